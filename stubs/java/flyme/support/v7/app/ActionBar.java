// Stand-in for flyme.support.v7.app.ActionBar (vendor action bar): the activity's AndroidX action bar, wrapped,
// plus the vendor's tabs API and its control bar (a cancel and an OK button shown in place of the title).
// Obfuscated vendor member names are kept as the callers write them; each says what it does.
package flyme.support.v7.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import androidx.appcompat.view.menu.ActionMenuItem;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class ActionBar extends androidx.appcompat.app.ActionBar {
    private final androidx.appcompat.app.ActionBar bar;
    private final Activity activity;
    private final List<Tab> tabs = new ArrayList<>();
    private LinearLayout controlBar;
    private ActionButton cancelButton;
    private ActionButton okButton;

    ActionBar(Activity activity, androidx.appcompat.app.ActionBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    /** The AndroidX action bar this one wraps. */
    public androidx.appcompat.app.ActionBar getDelegate() {
        return bar;
    }

    // ---- vendor (obfuscated) names ----

    /** setDisplayHomeAsUpEnabled */
    public void s0(boolean enabled) {
        setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowTitleEnabled */
    public void A0(boolean enabled) {
        setDisplayShowTitleEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled */
    public void z0(boolean enabled) {
        setDisplayShowHomeEnabled(enabled);
    }

    /** setNavigationMode (2 = tabs) */
    public void T0(int mode) {
        setNavigationMode(mode);
    }

    /** setTitle(int) */
    public void q1(int resId) {
        setTitle(resId);
    }

    /** setTitle(CharSequence) */
    public void r1(CharSequence title) {
        setTitle(title);
    }

    /** getHeight */
    public int q() {
        return getHeight();
    }

    /** hide */
    public void G() {
        hide();
    }

    public void setDisplayHomeAsUp(boolean enabled) {
        setDisplayHomeAsUpEnabled(enabled);
    }

    public void setDisplayShowTitle(boolean enabled) {
        setDisplayShowTitleEnabled(enabled);
    }

    /** setButtonCallback */
    public void w0(boolean show, ButtonCallback callback) {
        setButtonCallback(show, callback);
    }

    /**
     * Shows (or hides) the control bar and hands its buttons to the callback: 0 the cancel (left) one, 1 the OK
     * (right) one.
     */
    public void setButtonCallback(boolean show, ButtonCallback callback) {
        ensureControlBar();
        showControlBar(show);
        if (callback != null) {
            callback.a(0, cancelButton);
            callback.a(1, okButton);
        }
    }

    /** Shows the control bar and lets the callback set up its cancel button. */
    public void h(ControlButtonCallback callback) {
        ensureControlBar();
        showControlBar(true);
        callback.a(cancelButton);
    }

    /** Shows the control bar and lets the callback set up its OK button. */
    public void i(ControlButtonCallback callback) {
        ensureControlBar();
        showControlBar(true);
        callback.a(okButton);
    }

    /** Shows or hides the control bar. */
    public void v0(boolean show) {
        if (show) {
            ensureControlBar();
        }
        if (controlBar != null) {
            showControlBar(show);
        }
    }

    /** newTab */
    public Tab R() {
        return new Tab(bar.newTab());
    }

    /** addTab */
    public void b(Tab tab) {
        tab.index = tabs.size();
        tabs.add(tab);
        bar.addTab(tab.tab);
    }

    /** getTabAt: the tab added at that place, null when there is none. */
    public Tab B(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    /** selectTab; null is ignored. */
    public void c0(Tab tab) {
        if (tab != null) {
            bar.selectTab(tab.tab);
        }
    }

    /** The vendor's tab indicator follows the pager scroll; the AndroidX tab bar has no such indicator. */
    public void o1(int position, float positionOffset, int scrollState) {
    }

    private void ensureControlBar() {
        if (controlBar != null) {
            return;
        }
        Context context = bar.getThemedContext();
        controlBar = new LinearLayout(context);
        controlBar.setOrientation(LinearLayout.HORIZONTAL);
        controlBar.setGravity(Gravity.CENTER_VERTICAL);
        cancelButton = new ActionButton(new Button(context, null, android.R.attr.borderlessButtonStyle),
                com.meizu.colortheme_polestar.R.id.mz_control_title_bar_btn_cancel);
        okButton = new ActionButton(new Button(context, null, android.R.attr.borderlessButtonStyle),
                com.meizu.colortheme_polestar.R.id.mz_control_title_bar_btn_ok);
        controlBar.addView(cancelButton.button);
        View space = new View(context);
        controlBar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        controlBar.addView(okButton.button);
    }

    private void showControlBar(boolean show) {
        if (show) {
            if (bar.getCustomView() != controlBar) {
                bar.setCustomView(controlBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            bar.setDisplayShowCustomEnabled(true);
        } else {
            bar.setDisplayShowCustomEnabled(false);
        }
    }

    /** A control-bar button. A click reaches the activity as an options item with the button's id. */
    public class ActionButton {
        final Button button;
        private int buttonId;

        ActionButton(Button button, int buttonId) {
            this.button = button;
            this.buttonId = buttonId;
            button.setOnClickListener(v -> click());
        }

        private void click() {
            ActionMenuItem item = new ActionMenuItem(activity, 0, buttonId, 0, 0, button.getText());
            item.setEnabled(button.isEnabled());
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
            // The handler may disable the item, for instance against a second tap while saving.
            button.setEnabled(item.isEnabled());
        }

        public View getView() {
            return button;
        }

        public void setButtonId(int id) {
            buttonId = id;
        }

        public int getButtonId() {
            return buttonId;
        }

        public void setButtonText(CharSequence text) {
            button.setText(text);
        }

        /** setButtonText */
        public void g(CharSequence text) {
            setButtonText(text);
        }

        public void setEnabled(boolean enabled) {
            button.setEnabled(enabled);
        }
    }

    public interface ButtonCallback {
        void a(int index, ActionButton button);
    }

    public interface ControlButtonCallback {
        void a(ActionButton button);
    }

    /** A tab of the tab bar; position is the place it was added at. */
    public static class Tab {
        final androidx.appcompat.app.ActionBar.Tab tab;
        int index = -1;

        Tab(androidx.appcompat.app.ActionBar.Tab tab) {
            this.tab = tab;
        }

        public Tab setText(int resId) {
            tab.setText(resId);
            return this;
        }

        public Tab setText(CharSequence text) {
            tab.setText(text);
            return this;
        }

        public CharSequence getText() {
            return tab.getText();
        }

        public int getPosition() {
            return index;
        }

        public Tab setTabListener(TabListener listener) {
            tab.setTabListener(new androidx.appcompat.app.ActionBar.TabListener() {
                @Override
                public void onTabSelected(androidx.appcompat.app.ActionBar.Tab t, FragmentTransaction ft) {
                    listener.c(Tab.this, ft);
                }

                @Override
                public void onTabUnselected(androidx.appcompat.app.ActionBar.Tab t, FragmentTransaction ft) {
                    listener.a(Tab.this, ft);
                }

                @Override
                public void onTabReselected(androidx.appcompat.app.ActionBar.Tab t, FragmentTransaction ft) {
                    listener.b(Tab.this, ft);
                }
            });
            return this;
        }
    }

    /** c: selected, a: unselected, b: reselected. */
    public interface TabListener {
        void c(Tab tab, FragmentTransaction ft);

        void a(Tab tab, FragmentTransaction ft);

        void b(Tab tab, FragmentTransaction ft);
    }

    // ---- androidx.appcompat.app.ActionBar, passed to the wrapped bar ----

    @Override public void setCustomView(View view) { bar.setCustomView(view); }
    @Override public void setCustomView(View view, LayoutParams layoutParams) { bar.setCustomView(view, layoutParams); }
    @Override public void setCustomView(int resId) { bar.setCustomView(resId); }
    @Override public void setIcon(int resId) { bar.setIcon(resId); }
    @Override public void setIcon(Drawable icon) { bar.setIcon(icon); }
    @Override public void setLogo(int resId) { bar.setLogo(resId); }
    @Override public void setLogo(Drawable logo) { bar.setLogo(logo); }
    @Override public void setListNavigationCallbacks(SpinnerAdapter adapter, OnNavigationListener callback) { bar.setListNavigationCallbacks(adapter, callback); }
    @Override public void setSelectedNavigationItem(int position) { bar.setSelectedNavigationItem(position); }
    @Override public int getSelectedNavigationIndex() { return bar.getSelectedNavigationIndex(); }
    @Override public int getNavigationItemCount() { return bar.getNavigationItemCount(); }
    @Override public void setTitle(CharSequence title) { bar.setTitle(title); }
    @Override public void setTitle(int resId) { bar.setTitle(resId); }
    @Override public void setSubtitle(CharSequence subtitle) { bar.setSubtitle(subtitle); }
    @Override public void setSubtitle(int resId) { bar.setSubtitle(resId); }
    @Override public void setDisplayOptions(int options) { bar.setDisplayOptions(options); }
    @Override public void setDisplayOptions(int options, int mask) { bar.setDisplayOptions(options, mask); }
    @Override public void setDisplayUseLogoEnabled(boolean useLogo) { bar.setDisplayUseLogoEnabled(useLogo); }
    @Override public void setDisplayShowHomeEnabled(boolean showHome) { bar.setDisplayShowHomeEnabled(showHome); }
    @Override public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) { bar.setDisplayHomeAsUpEnabled(showHomeAsUp); }
    @Override public void setDisplayShowTitleEnabled(boolean showTitle) { bar.setDisplayShowTitleEnabled(showTitle); }
    @Override public void setDisplayShowCustomEnabled(boolean showCustom) { bar.setDisplayShowCustomEnabled(showCustom); }
    @Override public void setBackgroundDrawable(Drawable d) { bar.setBackgroundDrawable(d); }
    @Override public View getCustomView() { return bar.getCustomView(); }
    @Override public CharSequence getTitle() { return bar.getTitle(); }
    @Override public CharSequence getSubtitle() { return bar.getSubtitle(); }
    @Override public int getNavigationMode() { return bar.getNavigationMode(); }
    @Override public void setNavigationMode(int mode) { bar.setNavigationMode(mode); }
    @Override public int getDisplayOptions() { return bar.getDisplayOptions(); }
    @Override public androidx.appcompat.app.ActionBar.Tab newTab() { return bar.newTab(); }
    @Override public void addTab(androidx.appcompat.app.ActionBar.Tab tab) { bar.addTab(tab); }
    @Override public void addTab(androidx.appcompat.app.ActionBar.Tab tab, boolean setSelected) { bar.addTab(tab, setSelected); }
    @Override public void addTab(androidx.appcompat.app.ActionBar.Tab tab, int position) { bar.addTab(tab, position); }
    @Override public void addTab(androidx.appcompat.app.ActionBar.Tab tab, int position, boolean setSelected) { bar.addTab(tab, position, setSelected); }
    @Override public void removeTab(androidx.appcompat.app.ActionBar.Tab tab) { bar.removeTab(tab); }
    @Override public void removeTabAt(int position) { bar.removeTabAt(position); }
    @Override public void removeAllTabs() { bar.removeAllTabs(); }
    @Override public void selectTab(androidx.appcompat.app.ActionBar.Tab tab) { bar.selectTab(tab); }
    @Override public androidx.appcompat.app.ActionBar.Tab getSelectedTab() { return bar.getSelectedTab(); }
    @Override public androidx.appcompat.app.ActionBar.Tab getTabAt(int index) { return bar.getTabAt(index); }
    @Override public int getTabCount() { return bar.getTabCount(); }
    @Override public int getHeight() { return bar.getHeight(); }
    @Override public void show() { bar.show(); }
    @Override public void hide() { bar.hide(); }
    @Override public boolean isShowing() { return bar.isShowing(); }
    @Override public void addOnMenuVisibilityListener(OnMenuVisibilityListener listener) { bar.addOnMenuVisibilityListener(listener); }
    @Override public void removeOnMenuVisibilityListener(OnMenuVisibilityListener listener) { bar.removeOnMenuVisibilityListener(listener); }
    @Override public Context getThemedContext() { return bar.getThemedContext(); }
    @Override public void setHomeButtonEnabled(boolean enabled) { bar.setHomeButtonEnabled(enabled); }
    @Override public void setHomeAsUpIndicator(Drawable indicator) { bar.setHomeAsUpIndicator(indicator); }
    @Override public void setHomeAsUpIndicator(int resId) { bar.setHomeAsUpIndicator(resId); }
    @Override public void setElevation(float elevation) { bar.setElevation(elevation); }
    @Override public float getElevation() { return bar.getElevation(); }
}
