// Stand-in for flyme.support.v7.app.WebViewActivity (vendor web page screen): shows the URL it is started with
// (extra KEY_URL) in a WebView, under the title it is given (KEY_TITLE); KEY_ENABLE_JAVA_SCRIPT switches
// JavaScript on and key_enable_force_dark lets the page follow the dark theme.
package flyme.support.v7.app;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewActivity extends AppCompatActivity {
    public static final String KEY_TITLE = "KEY_TITLE";
    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_ENABLE_JAVA_SCRIPT = "KEY_ENABLE_JAVA_SCRIPT";
    public static final String KEY_ENABLE_FORCE_DARK = "key_enable_force_dark";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(getIntent().getBooleanExtra(KEY_ENABLE_JAVA_SCRIPT, false));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.getSettings().setForceDark(getIntent().getBooleanExtra(KEY_ENABLE_FORCE_DARK, false)
                    ? android.webkit.WebSettings.FORCE_DARK_AUTO : android.webkit.WebSettings.FORCE_DARK_OFF);
        }
        setContentView(webView);
        String title = getIntent().getStringExtra(KEY_TITLE);
        if (title != null) {
            setTitle(title);
        }
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
        String url = getIntent().getStringExtra(KEY_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
