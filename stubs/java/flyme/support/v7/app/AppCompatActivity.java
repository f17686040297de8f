// Stand-in for flyme.support.v7.app.AppCompatActivity (vendor appcompat activity): the AndroidX AppCompatActivity
// whose support action bar is handed out as the vendor ActionBar. Obfuscated vendor names are kept as callers
// write them.
package flyme.support.v7.app;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
    private ActionBar actionBar;
    private BackDispatcher backDispatcher;
    private Integer layoutMode;

    /** Layout mode (ViewGroup.LAYOUT_MODE_*) of the content view, applied once the content is set. */
    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (layoutMode != null) {
            ((android.view.ViewGroup) findViewById(android.R.id.content)).setLayoutMode(layoutMode);
        }
    }

    /** The action bar, or null when the theme has none. */
    @Override
    public ActionBar getSupportActionBar() {
        androidx.appcompat.app.ActionBar bar = super.getSupportActionBar();
        if (bar == null) {
            return null;
        }
        if (actionBar == null || actionBar.getDelegate() != bar) {
            actionBar = new ActionBar(this, bar);
        }
        return actionBar;
    }

    /** getSupportActionBar */
    public ActionBar H0() {
        return getSupportActionBar();
    }

    /** getOnBackPressedDispatcher */
    public BackDispatcher e() {
        if (backDispatcher == null) {
            backDispatcher = new BackDispatcher(getOnBackPressedDispatcher());
        }
        return backDispatcher;
    }

    /** The back dispatcher under its vendor name. */
    public static final class BackDispatcher {
        private final OnBackPressedDispatcher dispatcher;

        BackDispatcher(OnBackPressedDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        /** onBackPressed */
        public void f() {
            dispatcher.onBackPressed();
        }
    }
}
