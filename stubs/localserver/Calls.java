// Part of the LocalChatServer stand-in: the calls users start. rtc/calls opens a call to a user, or a group
// call to the chosen members of a group (channel_type 2, uids), and answers its token (the room's id); the
// calls are kept for the caller and the called, and each one called gets the invite as a command on their
// connection. Within a call, rtc/signal hands a call signal (answer, decline, hang-up) to the other side, and
// rtc/rooms/{room}/joined or /left tells the others in a group call that a member joined or left it; the one who
// joined hears in the same way who is in the room already.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Calls implements Area {
    private final Accounts accounts;
    private final Groups groups;
    private final Messages messages;
    /** Calls by the uid of the caller and of each one called: room_id, from, to, channel_type, call_type (invited, joined). */
    public final Map<String, List<JsonObject>> calls = new HashMap<>();

    Calls(Accounts accounts, Groups groups, Messages messages) {
        this.accounts = accounts;
        this.groups = groups;
        this.messages = messages;
    }

    @Override
    public synchronized Object answer(Call call) {
        if (call.is("POST", "rtc/signal")) return signal(call);
        if (call.is("POST", "rtc/rooms/*/joined") || call.is("POST", "rtc/rooms/*/left")) return room(call);
        if (!call.is("POST", "rtc/calls")) return null;
        JsonObject body = call.body.getAsJsonObject();
        String to = body.has("channel_id") ? body.get("channel_id").getAsString() : "";
        if (body.has("channel_type") && body.get("channel_type").getAsInt() == 2) return groupCall(call, body, to);
        if (!accounts.users.containsKey(to)) return LocalChatServer.error(404, "no such user");
        if (to.equals(call.uid)) return LocalChatServer.error(400, "you cannot call yourself");
        JsonObject started = new JsonObject();
        started.addProperty("room_id", UUID.randomUUID().toString());
        started.addProperty("to", to);
        started.add("channel_type", body.get("channel_type"));
        started.add("call_type", body.get("call_type"));
        JsonObject invite = keep(started, call.uid, List.of(to));
        invite.add("call_type", body.get("call_type"));
        messages.command(to, "p2p_call_invite", invite);
        JsonObject out = new JsonObject();
        out.addProperty("token", started.get("room_id").getAsString());
        return out;
    }

    /** A group call: every chosen uid must be another present member of the group; the room keeps them as invited. */
    private Object groupCall(Call call, JsonObject body, String groupNo) {
        Map<String, JsonObject> members = groups.members.get(groupNo);
        if (members == null) return LocalChatServer.error(404, "no such group");
        JsonArray uids = body.has("uids") ? body.getAsJsonArray("uids") : new JsonArray();
        if (uids.size() == 0) return LocalChatServer.error(400, "choose at least one member");
        for (JsonElement uid : uids) {
            JsonObject member = members.get(uid.getAsString());
            if (member == null || member.get("is_deleted").getAsInt() == 1 || uid.getAsString().equals(call.uid)) {
                return LocalChatServer.error(400, "only other members of the group can be called");
            }
        }
        JsonObject started = new JsonObject();
        started.addProperty("room_id", UUID.randomUUID().toString());
        started.addProperty("to", groupNo);
        started.add("channel_type", body.get("channel_type"));
        started.add("call_type", body.get("call_type"));
        started.add("invited", uids);
        started.add("joined", new JsonArray());
        started.getAsJsonArray("joined").add(call.uid);
        List<String> called = new ArrayList<>();
        uids.forEach(uid -> called.add(uid.getAsString()));
        JsonObject invite = keep(started, call.uid, called);
        invite.addProperty("channel_id", groupNo);
        invite.add("uids", uids);
        for (String uid : called) messages.command(uid, "multi_call_invite", invite);
        JsonObject out = new JsonObject();
        out.addProperty("token", started.get("room_id").getAsString());
        return out;
    }

    /** Keeps the call for its caller and those called; answers the invite's common part (from_uid, room_id). */
    private JsonObject keep(JsonObject started, String from, List<String> called) {
        started.addProperty("from", from);
        calls.computeIfAbsent(from, k -> new ArrayList<>()).add(started);
        for (String uid : called) calls.computeIfAbsent(uid, k -> new ArrayList<>()).add(started);
        JsonObject invite = new JsonObject();
        invite.addProperty("from_uid", from);
        invite.add("room_id", started.get("room_id"));
        return invite;
    }

    /** A call signal (type) to the other side (to) of a one-to-one call the two share. */
    private Object signal(Call call) {
        String to = call.text("to");
        for (JsonObject kept : calls.getOrDefault(call.uid, List.of())) {
            String other = kept.get("from").getAsString().equals(call.uid) ? kept.get("to").getAsString() : kept.get("from").getAsString();
            if (!kept.has("invited") && other.equals(to)) {
                JsonObject signal = new JsonObject();
                signal.addProperty("from_uid", call.uid);
                signal.addProperty("type", call.text("type"));
                messages.command(to, "rtc_signal", signal);
                return LocalChatServer.ok();
            }
        }
        return LocalChatServer.error(403, "no call with this user");
    }

    /** A member of a group call joined its room (the others are told once, and it is told who is in) or left it or declined (they are told). */
    private Object room(Call call) {
        String room = call.segment(2);
        boolean joined = call.segment(3).equals("joined");
        for (JsonObject kept : calls.getOrDefault(call.uid, List.of())) {
            if (!kept.get("room_id").getAsString().equals(room) || !kept.has("joined")) continue;
            JsonArray in = kept.getAsJsonArray("joined");
            JsonPrimitive uid = new JsonPrimitive(call.uid);
            if (joined && in.contains(uid)) return LocalChatServer.ok();
            if (joined) in.add(uid); else in.remove(uid);
            JsonObject event = new JsonObject();
            event.addProperty("room_id", room);
            event.addProperty("uid", call.uid);
            event.addProperty("event", call.segment(3));
            List<JsonElement> members = new ArrayList<>(kept.getAsJsonArray("invited").asList());
            members.add(kept.get("from"));
            for (JsonElement member : members) {
                if (!member.getAsString().equals(call.uid)) messages.command(member.getAsString(), "multi_call_event", event);
            }
            for (JsonElement member : in) {
                if (!joined || member.equals(uid)) continue;
                JsonObject before = event.deepCopy();
                before.add("uid", member);
                messages.command(call.uid, "multi_call_event", before);
            }
            return LocalChatServer.ok();
        }
        return LocalChatServer.error(403, "not in this call");
    }
}
