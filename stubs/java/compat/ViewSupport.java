// Stand-in for compat.ViewSupport, the vendor's copy of androidx ViewCompat: the static view
// helpers (setAlpha, setScaleX/Y, setTranslationX/Y, setRotation*, setPivotX, animate) are ViewCompat's.
package compat;

import androidx.core.view.ViewCompat;

public final class ViewSupport extends ViewCompat {
    private ViewSupport() {
    }
}
