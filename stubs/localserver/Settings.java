// Part of the LocalChatServer stand-in: the user's own settings. PUT user/my/setting keeps them per user,
// GET common/appmodule lists the modules it offers, GET user/qrcode issues the user's QR code (into
// accounts.qrcodes), and the app-version check answers with the newest version this server publishes,
// whose package it serves. A user's devices are their
// login tokens, named as their logins named them; deleting one logs that device out. Chat password: set once the login password checks.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Settings implements Area {
    private final Accounts accounts;
    /** When each device (token) was first listed. */
    private final Map<String, String> firstSeen = Collections.synchronizedMap(new HashMap<>());
    /** Each user's own settings (device_lock, chat_pwd, lock_screen_pwd, ...), by uid: kept by Accounts. */
    public final Map<String, JsonObject> mySettings;
    /** The newest app version published, and its package. */
    public String latestVersion = "1.1.0";
    public byte[] latestPackage = ("package " + latestVersion).getBytes(StandardCharsets.UTF_8);

    /** The modules this server offers the app ({sid, name, desc, status}), in order. */
    public final JsonArray modules = new JsonArray();

    Settings(Accounts accounts) {
        this.accounts = accounts;
        this.mySettings = accounts.mySettings;
        String[] names = {"Stickers", "Video", "Rich text", "Location", "Advanced", "Favorites", "Files", "Labels", "Group management"};
        String[] sids = {"sticker", "video", "rich", "map", "advanced", "favorite", "file", "label", "groupManager"};
        for (int i = 0; i < sids.length; i++) {
            JsonObject module = new JsonObject();
            module.addProperty("sid", sids[i]);
            module.addProperty("name", names[i]);
            module.addProperty("desc", "The " + names[i] + " module");
            module.addProperty("status", 1);
            modules.add(module);
        }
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
        if (call.is("GET", "common/appmodule")) return modules.deepCopy();
        if (call.is("GET", "common/apppackage/*")) {
            if (!call.segment(2).equals(latestVersion)) return LocalChatServer.error(404, "no such version");
            return new Raw("application/vnd.android.package-archive", latestPackage);
        }
        if (!mine(call)) return null;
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
        if (call.is("POST", "user/chatpwd")) {
            if (!accounts.users.get(call.uid).get("password").getAsString().equals(call.text("login_pwd"))) {
                return LocalChatServer.error(400, "wrong login password");
            }
            if (call.text("chat_pwd").isEmpty()) return LocalChatServer.error(400, "chat password is empty");
            mySettings.computeIfAbsent(call.uid, k -> new JsonObject()).addProperty("chat_pwd", call.text("chat_pwd"));
            return LocalChatServer.ok();
        }
        if (call.is("POST", "user/lockscreenpwd")) {
            if (call.text("lock_screen_pwd").isEmpty()) return LocalChatServer.error(400, "lock screen password is empty");
            mySettings.computeIfAbsent(call.uid, k -> new JsonObject()).addProperty("lock_screen_pwd", call.text("lock_screen_pwd"));
            return LocalChatServer.ok();
        }
        if (call.is("POST", "user/destroy/sms")) {
            JsonObject user = accounts.users.get(call.uid);
            accounts.sendCode(user.get("zone").getAsString() + user.get("phone").getAsString());
            return LocalChatServer.ok();
        }
        if (call.is("DELETE", "user/destroy/*")) {
            JsonObject user = accounts.users.get(call.uid);
            String username = user.get("zone").getAsString() + user.get("phone").getAsString();
            if (!call.segment(2).equals(accounts.sentCodes.get(username))) return LocalChatServer.error(400, "wrong verification code");
            accounts.sentCodes.remove(username);
            for (Map.Entry<String, String> token : devicesOf(call.uid)) accounts.tokens.remove(token.getKey());
            accounts.users.remove(call.uid);
            return LocalChatServer.ok();
        }
        if (call.is("GET", "user/blacklists")) {
            JsonArray out = new JsonArray();
            for (String uid : accounts.blacklists.getOrDefault(call.uid, Set.of())) {
                JsonObject user = accounts.users.get(uid);
                if (user == null) continue;
                JsonObject blocked = Accounts.profile(user);
                blocked.addProperty("name", Friends.nameOf(user));
                out.add(blocked);
            }
            return out;
        }
        if (call.is("GET", "user/devices")) {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, String> token : devicesOf(call.uid)) {
                JsonObject device = new JsonObject();
                device.addProperty("device_id", deviceId(token.getKey()));
                // the name and model its login gave; self marks the caller's own device
                JsonObject named = accounts.loginDevices.getOrDefault(token.getKey(), new JsonObject());
                device.addProperty("device_name", named.has("device_name") ? named.get("device_name").getAsString() : "Android " + (out.size() + 1));
                device.addProperty("device_model", named.has("device_model") ? named.get("device_model").getAsString() : "Android");
                device.addProperty("self", token.getKey().equals(call.token) ? 1 : 0);
                device.addProperty("last_login", firstSeen.computeIfAbsent(token.getKey(), k -> new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
                out.add(device);
            }
            return out;
        }
        if (call.is("DELETE", "user/devices/*")) {
            for (Map.Entry<String, String> token : devicesOf(call.uid)) {
                if (deviceId(token.getKey()).equals(call.segment(2))) {
                    accounts.tokens.remove(token.getKey());
                    return LocalChatServer.ok();
                }
            }
            return LocalChatServer.error(404, "no such device");
        }
        return null;
    }

    /** The signed-in user's paths this area serves. */
    private static boolean mine(Call call) {
        return call.is("PUT", "user/my/setting") || call.is("GET", "user/qrcode") || call.is("POST", "user/chatpwd")
                || call.is("POST", "user/lockscreenpwd") || call.is("POST", "user/destroy/sms") || call.is("DELETE", "user/destroy/*")
                || call.is("GET", "user/blacklists") || call.is("GET", "user/devices") || call.is("DELETE", "user/devices/*");
    }

    /** The user's logged-in devices: one for each token handed out to them. */
    private List<Map.Entry<String, String>> devicesOf(String uid) {
        List<Map.Entry<String, String>> out = new ArrayList<>();
        synchronized (accounts.tokens) {
            for (Map.Entry<String, String> token : accounts.tokens.entrySet()) {
                if (token.getValue().equals(uid)) out.add(Map.entry(token.getKey(), token.getValue()));
            }
        }
        return out;
    }

    /** A device's id: a name derived from its token, which it does not give away. */
    private static String deviceId(String token) {
        return UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString();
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
