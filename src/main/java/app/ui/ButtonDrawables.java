/*
 * Builds button backgrounds for Android views from one or two colors. The color helpers shift a
 * color in HSV space, and applyCornerRadius turns a GradientDrawable into a rounded rectangle. The
 * create methods combine normal, pressed and, in some of them, disabled drawables into a
 * StateListDrawable keyed on the pressed and enabled states. The shorter create methods read a
 * radius from resources or reuse one color, then delegate to the longer ones. No state is kept
 * between calls; each call builds new drawables.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import com.meizu.common.R;

/**
 * 按钮相关的图片生成类
 * 
 */
public class ButtonDrawables {
    /**
     * Adds 0.05 to saturation and takes 0.1 from value while keeping hue. Color.HSVToColor pins
     * out-of-range components, so black stays black. A gray has hue 0 and saturation 0, so it
     * comes out with a faint red tint.
     */
    public static int deepenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] = hsv[1] + 0.05f;// 增加饱和度
        hsv[2] = hsv[2] - 0.1f;// 降低亮度
        // HSVToColor without an alpha argument gives a fully opaque color, so any alpha in the
        // input is dropped; the same holds for the two methods below.
        return Color.HSVToColor(hsv);
    }

    /**
     * Mirror of deepenColor, with saturation down 0.05 and value up 0.1. Because of pinning, white
     * (saturation 0, value 1) comes back as white.
     */
    public static int lightenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[1] = hsv[1] - 0.05f;// 降低饱和度
        hsv[2] = hsv[2] + 0.1f;// 增加亮度
        return Color.HSVToColor(hsv);
    }

    public static int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = hsv[2] - 0.1f;// 降低亮度
        return Color.HSVToColor(hsv);
    }

    /**
     * Keeps the red, green and blue channels and sets alpha to 255 * 3 / 10, which integer
     * division makes 76, roughly 30% opacity.
     */
    public static int translucentColor(int color){
        return Color.argb(255 * 3 / 10, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static void applyCornerRadius(GradientDrawable gradientDrawable, int cornerRadius) {
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(cornerRadius);
    }

    /**
     * The gradient runs from color at the bottom-left to endColor at the top-right, and the
     * pressed copy darkens both ends. No corner radius is applied here.
     */
    public static StateListDrawable createGradientStateList(Context context, int color, int endColor) {
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[] { color,
                endColor });
        GradientDrawable backgroundPressed = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[] {
                darkenColor(color), darkenColor(endColor) });

        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose states match, so the pressed entry must
        // come before the enabled one. Otherwise an enabled, pressed button would match the
        // enabled entry and never show the darker gradient.
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, backgroundPressed);// pressed
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled }, background);// enabled
        // An empty state array matches any state, so this entry is what a disabled button shows.
        stateListDrawable.addState(new int[] {}, background);// default
        return stateListDrawable;
    }

    public static Drawable createColorStateDrawable(int normalColor, int pressedColor,
            int cornerRadius) {
        GradientDrawable colorNormal = new GradientDrawable();
        GradientDrawable colorPressed = new GradientDrawable();
        applyCornerRadius(colorNormal, cornerRadius);// set corner
        applyCornerRadius(colorPressed, cornerRadius);// set corner
        colorNormal.setColor(normalColor);
        colorPressed.setColor(pressedColor);
        // DARKEN keeps the darker value per channel, so for opaque colors the pressed look is the
        // channel-wise minimum of pressedColor and normalColor. For example, 0xFF4080C0 pressed
        // with 0xFF6060A0 normal draws 0xFF4060A0.
        colorPressed.setColorFilter(normalColor, PorterDuff.Mode.DARKEN);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // The two enabled entries exclude each other by the pressed flag, so their order does not
        // matter. A disabled button falls through to the normal color.
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled,
                -android.R.attr.state_pressed }, colorNormal);// enabled
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled,
                android.R.attr.state_pressed }, colorPressed);// enabled+pressed
        stateListDrawable.addState(new int[] {}, colorNormal);// default
        return stateListDrawable;
    }

    /**
     * Reads the corner radius from a dimension resource, which getDimensionPixelSize rounds to
     * whole pixels.
     */
    public static Drawable createButtonDrawable(Context context, int color, int endColor) {
        return createButtonDrawableWithRadius(context, color, endColor, context.getResources()
                .getDimensionPixelSize(R.dimen.mz_cir_btn_radius_normal));
    }

    public static Drawable createButtonDrawableWithRadius(Context context, int color, int endColor,
            int cornerRadius) {
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[] { color,
                endColor });
        applyCornerRadius(background, cornerRadius);
        GradientDrawable backgroundPressed = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[] {
                darkenColor(color), darkenColor(endColor) });
        applyCornerRadius(backgroundPressed, cornerRadius);
        Drawable disabled = context.getResources().getDrawable(
                R.drawable.mz_btn_corner_disable);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled,
                -android.R.attr.state_pressed }, background);// enabled
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled,
                android.R.attr.state_pressed }, backgroundPressed);// enabled+pressed
        // A negative attribute means the state must be absent, so this entry matches any button
        // that is not enabled and shows the shared resource drawable.
        stateListDrawable.addState(new int[] { -android.R.attr.state_enabled }, disabled);// disabled
        stateListDrawable.addState(new int[] {}, background);// default
        return stateListDrawable;
    }

    /**
     * Outlined variant that takes its radius and stroke width from resources. The normal state
     * gets only a border, while the pressed state also gets a fill color from resources.
     */
    public static Drawable createOutlinedButtonDrawable(Context context, int borderColor,
            boolean applyThemeColor) {
        // 圆角半径
        int radius = context.getResources().getDimensionPixelSize(R.dimen.mz_cir_btn_redius_small);
        // 边框设定
        int strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.mz_label_panel_bnt_boder);
        GradientDrawable background = new GradientDrawable();
        applyCornerRadius(background, radius);
        GradientDrawable backgroundPressed = new GradientDrawable();
        backgroundPressed.setColor(context.getResources().getColor(
                R.color.mz_search_button_pressed_color));
        applyCornerRadius(backgroundPressed, radius);
        // When applyThemeColor is true, the gray border color from resources replaces borderColor
        // on both states.
        if (applyThemeColor) {
            int borderColorGray = context.getResources().getColor(
                    R.color.mz_search_button_boder_color);
            background.setStroke(strokeWidth, borderColorGray);
            backgroundPressed.setStroke(strokeWidth, borderColorGray);
        } else {
            background.setStroke(strokeWidth, borderColor);
            backgroundPressed.setStroke(strokeWidth, borderColor);
        }
        Drawable disabled = context.getResources().getDrawable(
                R.drawable.mz_btn_corner_disable);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled,
                -android.R.attr.state_pressed }, background);// enabled
        stateListDrawable.addState(new int[] { android.R.attr.state_enabled,
                android.R.attr.state_pressed }, backgroundPressed);// enabled+pressed
        stateListDrawable.addState(new int[] { -android.R.attr.state_enabled }, disabled);// disabled
        stateListDrawable.addState(new int[] {}, background);// default
        return stateListDrawable;
    }

    /**
     * Passing the same color twice gives a gradient with equal ends, so the result is a solid
     * fill.
     */
    public static Drawable createButtonDrawableFromColor(Context context, int color) {
        return createButtonDrawable(context, color, color);
    }

    /**
     * Builds a gradient from a lightened copy of color to color itself.
     */
    public static StateListDrawable createGradientStateListFromColor(Context context,
            int color) {
        return createGradientStateList(context, lightenColor(color), color);
    }
}
