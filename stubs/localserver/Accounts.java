// Part of the LocalChatServer stand-in: accounts and profiles. Signs users up (a texted code kept in
// sentCodes) and in, and knows each signed-in caller by the token it was handed.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class Accounts implements Area {
    /** Codes sent, by area code + phone (the text message the user would get). */
    public final Map<String, String> sentCodes = Collections.synchronizedMap(new HashMap<>());
    /** Profiles by uid: uid, name, phone, zone, sex, short_no, and the password. */
    public final Map<String, JsonObject> users = Collections.synchronizedMap(new HashMap<>());
    /** Avatars users uploaded, by uid (a placeholder image stands for the others). */
    public final Map<String, byte[]> avatars = Collections.synchronizedMap(new HashMap<>());
    /** The profile fields a user may change with PUT user/current. */
    private static final Set<String> PROFILE_FIELDS = Set.of("name", "sex", "short_no");
    /** Each user's friends' uids, by uid (both sides are written). */
    public final Map<String, Set<String>> friends = Collections.synchronizedMap(new HashMap<>());
    /** The uids each user put on their blacklist, by uid. */
    public final Map<String, Set<String>> blacklists = Collections.synchronizedMap(new HashMap<>());
    /** What a user set for another user (remark, top, mute, ...), by "uid/other uid". */
    public final Map<String, JsonObject> userSettings = Collections.synchronizedMap(new HashMap<>());
    /** What each QR code the server issued stands for ({type, id}), by code. */
    public final Map<String, JsonObject> qrcodes = Collections.synchronizedMap(new HashMap<>());
    /** The devices each user signed in from (device ids), by uid; a login from another one needs the texted-code check. */
    public final Map<String, Set<String>> devices = Collections.synchronizedMap(new HashMap<>());
    /** The device each token was handed to, as its login named it ({device_id, device_name, device_model}), by token. */
    public final Map<String, JsonObject> loginDevices = Collections.synchronizedMap(new HashMap<>());
    /** The device of a login waiting for its texted-code check, by uid. */
    private final Map<String, String> pendingChecks = Collections.synchronizedMap(new HashMap<>());
    /** Web logins waiting for the phone's confirmation (auth code -> ""), then the uid that confirmed them. */
    public final Map<String, String> webLogins = Collections.synchronizedMap(new HashMap<>());
    /** Users signed in on a desktop or web client as well. */
    public final Set<String> desktopOnline = Collections.synchronizedSet(new HashSet<>());
    /** Each user's unread badge count on the server, by uid (PUT user/device_badge/clear sets it to 0). */
    public final Map<String, Integer> badges = Collections.synchronizedMap(new HashMap<>());
    /** Each user's own settings (device_lock, chat_pwd, new_msg_notice, ...), by uid; only the user sees them. */
    public final Map<String, JsonObject> mySettings = Collections.synchronizedMap(new HashMap<>());
    /** uid by username (area code + phone). */
    final Map<String, String> usernames = Collections.synchronizedMap(new HashMap<>());
    /** uid by the tokens handed out at login. */
    final Map<String, String> tokens = Collections.synchronizedMap(new HashMap<>());
    /** uid by the IM tokens handed out at login (the messaging connection's; no device of their own). */
    private final Map<String, String> imTokens = Collections.synchronizedMap(new HashMap<>());

    /** The uid a token was handed to, or "". */
    public String uidOf(String token) {
        String uid = token == null ? null : tokens.getOrDefault(token, imTokens.get(token));
        return uid == null ? "" : uid;
    }

    /** Sends a texted code to the phone and returns it. */
    public String sendCode(String username) {
        String code = String.valueOf(100000 + new Random().nextInt(900000));
        sentCodes.put(username, code);
        return code;
    }

    @Override
    public Object answer(Call call) {
        if (call.is("GET", "users/*")) {
            JsonObject user = users.get(call.segment(1));
            if (user == null) return LocalChatServer.error(404, "no such user");
            JsonObject out = profile(user);
            if (call.segment(1).equals(call.uid)) {
                JsonObject setting = new JsonObject();
                for (Map.Entry<String, JsonElement> entry : mySettings.getOrDefault(call.uid, new JsonObject()).entrySet()) {
                    if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsJsonPrimitive().isNumber()) setting.add(entry.getKey(), entry.getValue());
                }
                out.add("setting", setting);
            }
            return out;
        }
        if (call.is("GET", "users/*/avatar")) {
            JsonObject user = users.get(call.segment(1));
            if (user == null) return LocalChatServer.error(404, "no such user");
            byte[] avatar = avatars.get(call.segment(1));
            return new Raw("image/png", avatar != null ? avatar : Placeholder.png(call.segment(1).hashCode()));
        }
        if (call.is("POST", "users/*/avatar")) {
            if (!users.containsKey(call.uid) || !call.segment(1).equals(call.uid)) return LocalChatServer.error(403, "not your avatar");
            byte[] file = Files.filePart(call.raw);
            if (file == null) return LocalChatServer.error(400, "no file");
            avatars.put(call.uid, file);
            JsonObject out = new JsonObject();
            out.addProperty("path", "users/" + call.uid + "/avatar");
            return out;
        }
        if (call.is("PUT", "users/*/setting")) {
            if (!users.containsKey(call.uid) || !users.containsKey(call.segment(1))) return LocalChatServer.error(400, "no such user");
            JsonObject setting = userSettings.computeIfAbsent(call.uid + "/" + call.segment(1), key -> new JsonObject());
            for (String key : call.body.getAsJsonObject().keySet()) setting.add(key, call.body.getAsJsonObject().get(key));
            return LocalChatServer.ok();
        }
        if (call.is("PUT", "user/current")) {
            JsonObject user = users.get(call.uid);
            if (user == null) return LocalChatServer.error(401, "not signed in");
            for (String key : call.body.getAsJsonObject().keySet()) {
                if (!PROFILE_FIELDS.contains(key)) return LocalChatServer.error(400, "cannot change " + key);
                user.add(key, call.body.getAsJsonObject().get(key));
            }
            return LocalChatServer.ok();
        }
        if (call.is("GET", "web/user_agreement.html")) return page("User agreement", "By using this app you agree to treat other users with respect.");
        if (call.is("GET", "web/privacy_policy.html")) return page("Privacy policy", "Your messages and profile are kept only to deliver them.");
        if (call.is("GET", "web")) return page("Web version", "This server does not host the web client. Scan its login code with the app to sign in on a computer.");
        if (call.is("GET", "user/oauth/*")) {
            return page("Sign in with " + call.segment(2), "Signing in with " + call.segment(2) + " is an outside service that this server does not reach. Sign in with your phone number instead.");
        }
        if (call.is("PUT", "user/device_badge/clear")) {
            if (!users.containsKey(call.uid)) return LocalChatServer.error(401, "not signed in");
            badges.put(call.uid, 0);
            return LocalChatServer.ok();
        }
        if (!call.method.equals("POST")) return null;
        String username = call.text("zone") + call.text("phone");
        switch (call.path) {
            case "user/sms/registercode": {
                if (call.text("phone").isEmpty()) return LocalChatServer.error(400, "phone is empty");
                sendCode(username);
                return LocalChatServer.ok();
            }
            case "user/register": {
                String code = sentCodes.get(username);
                if (code == null || !code.equals(call.text("code"))) return LocalChatServer.error(400, "wrong verification code");
                if (usernames.containsKey(username)) return LocalChatServer.error(400, "account exists");
                if (call.text("password").length() < 6) return LocalChatServer.error(400, "password too short");
                JsonObject user = new JsonObject();
                user.addProperty("uid", UUID.randomUUID().toString().replace("-", ""));
                user.addProperty("phone", call.text("phone"));
                user.addProperty("zone", call.text("zone"));
                user.addProperty("name", "");
                user.addProperty("sex", 0);
                user.addProperty("short_no", String.valueOf(10000000 + users.size()));
                user.addProperty("password", call.text("password"));
                users.put(user.get("uid").getAsString(), user);
                usernames.put(username, user.get("uid").getAsString());
                sentCodes.remove(username);
                if (!deviceOf(call).isEmpty()) devices.put(user.get("uid").getAsString(), new HashSet<>(Set.of(deviceOf(call))));
                return login(user, call);
            }
            case "user/login": {
                String uid = usernames.get(call.text("username"));
                JsonObject user = uid == null ? null : users.get(uid);
                if (user == null || !user.get("password").getAsString().equals(call.text("password"))) {
                    return LocalChatServer.error(400, "wrong account or password");
                }
                Set<String> known = devices.get(uid);
                if (known != null && !known.contains(deviceOf(call))) {
                    // a device this account has not used: no token until the texted code is checked
                    pendingChecks.put(uid, deviceOf(call));
                    return profile(user);
                }
                return login(user, call);
            }
            case "user/login/authcode": {
                JsonObject user = users.get(call.text("uid"));
                if (user == null || !pendingChecks.containsKey(call.text("uid"))) return LocalChatServer.error(400, "no login waits for a check");
                sendCode(user.get("zone").getAsString() + user.get("phone").getAsString());
                return LocalChatServer.ok();
            }
            case "user/sms/verifycode": {
                for (JsonObject user : users.values()) {
                    if (user.get("phone").getAsString().equals(call.text("phone")) && pendingChecks.containsKey(user.get("uid").getAsString())) {
                        sendCode(user.get("zone").getAsString() + call.text("phone"));
                        return LocalChatServer.ok();
                    }
                }
                return LocalChatServer.error(400, "no login waits for a check");
            }
            case "user/login/check_phone": {
                JsonObject user = users.get(call.text("uid"));
                String code = user == null ? null : sentCodes.get(user.get("zone").getAsString() + user.get("phone").getAsString());
                if (code == null || !code.equals(call.text("code")) || !pendingChecks.containsKey(call.text("uid"))) {
                    return LocalChatServer.error(400, "wrong verification code");
                }
                devices.get(call.text("uid")).add(pendingChecks.remove(call.text("uid")));
                sentCodes.remove(user.get("zone").getAsString() + user.get("phone").getAsString());
                return LocalChatServer.ok();
            }
            case "user/sms/forgetpwd": {
                if (!usernames.containsKey(username)) return LocalChatServer.error(400, "no account with this phone");
                sendCode(username);
                return LocalChatServer.ok();
            }
            case "user/pwdforget": {
                String code = sentCodes.get(username);
                if (code == null || !code.equals(call.text("code"))) return LocalChatServer.error(400, "wrong verification code");
                if (call.text("pwd").length() < 6) return LocalChatServer.error(400, "password too short");
                users.get(usernames.get(username)).addProperty("password", call.text("pwd"));
                sentCodes.remove(username);
                return LocalChatServer.ok();
            }
            case "user/weblogin/authcode": {
                // a web client asks to sign in; the phone confirms the code it shows
                String authCode = UUID.randomUUID().toString().replace("-", "");
                webLogins.put(authCode, "");
                JsonObject out = new JsonObject();
                out.addProperty("auth_code", authCode);
                return out;
            }
            case "user/weblogin/confirm": {
                if (!users.containsKey(call.uid)) return LocalChatServer.error(401, "not signed in");
                if (!"".equals(webLogins.get(call.text("auth_code")))) return LocalChatServer.error(400, "the login request has expired");
                webLogins.put(call.text("auth_code"), call.uid);
                desktopOnline.add(call.uid);
                return LocalChatServer.ok();
            }
            case "user/pc/quit": {
                if (!desktopOnline.remove(call.uid)) return LocalChatServer.error(400, "no desktop or web login to end");
                return LocalChatServer.ok();
            }
            default:
                return null;
        }
    }

    /** The device a login or sign-up names ({device: {device_id, device_name, device_model}}), or an empty one. */
    private static JsonObject device(Call call) {
        JsonObject in = call.body.isJsonObject() ? call.body.getAsJsonObject() : new JsonObject();
        return in.has("device") && in.get("device").isJsonObject() ? in.getAsJsonObject("device") : new JsonObject();
    }

    /** The device id a login or sign-up names, or "". */
    private static String deviceOf(Call call) {
        return device(call).has("device_id") ? device(call).get("device_id").getAsString() : "";
    }

    /** A plain web page with a title and one paragraph. */
    private static Raw page(String title, String text) {
        String html = "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The login answer: the profile (without the password) and fresh tokens; the token's device is kept. */
    private JsonObject login(JsonObject user, Call call) {
        JsonObject out = profile(user);
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("uid").getAsString());
        loginDevices.put(token, device(call));
        out.addProperty("token", token);
        // the messaging connection knows the user by the IM token
        String imToken = UUID.randomUUID().toString();
        imTokens.put(imToken, user.get("uid").getAsString());
        out.addProperty("im_token", imToken);
        return out;
    }

    /** A user's public profile: everything but the password. */
    public static JsonObject profile(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        return out;
    }
}
