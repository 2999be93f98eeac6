// Part of the LocalChatServer stand-in: accounts and profiles. Signs users up (a texted code kept in
// sentCodes) and in, and knows each signed-in caller by the token it was handed.
package localserver;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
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
    /** uid by username (area code + phone). */
    private final Map<String, String> usernames = Collections.synchronizedMap(new HashMap<>());
    /** uid by the tokens handed out at login. */
    final Map<String, String> tokens = Collections.synchronizedMap(new HashMap<>());

    /** The uid a token was handed to, or "". */
    public String uidOf(String token) {
        String uid = token == null ? null : tokens.get(token);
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
            return user == null ? LocalChatServer.error(404, "no such user") : profile(user);
        }
        if (call.is("GET", "users/*/avatar")) {
            JsonObject user = users.get(call.segment(1));
            if (user == null) return LocalChatServer.error(404, "no such user");
            byte[] avatar = avatars.get(call.segment(1));
            return new Raw("image/png", avatar != null ? avatar : Placeholder.png(call.segment(1).hashCode()));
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
                return login(user);
            }
            case "user/login": {
                String uid = usernames.get(call.text("username"));
                JsonObject user = uid == null ? null : users.get(uid);
                if (user == null || !user.get("password").getAsString().equals(call.text("password"))) {
                    return LocalChatServer.error(400, "wrong account or password");
                }
                return login(user);
            }
            default:
                return null;
        }
    }

    /** The login answer: the profile (without the password) and fresh tokens. */
    private JsonObject login(JsonObject user) {
        JsonObject out = profile(user);
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("uid").getAsString());
        out.addProperty("token", token);
        out.addProperty("im_token", UUID.randomUUID().toString());
        return out;
    }

    /** A user's public profile: everything but the password. */
    public static JsonObject profile(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        return out;
    }
}
