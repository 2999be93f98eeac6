package scanresult;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.callback3.CallbackTarget;
import app.request.Request2;
import app.scan.ScanModels;

import callbacks.ActivityCallback;
import chatmodel.PredicateItem;
import manager.ChatManager;

/**
 * Hands a decoded QR text to whoever understands it, then closes the scanner:
 * a JSON code {"type", "data"} goes to the "wk_scan" handlers (the first that accepts it wins);
 * other text goes to the scan model, as a camera scan does (the app's QR links are looked up on the
 * server, other links open in the web view, plain text is shown as it is).
 */
public final class ScanResultDispatcher {
    public static final ScanResultDispatcher INSTANCE = new ScanResultDispatcher();

    private ScanResultDispatcher() {
    }

    public void handle(Activity activity, String text, ActivityCallback callback) {
        if (handleCode(text)) {
            activity.finish();
        } else {
            // links (the app's own QR codes among them) and plain text go the camera scan's way
            ScanModels.model.handleScanResult((Request2) activity, text, new CallbackTarget(activity, 16));
        }
    }

    private static boolean handleCode(String text) {
        if (TextUtils.isEmpty(text) || !text.trim().startsWith("{")) return false;
        try {
            JSONObject json = new JSONObject(text);
            return json.has("type") && handleCode(json.optString("type"), json.optJSONObject("data"));
        } catch (Exception e) {
            return false;
        }
    }

    /** Hands a code's type and data (a JSONObject or a map) to the "wk_scan" handlers; true when one took it. */
    public static boolean handleCode(String type, Object data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("data", data instanceof Map ? new JSONObject((Map<?, ?>) data) : data);
        for (Object item : ChatManager.instance.query(null, "wk_scan")) {
            if (item instanceof PredicateItem && ((PredicateItem) item).predicate.test(map)) return true;
        }
        return false;
    }
}
