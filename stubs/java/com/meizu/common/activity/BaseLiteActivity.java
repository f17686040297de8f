// Stand-in for com.meizu.common.activity.BaseLiteActivity (vendor "lite" activity, a screen drawn as a card that
// the user can slide down to close): the vendor AppCompatActivity stand-in with the theme hook, the
// "style_full_lite" extra and the slide hooks its subclasses use. The card sliding itself is not drawn here.
package com.meizu.common.activity;

import android.os.Bundle;

import flyme.support.v7.app.AppCompatActivity;

public class BaseLiteActivity extends AppCompatActivity {
    public static final String EXTRA_STYLE_FULL_LITE = "style_full_lite";

    private final LiteHelper liteHelper = new LiteHelper();
    private boolean fullLiteStyle;
    private boolean slideEnabled;
    private boolean closeOnSlide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getThemeRes();
        if (theme != 0) {
            setTheme(theme);
        }
        fullLiteStyle = getIntent().getBooleanExtra(EXTRA_STYLE_FULL_LITE, false);
        super.onCreate(savedInstanceState);
    }

    /** The theme the screen is built with; 0 keeps the manifest's. */
    public int getThemeRes() {
        return 0;
    }

    /** Called while the card slides down, with the slid part of its height (0 to 1). */
    public void onSlide(float percent) {
    }

    /** The card's settings. */
    public LiteHelper e1() {
        return liteHelper;
    }

    /** Whether the card may be slid down. */
    public void u1(boolean enabled) {
        slideEnabled = enabled;
    }

    /** Whether a slide past the end closes the screen. */
    public void t1(boolean enabled) {
        closeOnSlide = enabled;
    }

    /** Settings of the card (vendor names): its corner style and whether its handle shows. */
    public static final class LiteHelper {
        private int style;
        private boolean handleShown;

        public void f(int style) {
            this.style = style;
        }

        public void l(boolean shown) {
            handleShown = shown;
        }
    }
}
