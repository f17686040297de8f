// Stand-in for drawable.RippleUtils, the vendor's ripple helpers.
package drawable;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class RippleUtils {
    private RippleUtils() {
    }

    /** Bounds of the drawable's hotspot (the ripple's area). */
    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(drawable, left, top, right, bottom);
    }
}
