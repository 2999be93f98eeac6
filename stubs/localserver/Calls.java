// Part of the LocalChatServer stand-in: the calls users start. rtc/calls opens a call to a user, or a group
// call to the chosen members of a group (channel_type 2, uids), and answers its token (the room's id); the
// calls are kept per caller.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Calls implements Area {
    private final Accounts accounts;
    private final Groups groups;
    /** Calls by the caller's uid: room_id, to, channel_type, call_type. */
    public final Map<String, List<JsonObject>> calls = new HashMap<>();

    Calls(Accounts accounts, Groups groups) {
        this.accounts = accounts;
        this.groups = groups;
    }

    @Override
    public synchronized Object answer(Call call) {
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
        calls.computeIfAbsent(call.uid, k -> new ArrayList<>()).add(started);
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
        calls.computeIfAbsent(call.uid, k -> new ArrayList<>()).add(started);
        JsonObject out = new JsonObject();
        out.addProperty("token", started.get("room_id").getAsString());
        return out;
    }
}
