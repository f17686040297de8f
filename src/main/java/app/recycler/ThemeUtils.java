/*
 * Theme helpers: action bar and status bar heights, a popup background color read by reflection
 * and cached, ripple hotspot bounds centred on a view, and a night-mode check on a Configuration.
 */
package app.recycler;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;
import android.view.View;

import flyme.support.v7.appcompat.R;

import java.lang.reflect.Field;

import drawable.RippleUtils;
import app.ui.FlymeSystemUtils;
import app.ui.ScreenUtils;

/**
 * A util class for theme related configs
 *
 */

public class ThemeUtils {

    public static Field popupBackgroundField;

    /**
     * -1 means not loaded yet. A failed lookup leaves it at -1, so callers get -1 and the next
     * call tries again.
     */
    public static int popupBackgroundColor = -1;

    public static final int RIPPLE_SIZE_DP = 70;

    public static Class<?> cachedColorClass;

    /**
     * Resolves the theme's action bar size attribute, taking the full-screen variant when the
     * system reports full screen. If the theme does not define it, a fixed dimension resource is
     * used instead.
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        int height = -1;
        if (context.getTheme().resolveAttribute(
                FlymeSystemUtils.isFullScreen() ? R.attr.mzActionBarSizeFullScreen
                        : androidx.appcompat.R.attr.actionBarSize, tv, true)) {
            height = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources()
                    .getDisplayMetrics());
        } else {
            int heightRes = FlymeSystemUtils.isFullScreen() ? com.meizu.common.R.dimen.mz_action_bar_default_height_appcompat_full_screen
                    : com.meizu.common.R.dimen.mz_action_bar_default_height_appcompat;
            height = context.getResources().getDimensionPixelSize(heightRes);
        }
        return height;
    }

    public static int getPopupBackgroundColor(Context context) {
        Class colorClass = null;
        try {
            if (popupBackgroundColor == -1) {
                // The color resource class is found by name at runtime, so a missing class or
                // field ends in the catch.
                colorClass = Class.forName("com.alnovia.internal.R$color");
                Field field = colorClass.getField("mz_night_mode_popup_window_background");
                popupBackgroundColor = context.getResources().getColor(field.getInt(null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return popupBackgroundColor;
    }

    public static void setDefaultRippleBounds(View view) {
        float density = view.getContext().getResources().getDisplayMetrics().density;
        setRippleBounds(view, (int) (RIPPLE_SIZE_DP * density), false);
    }

    public static void setRippleBounds(View view, int rippleSize, boolean includePadding) {
        Drawable drawable = view.getBackground();
        if (drawable != null && drawable instanceof RippleDrawable) {
            // This is half the side of the square inscribed in a circle of diameter rippleSize.
            // Example: 70 dp at density 3 gives 210 px, 210 / 2 = 105, and 105 / √2 ≈ 74, so the
            // hotspot is a 148 px square.
            int halfSize = (int) (rippleSize / 2 / Math.sqrt(2));
            int paddingWidth = 0;
            int paddingHeight = 0;
            if (includePadding) {
                // Left minus right padding moves the centre to the middle of the content area.
                // Example: width 300 with 40 left and 0 right padding gives (300 + 40) / 2 = 170.
                paddingWidth = view.getPaddingLeft() - view.getPaddingRight();
                paddingHeight = view.getPaddingTop() - view.getPaddingBottom();
            }
            int width = (view.getMeasuredWidth() + paddingWidth) / 2;
            int height = (view.getMeasuredHeight() + paddingHeight) / 2;
            RippleUtils.setHotspotBounds(drawable, width - halfSize, height - halfSize,
                    width + halfSize, height + halfSize);
        }
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }

    public static boolean isNightMode(Configuration configuration) {
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
