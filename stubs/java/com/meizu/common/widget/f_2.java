// Stand-in for com.meizu.common.widget.f_2, the vendor toast factory (obfuscated name): plain android Toasts.
package com.meizu.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class f_2 {
    private f_2() {
    }

    /** makeText(context, text, duration) */
    public static Toast f(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /** makeText with an icon shown before the text; a null icon gives the plain toast. */
    public static Toast g(Context context, CharSequence text, Drawable icon, int duration) {
        if (icon == null) {
            return f(context, text, duration);
        }
        TextView label = new TextView(context);
        label.setText(text);
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        label.setCompoundDrawablePadding((int) (8 * context.getResources().getDisplayMetrics().density));
        LinearLayout content = new LinearLayout(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.addView(label);
        Toast toast = new Toast(context);
        toast.setView(content);
        toast.setDuration(duration);
        return toast;
    }
}
