// Part of the LocalChatServer stand-in: friends. Finds users, keeps friend requests for the user they
// are sent to until accepted or deleted, makes both sides friends on accepting, and serves each user's
// friend list by version (deleting, remarks and the blacklist raise a friend's version); also keeps
// the phone contacts a user uploads and answers them with the uid of those who use the app.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class Friends implements Area {
    private final Accounts accounts;
    /** Requests sent to each user, by the receiver's uid. */
    private final Map<String, List<JsonObject>> requests = Collections.synchronizedMap(new HashMap<>());
    /** Version of each friendship as one side sees it, by "uid/friend uid". */
    private final Map<String, Long> versions = Collections.synchronizedMap(new HashMap<>());
    private final AtomicLong version = new AtomicLong();
    /** The phone contacts each user uploaded, by uid. */
    public final Map<String, JsonArray> mailLists = Collections.synchronizedMap(new HashMap<>());

    public Friends(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public Object answer(Call call) {
        JsonObject me = accounts.users.get(call.uid);
        if (call.is("GET", "friend/sync")) {
            if (me == null) return LocalChatServer.error(401, "not signed in");
            return sync(call.uid, call.query.containsKey("version") ? Long.parseLong(call.query.get("version")) : 0);
        }
        if (call.is("GET", "user/search")) {
            if (me == null) return LocalChatServer.error(401, "not signed in");
            return search(call.query.getOrDefault("keyword", "").trim());
        }
        if (call.is("POST", "friend/apply")) {
            if (me == null) return LocalChatServer.error(401, "not signed in");
            String to = call.text("to_uid");
            if (!accounts.users.containsKey(to)) return LocalChatServer.error(400, "no such user");
            if (to.equals(call.uid)) return LocalChatServer.error(400, "cannot add yourself");
            if (friendsOf(call.uid).contains(to)) return LocalChatServer.error(400, "already friends");
            JsonObject request = new JsonObject();
            request.addProperty("id", UUID.randomUUID().toString());
            request.addProperty("apply_uid", call.uid);
            request.addProperty("apply_name", nameOf(me));
            request.addProperty("token", UUID.randomUUID().toString());
            request.addProperty("remark", call.text("remark"));
            request.addProperty("status", 0);
            request.addProperty("created_at", Instant.now().toString());
            List<JsonObject> mine = requests.computeIfAbsent(to, key -> Collections.synchronizedList(new ArrayList<>()));
            mine.removeIf(old -> old.get("apply_uid").getAsString().equals(call.uid));
            mine.add(0, request);
            return LocalChatServer.ok();
        }
        if (call.is("GET", "friend/apply")) {
            if (me == null) return LocalChatServer.error(401, "not signed in");
            JsonArray list = new JsonArray();
            for (JsonObject request : requests.getOrDefault(call.uid, List.of())) list.add(request);
            return list;
        }
        if (call.is("DELETE", "friend/apply/*")) {
            List<JsonObject> mine = requests.getOrDefault(call.uid, new ArrayList<>());
            return mine.removeIf(old -> old.get("apply_uid").getAsString().equals(call.segment(2)))
                    ? LocalChatServer.ok() : LocalChatServer.error(404, "no such request");
        }
        if (call.is("POST", "friend/sure")) {
            JsonObject request = null;
            for (JsonObject r : requests.getOrDefault(call.uid, List.of())) {
                if (r.get("token").getAsString().equals(call.text("token"))) request = r;
            }
            if (request == null) return LocalChatServer.error(400, "no such request");
            String other = request.get("apply_uid").getAsString();
            request.addProperty("status", 1);
            friendsOf(call.uid).add(other);
            friendsOf(other).add(call.uid);
            touch(call.uid, other);
            touch(other, call.uid);
            return LocalChatServer.ok();
        }
        if (call.is("DELETE", "friends/*")) {
            String other = call.segment(1);
            if (!friendsOf(call.uid).remove(other)) return LocalChatServer.error(400, "not a friend");
            friendsOf(other).remove(call.uid);
            touch(call.uid, other);
            touch(other, call.uid);
            return LocalChatServer.ok();
        }
        if (call.is("POST", "user/blacklist/*") || call.is("DELETE", "user/blacklist/*")) {
            String other = call.segment(2);
            if (me == null || !accounts.users.containsKey(other)) return LocalChatServer.error(400, "no such user");
            Set<String> blacklist = accounts.blacklists.computeIfAbsent(call.uid, key -> Collections.synchronizedSet(new HashSet<>()));
            if (call.method.equals("POST")) blacklist.add(other);
            else blacklist.remove(other);
            touch(call.uid, other);
            return LocalChatServer.ok();
        }
        if (call.is("POST", "user/maillist")) {
            if (me == null) return LocalChatServer.error(401, "not signed in");
            if (!call.body.isJsonArray()) return LocalChatServer.error(400, "contacts expected");
            JsonArray list = mailLists.computeIfAbsent(call.uid, key -> new JsonArray());
            list.addAll(call.body.getAsJsonArray());
            return LocalChatServer.ok();
        }
        if (call.is("GET", "user/maillist")) {
            if (me == null) return LocalChatServer.error(401, "not signed in");
            JsonArray out = new JsonArray();
            for (JsonElement element : mailLists.getOrDefault(call.uid, new JsonArray())) {
                JsonObject contact = element.getAsJsonObject().deepCopy();
                String phone = contact.get("phone").getAsString();
                String uid = accounts.usernames.get(phone.length() == 11 ? "0086" + phone : phone);
                contact.addProperty("uid", uid == null ? "" : uid);
                contact.addProperty("is_friend", uid != null && friendsOf(call.uid).contains(uid) ? 1 : 0);
                out.add(contact);
            }
            return out;
        }
        return null;
    }

    private Set<String> friendsOf(String uid) {
        return accounts.friends.computeIfAbsent(uid, key -> Collections.synchronizedSet(new HashSet<>()));
    }

    private void touch(String uid, String other) {
        versions.put(uid + "/" + other, version.incrementAndGet());
    }

    /** The user's name, or their phone while they have given none. */
    static String nameOf(JsonObject user) {
        String name = user.get("name").getAsString();
        return name.isEmpty() ? user.get("phone").getAsString() : name;
    }

    /** The friendships of uid changed after version: each friend's profile as uid sees it. */
    private JsonArray sync(String uid, long after) {
        JsonArray list = new JsonArray();
        Map<String, Long> copy;
        synchronized (versions) {
            copy = new HashMap<>(versions);
        }
        for (Map.Entry<String, Long> entry : copy.entrySet()) {
            if (!entry.getKey().startsWith(uid + "/") || entry.getValue() <= after) continue;
            String other = entry.getKey().substring(uid.length() + 1);
            JsonObject user = accounts.users.get(other);
            JsonObject friend = new JsonObject();
            friend.addProperty("uid", other);
            friend.addProperty("name", nameOf(user));
            friend.addProperty("username", user.get("zone").getAsString() + user.get("phone").getAsString());
            JsonObject setting = accounts.userSettings.get(uid + "/" + other);
            JsonElement remark = setting == null ? null : setting.get("remark");
            friend.addProperty("remark", remark == null ? "" : remark.getAsString());
            friend.addProperty("status", accounts.blacklists.getOrDefault(uid, Set.of()).contains(other) ? 2 : 1);
            friend.addProperty("is_deleted", friendsOf(uid).contains(other) ? 0 : 1);
            friend.addProperty("version", entry.getValue());
            friend.addProperty("follow", 1);
            list.add(friend);
        }
        return list;
    }

    /** {exist, data}: the user whose phone or short number is keyword. */
    private JsonObject search(String keyword) {
        JsonObject out = new JsonObject();
        out.addProperty("exist", 0);
        if (keyword.isEmpty()) return LocalChatServer.error(400, "keyword is empty");
        for (JsonObject user : new ArrayList<>(accounts.users.values())) {
            if (keyword.equals(user.get("phone").getAsString()) || keyword.equals(user.get("short_no").getAsString())) {
                JsonObject data = new JsonObject();
                data.addProperty("uid", user.get("uid").getAsString());
                data.addProperty("name", nameOf(user));
                data.addProperty("vercode", "");
                out.addProperty("exist", 1);
                out.add("data", data);
            }
        }
        return out;
    }
}
