package com.chat.base.act;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Shows the web page of extra "url". */
public class WKWebViewActivity extends WKBaseActivity<ViewBinding> {
    /** State value read by the action dialog's close handler. */
    public static int sharedState;
    /** File chooser callback waiting for the result of request 101. */
    public android.webkit.ValueCallback filePathCallback;

    /** The screen's binding, for hiding the progress bar. */
    public static ViewBinding bindingForHide(WKWebViewActivity activity) {
        return activity.wkVBinding;
    }

    /** The screen's binding, for showing the progress bar. */
    public static ViewBinding bindingForShow(WKWebViewActivity activity) {
        return activity.wkVBinding;
    }

    /** The screen's binding, for setting the progress level. */
    public static ViewBinding bindingForProgress(WKWebViewActivity activity) {
        return activity.wkVBinding;
    }

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public void initView() {
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        ((ViewGroup) titleBar.getParent()).addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        String url = stringExtra("url");
        if (!url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
