// Stand-in for flyme.support.v7.app.b_2 / b_2.a_2, the obfuscated names of the vendor AlertDialog and its Builder
// (see AlertDialog in this package). The members keep the obfuscated names callers write; each says what it does.
package flyme.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;

public class b_2 extends AlertDialog {
    b_2(Context context) {
        super(context);
    }

    /** getButton */
    public Button h(int which) {
        return getButton(which);
    }

    public static class a_2 extends AlertDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        /** setTitle(int) */
        public a_2 X(int resId) {
            setTitle(resId);
            return this;
        }

        /** setMessage(int) */
        public a_2 y(int resId) {
            setMessage(resId);
            return this;
        }

        /** setMessage(CharSequence) */
        public a_2 Y(CharSequence message) {
            setMessage(message);
            return this;
        }

        /** setCancelable */
        public a_2 g(boolean cancelable) {
            setCancelable(cancelable);
            return this;
        }

        /** setPositiveButton(int, listener) */
        public a_2 O(int resId, DialogInterface.OnClickListener listener) {
            setPositiveButton(resId, listener);
            return this;
        }

        /** setPositiveButton(CharSequence, listener) */
        public a_2 P(CharSequence text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        /** setNegativeButton(int, listener) */
        public a_2 E(int resId, DialogInterface.OnClickListener listener) {
            setNegativeButton(resId, listener);
            return this;
        }

        /** setSingleChoiceItems(array, checked item, listener) */
        public a_2 S(int arrayRes, int checkedItem, DialogInterface.OnClickListener listener) {
            setSingleChoiceItems(arrayRes, checkedItem, listener);
            return this;
        }

        /** setView */
        public a_2 a0(View view) {
            setView(view);
            return this;
        }

        /** setOnDismissListener */
        public a_2 L(DialogInterface.OnDismissListener listener) {
            setOnDismissListener(listener);
            return this;
        }

        /** setItems with a colour per item */
        public a_2 w(CharSequence[] items, DialogInterface.OnClickListener listener, boolean dismissOnClick,
                ColorStateList[] colors) {
            setItems(items, listener, dismissOnClick, colors);
            return this;
        }

        /** create */
        public b_2 c() {
            return (b_2) create();
        }

        /** show */
        public b_2 c0() {
            return (b_2) show();
        }
    }
}
