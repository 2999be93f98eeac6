// Part of the LocalChatServer stand-in: the user's own settings. PUT user/my/setting keeps them per user,
// GET user/qrcode issues the user's QR code (into accounts.qrcodes), and the app-version check answers
// with the newest version this server publishes, whose package it serves.
package localserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Settings implements Area {
    private final Accounts accounts;
    /** Each user's own settings (device_lock, ...), by uid. */
    public final Map<String, JsonObject> mySettings = Collections.synchronizedMap(new HashMap<>());
    /** The newest app version published, and its package. */
    public String latestVersion = "1.1.0";
    public byte[] latestPackage = ("package " + latestVersion).getBytes(StandardCharsets.UTF_8);

    Settings(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public Object answer(Call call) {
        if (call.is("GET", "common/appversion/android/*")) {
            JsonObject out = new JsonObject();
            if (compare(call.segment(3), latestVersion) < 0) {
                out.addProperty("app_version", latestVersion);
                out.addProperty("download_url", "common/apppackage/" + latestVersion);
                out.addProperty("is_force", 0);
            }
            return out;
        }
        if (call.is("GET", "common/apppackage/*")) {
            if (!call.segment(2).equals(latestVersion)) return LocalChatServer.error(404, "no such version");
            return new Raw("application/vnd.android.package-archive", latestPackage);
        }
        if (!call.is("PUT", "user/my/setting") && !call.is("GET", "user/qrcode")) return null;
        if (!accounts.users.containsKey(call.uid)) return LocalChatServer.error(401, "not signed in");
        if (call.is("PUT", "user/my/setting")) {
            JsonObject setting = mySettings.computeIfAbsent(call.uid, k -> new JsonObject());
            for (String key : call.body.getAsJsonObject().keySet()) setting.add(key, call.body.getAsJsonObject().get(key));
            return LocalChatServer.ok();
        }
        if (call.is("GET", "user/qrcode")) {
            String code = UUID.randomUUID().toString().replace("-", "");
            JsonObject target = new JsonObject();
            target.addProperty("type", "user");
            target.addProperty("id", call.uid);
            accounts.qrcodes.put(code, target);
            JsonObject out = new JsonObject();
            out.addProperty("data", "qrcode/" + code);
            out.addProperty("day", "7");
            return out;
        }
        return null;
    }

    /** Compares dotted versions part by part ("1.0.9" before "1.1.0"); a missing part counts 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
