package app.net;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import app.request.Request2;
import app.scan.ScanModel;

import com.chat.base.base.WKBaseModel;
import com.chat.scan.entity.ScanResult;

import scanresult.ScanResultDispatcher;

/**
 * Result of a scanned-QR lookup: a web-page answer opens its url through the scan model's
 * callback, a code the "wk_scan" handlers know (a user's or group's card) opens there, anything
 * else ends the scan. Also holds the application context reference.
 */
public final class SharedHelper implements WKBaseModel.IRequestResultListener<ScanResult> {
    public WeakReference<Context> contextRef;
    public ScanModel model;
    public Request2 caller;

    public SharedHelper() {
    }

    public SharedHelper(ScanModel model, Request2 caller) {
        this.model = model;
        this.caller = caller;
    }

    @Override
    public void onSuccess(ScanResult result) {
        if (model.callback == null) {
            return;
        }
        // A web page result opens its url; anything else closes the scanner.
        Object url = result == null || result.data == null ? null : result.data.get("url");
        if (result != null && "h5".equals(result.forward) && url != null) {
            model.callback.onUrlResult(url.toString());
        } else if (result != null && result.type != null && ScanResultDispatcher.handleCode(result.type, result.data)) {
            if (caller instanceof Activity) ((Activity) caller).finish();
        } else {
            model.callback.onNoResult();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        if (model.callback != null) {
            model.callback.onNoResult();
        }
    }
}
