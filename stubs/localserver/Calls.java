// Part of the LocalChatServer stand-in: the calls users start. rtc/calls opens a call to a user and
// answers its token (the room's id); the calls are kept per caller.
package localserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Calls implements Area {
    private final Accounts accounts;
    /** Calls by the caller's uid: room_id, to, channel_type, call_type. */
    public final Map<String, List<JsonObject>> calls = new HashMap<>();

    Calls(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public synchronized Object answer(Call call) {
        if (!call.is("POST", "rtc/calls")) return null;
        JsonObject body = call.body.getAsJsonObject();
        String to = body.has("channel_id") ? body.get("channel_id").getAsString() : "";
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
}
