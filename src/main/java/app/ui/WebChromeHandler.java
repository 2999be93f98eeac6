/*
 * Connects a WebView's chrome events to WKWebViewActivity: loading progress drives the binding's
 * progress bar, page titles fill the title text, and file chooser requests open the system content
 * picker. The activity holds the file chooser callback for when a result returns.
 */
package app.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.chat.base.act.WKWebViewActivity;

import ui.binding.ActWebviewBinding;

public final class WebChromeHandler extends WebChromeClient {
    public final WKWebViewActivity activity;

    public WebChromeHandler(WKWebViewActivity wKWebViewActivity) {
        this.activity = wKWebViewActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
        WKWebViewActivity wKWebViewActivity = this.activity;
        // Progress runs from 0 to 100, so the bar is hidden only at 100. Any lower value shows it
        // and sets its position, for example 42.
        if (i > 99) {
            ((ActWebviewBinding) WKWebViewActivity.bindingForHide(wKWebViewActivity)).progress.setVisibility(View.GONE);
            return;
        }
        ((ActWebviewBinding) WKWebViewActivity.bindingForShow(wKWebViewActivity)).progress.setVisibility(View.VISIBLE);
        ((ActWebviewBinding) WKWebViewActivity.bindingForProgress(wKWebViewActivity)).progress.setProgress(i);
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        // Null or empty titles and the "about:blank" placeholder are skipped, so the title view
        // keeps its last text.
        if (!TextUtils.isEmpty(str) && !"about:blank".equals(str)) {
            this.activity.titleTv.setText(str);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        WKWebViewActivity wKWebViewActivity = this.activity;
        // The callback is stored before the picker opens, so a later result for request code 101
        // can be delivered through the activity.
        wKWebViewActivity.filePathCallback = valueCallback;
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        // The picker offers any MIME type and uses none of the page's fileChooserParams.
        intent.setType("*/*");
        wKWebViewActivity.startActivityForResult(Intent.createChooser(intent, "File Browser"), 101);
        // Returning true tells the WebView that the app handles the request and will invoke the
        // stored callback itself.
        return true;
    }
}
