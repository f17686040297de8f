// j3.d_2 is the obfuscated name of androidx.viewbinding.ViewBindings; a(...) is its findChildViewById.
package j3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class d_2 {
    private d_2() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
