package com.chat.base.act;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.ui.MenuItemClick;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;

import app.ui.WebChromeHandler;
import ui.binding.ActWebviewBinding;

/** Shows the web page of extra "url". */
public class WKWebViewActivity extends WKBaseActivity<ActWebviewBinding> {
    /** File chooser callback waiting for the result of request 101. */
    public ValueCallback filePathCallback;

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
    public String getRightTvText(TextView textView) {
        return "\u22EF";
    }

    @Override
    public void rightLayoutClick() {
        PopupMenu popup = new PopupMenu(this, rightTv);
        int[] texts = {R.string.web_refresh, R.string.copy_link,
                R.string.open_in_browser, R.string.web_share};
        for (int i = 0; i < texts.length; i++) {
            popup.getMenu().add(0, i, i, texts[i]);
        }
        popup.setOnMenuItemClickListener(item -> {
            new MenuItemClick(this, item.getItemId()).onClick();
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
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("url", activity.currentUrl()));
        activity.showToast(R.string.copyed);
    }

    /** Menu entry 2: opens the page in the system browser. */
    public static void onThirdMenuClick(WKWebViewActivity activity) {
        String url = activity.currentUrl();
        if (url.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** Any other entry: shares the page's address with another app. */
    public static void onOtherMenuClick(WKWebViewActivity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.currentUrl());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.web_share)));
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && filePathCallback != null) {
            filePathCallback.onReceiveValue(resultCode == RESULT_OK && data != null && data.getData() != null
                    ? new Uri[]{data.getData()} : null);
            filePathCallback = null;
        }
    }

    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
