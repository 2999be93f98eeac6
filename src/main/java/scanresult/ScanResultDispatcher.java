package scanresult;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.chat.base.act.WKWebViewActivity;
import com.chat.scan.WKScanOtherResultActivity;

import org.json.JSONObject;

import java.util.HashMap;

import callbacks.ActivityCallback;
import chatmodel.PredicateItem;
import manager.ChatManager;

/**
 * Hands a decoded QR text to whoever understands it, then closes the scanner:
 * a JSON code {"type", "data"} goes to the "wk_scan" handlers (the first that accepts it wins);
 * otherwise an http(s) link opens in the web view, and any other text is shown as it is.
 */
public final class ScanResultDispatcher {
    public static final ScanResultDispatcher INSTANCE = new ScanResultDispatcher();

    private ScanResultDispatcher() {
    }

    public void handle(Activity activity, String text, ActivityCallback callback) {
        if (!handleCode(text)) {
            if (text.startsWith("http://") || text.startsWith("https://")) {
                Intent intent = new Intent(activity, WKWebViewActivity.class);
                intent.putExtra("url", text);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, WKScanOtherResultActivity.class);
                intent.putExtra("result", text);
                activity.startActivity(intent);
            }
        }
        activity.finish();
    }

    private static boolean handleCode(String text) {
        if (TextUtils.isEmpty(text) || !text.trim().startsWith("{")) return false;
        HashMap<String, Object> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(text);
            if (!json.has("type")) return false;
            map.put("type", json.optString("type"));
            map.put("data", json.optJSONObject("data"));
        } catch (Exception e) {
            return false;
        }
        for (Object item : ChatManager.instance.query(null, "wk_scan")) {
            if (item instanceof PredicateItem && ((PredicateItem) item).predicate.test(map)) return true;
        }
        return false;
    }
}
