// Part of the LocalChatServer stand-in: groups. Creates groups from the caller's friends, keeps their
// members (role 1 owner, 2 manager, 0 member; status 1 normal, 2 blacklisted), names, notices, avatars and each
// member's own settings (remark, top, mute, save, show_nick, chat password, read receipts), and issues group QR codes.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Groups implements Area {
    private final Accounts accounts;
    /** Groups by group_no: group_no, name, notice, creator, version. */
    public final Map<String, JsonObject> groups = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Members of each group by uid: uid, name, remark, role, status, is_deleted, forbidden_expir_time, version. */
    public final Map<String, Map<String, JsonObject>> members = Collections.synchronizedMap(new HashMap<>());
    /** What each member set for a group (remark, top, mute, save, show_nick), by "uid/group_no". */
    public final Map<String, JsonObject> settings = Collections.synchronizedMap(new HashMap<>());
    /** Uploaded group avatars by group_no. */
    public final Map<String, byte[]> avatars = Collections.synchronizedMap(new HashMap<>());
    private static final Set<String> GROUP_FIELDS = Set.of("name", "notice");
    private static final Set<String> MEMBER_SETTINGS = Set.of("remark", "top", "mute", "save", "show_nick", "chat_pwd_on", "receipt");
    private long version;

    Groups(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public Object answer(Call call) {
        if (call.is("POST", "group/create")) return create(call);
        if (call.is("GET", "group/my")) return saved(call.uid);
        if (!call.path.startsWith("groups/")) return null;
        String no = call.segment(1);
        JsonObject group = groups.get(no);
        if (group == null) return LocalChatServer.error(404, "no such group");
        Map<String, JsonObject> in = members.get(no);
        if (call.is("GET", "groups/*/avatar")) {
            byte[] avatar = avatars.get(no);
            return new Raw("image/png", avatar != null ? avatar : Placeholder.png(no.hashCode()));
        }
        JsonObject me = in.get(call.uid);
        if (me == null || me.get("is_deleted").getAsInt() == 1) return LocalChatServer.error(403, "not a member of this group");
        if (call.is("GET", "groups/*")) return info(group, call.uid);
        if (call.is("POST", "groups/*/avatar")) {
            byte[] file = Files.filePart(call.raw);
            if (file == null) return LocalChatServer.error(400, "no file");
            avatars.put(no, file);
            JsonObject out = new JsonObject();
            out.addProperty("path", "groups/" + no + "/avatar");
            return out;
        }
        if (call.is("GET", "groups/*/members")) {
            JsonArray out = new JsonArray();
            synchronized (in) {
                for (JsonObject member : in.values()) out.add(member);
            }
            return out;
        }
        if (call.is("GET", "groups/*/qrcode")) {
            String code = UUID.randomUUID().toString().replace("-", "");
            JsonObject target = new JsonObject();
            target.addProperty("type", "group");
            target.addProperty("id", no);
            accounts.qrcodes.put(code, target);
            JsonObject out = new JsonObject();
            out.addProperty("day", 7);
            out.addProperty("qrcode", "qrcode/" + code);
            out.addProperty("expire", "7");
            return out;
        }
        if (call.is("PUT", "groups/*")) {
            for (String key : body(call).keySet()) {
                if (!GROUP_FIELDS.contains(key)) return LocalChatServer.error(400, "cannot change " + key);
                if (key.equals("name") && call.text("name").trim().isEmpty()) return LocalChatServer.error(400, "group name is empty");
                group.add(key, body(call).get(key));
            }
            group.addProperty("version", ++version);
            return LocalChatServer.ok();
        }
        if (call.is("PUT", "groups/*/setting")) {
            JsonObject setting = settings.computeIfAbsent(call.uid + "/" + no, key -> new JsonObject());
            for (String key : body(call).keySet()) {
                if (!MEMBER_SETTINGS.contains(key)) return LocalChatServer.error(400, "cannot change " + key);
                setting.add(key, body(call).get(key));
            }
            return LocalChatServer.ok();
        }
        if (call.is("PUT", "groups/*/members/*")) {
            JsonObject member = in.get(call.segment(3));
            if (member == null) return LocalChatServer.error(404, "no such member");
            if (!call.segment(3).equals(call.uid)) return LocalChatServer.error(403, "not your name in this group");
            member.addProperty("remark", call.text("remark"));
            touch(member);
            return LocalChatServer.ok();
        }
        if (call.is("POST", "groups/*/exit")) {
            if (me.get("role").getAsInt() == 1) return LocalChatServer.error(400, "the owner cannot leave the group");
            me.addProperty("is_deleted", 1);
            touch(me);
            return LocalChatServer.ok();
        }
        List<String> uids = uids(call);
        if (call.is("POST", "groups/*/members")) {
            if (uids.isEmpty()) return LocalChatServer.error(400, "no members chosen");
            for (String uid : uids) {
                if (!accounts.users.containsKey(uid)) return LocalChatServer.error(400, "no such user");
            }
            for (String uid : uids) addMember(no, uid, 0);
            return LocalChatServer.ok();
        }
        if (!isManager(me)) return LocalChatServer.error(403, "only the owner and managers may do this");
        if (uids.isEmpty()) return LocalChatServer.error(400, "no members chosen");
        for (String uid : uids) {
            JsonObject member = in.get(uid);
            if (member == null || member.get("is_deleted").getAsInt() == 1) return LocalChatServer.error(404, "no such member");
            if (member.get("role").getAsInt() == 1) return LocalChatServer.error(400, "the owner cannot be changed");
        }
        for (String uid : uids) {
            JsonObject member = in.get(uid);
            if (call.is("DELETE", "groups/*/members")) member.addProperty("is_deleted", 1);
            else if (call.is("POST", "groups/*/managers")) member.addProperty("role", 2);
            else if (call.is("DELETE", "groups/*/managers")) member.addProperty("role", 0);
            else if (call.is("POST", "groups/*/blacklist/add")) member.addProperty("status", 2);
            else if (call.is("POST", "groups/*/blacklist/remove")) member.addProperty("status", 1);
            else if (call.is("POST", "groups/*/forbidden_with_member")) {
                long seconds = call.body.getAsJsonObject().has("key") ? call.body.getAsJsonObject().get("key").getAsLong() : 0;
                member.addProperty("forbidden_expir_time", seconds <= 0 ? 0 : System.currentTimeMillis() / 1000 + seconds);
            } else return null;
            touch(member);
        }
        return LocalChatServer.ok();
    }

    /** POST group/create {name?, members: [uid]}: the caller owns a new group with the chosen friends. */
    private Object create(Call call) {
        JsonObject owner = accounts.users.get(call.uid);
        if (owner == null) return LocalChatServer.error(401, "not signed in");
        List<String> uids = uids(call);
        if (uids.size() < 2) return LocalChatServer.error(400, "choose at least two friends");
        Set<String> friends = accounts.friends.getOrDefault(call.uid, Set.of());
        for (String uid : uids) {
            if (!friends.contains(uid)) return LocalChatServer.error(400, "only friends can be added");
        }
        String no = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        String name = call.text("name");
        if (name.trim().isEmpty()) {
            List<String> names = new ArrayList<>();
            names.add(Friends.nameOf(owner));
            for (String uid : uids) names.add(Friends.nameOf(accounts.users.get(uid)));
            name = String.join("、", names);
        }
        JsonObject group = new JsonObject();
        group.addProperty("group_no", no);
        group.addProperty("name", name);
        group.addProperty("notice", "");
        group.addProperty("creator", call.uid);
        group.addProperty("version", ++version);
        groups.put(no, group);
        members.put(no, Collections.synchronizedMap(new LinkedHashMap<>()));
        addMember(no, call.uid, 1);
        for (String uid : uids) addMember(no, uid, 0);
        return info(group, call.uid);
    }

    /** GET group/my: the groups the caller saved to contacts. */
    private JsonArray saved(String uid) {
        JsonArray out = new JsonArray();
        synchronized (groups) {
            for (JsonObject group : groups.values()) {
                JsonObject setting = settings.get(uid + "/" + group.get("group_no").getAsString());
                JsonObject member = members.get(group.get("group_no").getAsString()).get(uid);
                if (setting != null && setting.has("save") && setting.get("save").getAsInt() == 1
                        && member != null && member.get("is_deleted").getAsInt() == 0) {
                    out.add(info(group, uid));
                }
            }
        }
        return out;
    }

    /** A group as one member sees it: its fields, member count and the member's own settings. */
    private JsonObject info(JsonObject group, String uid) {
        JsonObject out = group.deepCopy();
        int count = 0;
        Map<String, JsonObject> in = members.get(group.get("group_no").getAsString());
        synchronized (in) {
            for (JsonObject member : in.values()) if (member.get("is_deleted").getAsInt() == 0) count++;
        }
        out.addProperty("member_count", count);
        JsonObject setting = settings.get(uid + "/" + group.get("group_no").getAsString());
        for (String key : MEMBER_SETTINGS) {
            JsonElement value = setting == null ? null : setting.get(key);
            if (value != null) out.add(key, value);
            else if (key.equals("remark")) out.addProperty(key, "");
            else out.addProperty(key, 0);
        }
        return out;
    }

    /** Adds a user as a member (one who is a member already stays as they are); false when there is no such group. */
    boolean join(String no, String uid) {
        if (!groups.containsKey(no)) return false;
        JsonObject member = members.get(no).get(uid);
        if (member == null || member.get("is_deleted").getAsInt() == 1) addMember(no, uid, 0);
        return true;
    }

    private void addMember(String no, String uid, int role) {
        JsonObject member = members.get(no).get(uid);
        if (member == null) {
            member = new JsonObject();
            member.addProperty("uid", uid);
            member.addProperty("group_no", no);
            member.addProperty("remark", "");
            member.addProperty("forbidden_expir_time", 0);
            members.get(no).put(uid, member);
        }
        member.addProperty("name", Friends.nameOf(accounts.users.get(uid)));
        member.addProperty("role", role);
        member.addProperty("status", 1);
        member.addProperty("is_deleted", 0);
        touch(member);
    }

    private void touch(JsonObject member) {
        member.addProperty("version", ++version);
    }

    private static boolean isManager(JsonObject member) {
        return member.get("role").getAsInt() == 1 || member.get("role").getAsInt() == 2;
    }

    private static JsonObject body(Call call) {
        return call.body.isJsonObject() ? call.body.getAsJsonObject() : new JsonObject();
    }

    /** The uids a call names: its "members" (or "uids") array. */
    private static List<String> uids(Call call) {
        List<String> out = new ArrayList<>();
        JsonObject in = body(call);
        JsonElement list = in.has("members") ? in.get("members") : in.get("uids");
        if (list != null && list.isJsonArray()) {
            for (JsonElement uid : list.getAsJsonArray()) out.add(uid.getAsString());
        }
        return out;
    }
}
