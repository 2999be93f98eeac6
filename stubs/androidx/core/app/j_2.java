// Stand-in for the vivo push UnvarnishedMessage: only the members this app calls.
package androidx.core.app;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

public class j_2 {
    /** Target type. */
    public int b;
    /** Target id. */
    public String c;
    /** Message text. */
    public String d;
    /** Custom attributes. */
    public HashMap<String, String> e;
    public final int a;

    public j_2(int kind) {
        this.a = kind;
    }

    /** The message packed as [targetType, target, message, customJson]. */
    public String b() {
        JSONArray array = new JSONArray();
        array.put(b);
        array.put(c);
        array.put(d);
        JSONObject custom = new JSONObject();
        if (e != null) {
            try {
                for (Map.Entry<String, String> entry : e.entrySet()) custom.put(entry.getKey(), entry.getValue());
            } catch (org.json.JSONException ignored) {
            }
        }
        array.put(custom.toString());
        return array.toString();
    }
}
