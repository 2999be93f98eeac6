// Part of the LocalChatServer stand-in: what the server keeps for everyone: the banned-word list
// (versioned: each word added bumps the version), the customer-service account that visitors chat
// with, and channel info (a user's or group's name, remark, avatar, robot flag and blacklist status, whether the
// caller follows them, the caller's own desktop or web login) and state.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class Service implements Area {
    private final Accounts accounts;
    /** The groups, whose channel info it answers too. */
    Groups groups;
    /** The banned words, oldest first; the list's version is its size. */
    public final List<String> prohibitWords = new ArrayList<>(List.of("spam", "scam"));
    /** The customer-service account's uid, made on the first visit. */
    private String serviceUid;

    Service(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public synchronized Object answer(Call call) {
        if (call.is("GET", "message/prohibit_words/sync")) {
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            prohibitWords.forEach(list::add);
            out.add("list", list);
            out.addProperty("tips", "This message contains a banned word");
            out.addProperty("version", prohibitWords.size());
            return out;
        }
        if (call.is("POST", "hotline/visitor/topic/channel")) {
            if (!accounts.users.containsKey(call.uid)) return LocalChatServer.error(401, "not signed in");
            if (serviceUid == null) {
                JsonObject service = new JsonObject();
                serviceUid = UUID.randomUUID().toString().replace("-", "");
                service.addProperty("uid", serviceUid);
                service.addProperty("name", "Customer service");
                service.addProperty("phone", "");
                service.addProperty("zone", "");
                service.addProperty("short_no", "service");
                service.addProperty("sex", 0);
                accounts.users.put(serviceUid, service);
            }
            JsonObject out = new JsonObject();
            out.addProperty("channel_id", serviceUid);
            out.addProperty("channel_type", 1);
            return out;
        }
        if (call.is("GET", "channels/*/1")) {
            String id = call.segment(1);
            JsonObject user = accounts.users.get(id);
            if (user == null) return LocalChatServer.error(404, "no such channel");
            JsonObject out = channel(id, 1, Friends.nameOf(user), accounts.userSettings.get(call.uid + "/" + id), "users/" + id + "/avatar");
            out.addProperty("follow", accounts.friends.getOrDefault(call.uid, Set.of()).contains(id) ? 1 : 0);
            out.addProperty("robot", user.has("robot") ? user.get("robot").getAsInt() : 0);
            out.addProperty("status", accounts.blacklists.getOrDefault(call.uid, Set.of()).contains(id) ? 2 : 1);
            // the caller's own channel is online (on a web client) while a desktop or web login of theirs is
            boolean desktop = id.equals(call.uid) && accounts.desktopOnline.contains(id);
            out.addProperty("online", desktop ? 1 : 0);
            out.addProperty("device_flag", desktop ? 1 : 0);
            return out;
        }
        if (call.is("GET", "channels/*/2")) {
            String no = call.segment(1);
            JsonObject group = groups.groups.get(no);
            if (group == null) return LocalChatServer.error(404, "no such channel");
            return channel(no, 2, group.get("name").getAsString(), groups.settings.get(call.uid + "/" + no), "groups/" + no + "/avatar");
        }
        if (call.is("GET", "channel/state")) {
            JsonObject out = new JsonObject();
            out.addProperty("channel_id", call.query.getOrDefault("channel_id", ""));
            out.addProperty("channel_type", call.query.getOrDefault("channel_type", ""));
            return out;
        }
        return null;
    }

    /** A channel's info as the caller sees it: its name, the caller's remark for it, its avatar's path; no robot, not blacklisted, offline. */
    private static JsonObject channel(String id, int type, String name, JsonObject setting, String avatar) {
        JsonObject out = new JsonObject();
        out.addProperty("channel_id", id);
        out.addProperty("channel_type", type);
        out.addProperty("name", name);
        out.addProperty("remark", setting != null && setting.has("remark") ? setting.get("remark").getAsString() : "");
        out.addProperty("avatar", avatar);
        out.addProperty("robot", 0);
        out.addProperty("status", 1);
        out.addProperty("online", 0);
        out.addProperty("device_flag", 0);
        return out;
    }
}
