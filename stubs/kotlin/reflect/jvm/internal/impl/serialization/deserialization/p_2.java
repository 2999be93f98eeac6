// Stand-in for an obfuscated multi-purpose class: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

public class p_2 implements com.chat.base.base.WKBaseModel.IRequestResultListener<Object> {
    public final int kind;
    /** The callback a pending chooser result is delivered to (the chat chooser's pendingResult). */
    public Object b;

    public p_2(int kind) {
        this.kind = kind;
    }

    public p_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    /** The application, once it has started (the app's language settings holder). */
    public java.lang.ref.WeakReference<android.content.Context> contextRef;

    /** The saved app language ("wk_language": a language tag), or the system one when none is saved. */
    public java.util.Locale currentLocale() {
        // Read through reflection: a class in a kotlin.* package is loaded outside Robolectric's
        // sandbox, where the sandbox's Context is another class.
        Object context = contextRef == null ? null : ((java.lang.ref.Reference<?>) contextRef).get();
        if (context != null) {
            try {
                Object prefs = context.getClass().getMethod("getSharedPreferences", String.class, int.class)
                        .invoke(context, "wk_language", 0);
                Object tag = prefs.getClass().getMethod("getString", String.class, String.class)
                        .invoke(prefs, "language", "");
                if (tag != null && !tag.toString().isEmpty()) return java.util.Locale.forLanguageTag(tag.toString());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return java.util.Locale.getDefault();
    }

    /** Packets given to this handler as the push service's packet handler. */
    public final java.util.List<Object> handled = new java.util.ArrayList<>();

    /** Handles a received packet. */
    public void i(Object packet) {
        handled.add(packet);
    }

    /** Called when the system switches between light and dark; the saved language stays as it is. */
    public void onUiModeChanged() {
    }

    /** A request answer: the response's status and message go to the result callback held in b. */
    @Override
    public void onSuccess(Object result) {
        if (b instanceof callback.ResultCallback && result instanceof com.chat.base.net.entity.CommonResponse) {
            com.chat.base.net.entity.CommonResponse response = (com.chat.base.net.entity.CommonResponse) result;
            ((callback.ResultCallback) b).onResult(response.status, response.msg);
        }
    }

    /** A failed request: its code and message go to the result callback held in b. */
    @Override
    public void onFail(int code, String msg) {
        if (b instanceof callback.ResultCallback) ((callback.ResultCallback) b).onResult(code, msg);
    }

    /** As the map SDK's config-request helper: the request headers. */
    public java.util.HashMap<String, String> f() {
        java.util.HashMap<String, String> headers = new java.util.HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        return headers;
    }

    /** As the map SDK's config-request helper: the form body for the key and device id ("" without a key). */
    public String b(String appKey, String deviceId) {
        if (appKey == null || appKey.isEmpty()) return "";
        return "key=" + appKey + "&diu=" + (deviceId == null ? "" : deviceId);
    }

    /** As the map SDK's config-request helper: the answer text when it is a JSON object with status "1", else null. */
    public static String a(android.content.Context context, String answer) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(answer);
            return "1".equals(json.optString("status")) ? answer : null;
        } catch (Exception e) {
            return null;
        }
    }
}
