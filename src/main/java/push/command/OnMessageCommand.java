/*
 * Carries a j_2 message as a string under msg_v1. c stores whatever message.b() returns, and f
 * parses that string as a JSON array into a new j_2. The array holds an int, then two strings,
 * then at index 3 a JSON object string whose entries become a string map.
 */
package push.command;

import android.text.TextUtils;

import androidx.core.app.j_2;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.chat.sync.ConfigHolder;
import app.misc2.Logger2;

public final class OnMessageCommand  extends NotifyCommand {

    public j_2 message;

    public OnMessageCommand(int cmdCode) {
        super(cmdCode);
    }

    @Override
    public final String toString() {
        return "OnMessageCommand";
    }

    @Override
    public final void c(ConfigHolder holder) {
        super.c(holder);
        // message must be set before c runs; a null message throws here.
        holder.putString("msg_v1", message.b());
    }

    @Override
    public final void f(ConfigHolder holder) {
        super.f(holder);
        String msgV1 = holder.getString("msg_v1");
        // If msg_v1 is empty or missing, message keeps its previous value, which is null on a
        // fresh command.
        if (!TextUtils.isEmpty(msgV1)) {
            j_2 message = new j_2(2);
            // Filled first so that if parsing fails part-way, e is still an empty map and never
            // unset.
            message.e = new HashMap<>();

            try {
                if (TextUtils.isEmpty(msgV1)) {
                    Logger2.c("UnvarnishedMessage", "unvarnishedMsg pack to obj is null");
                } else {
                    final JSONArray array = new JSONArray(msgV1);
                    // optInt gives 0 for a missing or non-numeric first element, while getString
                    // at indexes 1 to 3 throws JSONException when absent. Example:
                    // [5,"t","c","{\"k\":\"v\"}"] gives b=5, c="t", d="c" and e={k=v}.
                    message.b = array.optInt(0);
                    message.c = array.getString(1);
                    message.d = array.getString(2);
                    final String customMessage = array.getString(3);
                    final JSONObject customJsonObject = new JSONObject(customMessage);
                    final HashMap<String, String> customAttributes = new HashMap<>();
                    final Iterator keys = customJsonObject.keys();

                    while (keys.hasNext()) {
                        final String key = (String) keys.next();
                        final String value = customJsonObject.getString(key);
                        customAttributes.put(key, value);
                    }

                    message.e = customAttributes;
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Logger2.d("UnvarnishedMessage", "unvarnishedMsg pack to obj error", e);
            }

            // Assigned even after a JSONException, so fields set before the failure remain and
            // later ones keep their defaults.
            this.message = message;

        }
    }
}
