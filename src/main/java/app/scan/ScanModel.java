package app.scan;

import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;

import app.request.Request2;

import io.reactivex.rxjava3.core.Observable;

import java.net.MalformedURLException;
import java.net.URL;

import app.net.SharedHelper;

public final class ScanModel extends WKBaseModel {
    public ScanCallback callback;

    /**
     * A null text throws NullPointerException. The prefix checks match only all-lower or all-upper
     * forms, so "Http..." is routed as plain text.
     */
    public final void handleScanResult(Request2 caller, String text, ScanCallback callback2) {
        // SharedHelper receives this model, not callback2, so the field must be set before the
        // request starts.
        this.callback = callback2;

        try {
            if (text.startsWith("HTTP") || text.startsWith("http") || text.startsWith("www") || text.startsWith("WWW")) {
                text = text.startsWith("www") || text.startsWith("WWW") ? "http://" + text : text;
                URL url = new URL(text);
                URL baseQRCodeUrl = new URL(ChatConfig.baseUrl + "qrcode/");
                // Only paths are compared, never hosts. For example, a scanned path /x/qrcode/abc
                // matches a base path /x/qrcode/. The code is then looked up on the app's own line,
                // so the token header never goes to the scanned host.
                int at = url.getPath().indexOf(baseQRCodeUrl.getPath());
                if (at >= 0) {
                    String query = url.getQuery();
                    String own = ChatConfig.baseUrl + "qrcode/" + url.getPath().substring(at + baseQRCodeUrl.getPath().length())
                            + (query == null ? "" : "?" + query);
                    Object service = WKBaseModel.createService(ScanService.class);
                    Observable rx = ((ScanService) service).fetchScanResult(own);
                    super.request(rx, new SharedHelper(this, caller));
                } else {
                    callback2.onUrlResult(text);
                }
            } else {
                if (text.startsWith("mtp://")) {
                    return;
                }

                callback2.onTextResult(text);
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            callback2.onTextResult(text);
        }
    }

}
