// Stand-in for the Xiaomi push SDK's account store: keeps the registered push account in SharedPreferences (no push server).
package push;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;

import java.io.IOException;

import account.PushAccount;

public final class PushAccounts {
    private static final String PREFS = "mipush_account";

    private PushAccounts() {
    }

    /** The stored account, or null when none was registered. */
    public static PushAccount getAccount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String appId = prefs.getString("appId", null);
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        return new PushAccount(appId, prefs.getString("appKey", null), prefs.getString("regId", null));
    }

    /** Registers the account again; with no push server it is only stored. */
    public static PushAccount register(Context context, String appId, String appKey, String regId)
            throws IOException, JSONException {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("appId", appId)
                .putString("appKey", appKey)
                .putString("regId", regId)
                .apply();
        return new PushAccount(appId, appKey, regId);
    }
}
