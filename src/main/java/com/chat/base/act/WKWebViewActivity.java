package com.chat.base.act;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

import app.ui.WebChromeHandler;
import ui.binding.ActWebviewBinding;

/** Shows the web page of extra "url". */
public class WKWebViewActivity extends WKBaseActivity<ActWebviewBinding> {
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

    /** The page view. */
    public WebView webView;

    /** The title bar's right button opens the page menu. */
    @Override
    public String getRightTvText(android.widget.TextView textView) {
        return "\u22EF";
    }

    @Override
    public void rightLayoutClick() {
        android.widget.PopupMenu popup = new android.widget.PopupMenu(this, rightTv);
        int[] texts = {com.funny.chat.R.string.web_refresh, com.funny.chat.R.string.copy_link,
                com.funny.chat.R.string.open_in_browser, com.funny.chat.R.string.web_share};
        for (int i = 0; i < texts.length; i++) {
            popup.getMenu().add(0, i, i, texts[i]);
        }
        popup.setOnMenuItemClickListener(item -> {
            new app.ui.MenuItemClick(this, item.getItemId()).onClick();
            return true;
        });
        popup.show();
    }

    /** The page shown now ("" before any page). */
    public String currentUrl() {
        String url = webView == null ? null : webView.getUrl();
        return url == null ? stringExtra("url") : url;
    }

    /** Menu entry 0: loads the page again. */
    public static void onFirstMenuClick(WKWebViewActivity activity) {
        if (activity.webView != null) activity.webView.reload();
    }

    /** Menu entry 1: copies the page's address. */
    public static void onSecondMenuClick(WKWebViewActivity activity) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("url", activity.currentUrl()));
        activity.showToast(com.funny.chat.R.string.copyed);
    }

    /** Menu entry 2: opens the page in the system browser. */
    public static void onThirdMenuClick(WKWebViewActivity activity) {
        String url = activity.currentUrl();
        if (url.isEmpty()) return;
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }

    /** Any other entry: shares the page's address with another app. */
    public static void onOtherMenuClick(WKWebViewActivity activity) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, activity.currentUrl());
        activity.startActivity(android.content.Intent.createChooser(intent, activity.getString(com.funny.chat.R.string.web_share)));
    }

    @Override
    public ActWebviewBinding getViewBinding() {
        return ActWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        webView = wkVBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeHandler(this));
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
