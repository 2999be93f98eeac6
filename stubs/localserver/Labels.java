// Part of the LocalChatServer stand-in: contact labels. Each user keeps named labels of their friends.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class Labels implements Area {
    private final Accounts accounts;
    /** Each user's labels by id: id, name, member_uids. */
    public final Map<String, Map<String, JsonObject>> labels = Collections.synchronizedMap(new LinkedHashMap<>());
    private final AtomicInteger ids = new AtomicInteger();

    Labels(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public Object answer(Call call) {
        if (!call.path.equals("label") && !call.path.startsWith("label/")) return null;
        if (!accounts.users.containsKey(call.uid)) return LocalChatServer.error(401, "not signed in");
        Map<String, JsonObject> mine = labels.computeIfAbsent(call.uid, key -> Collections.synchronizedMap(new LinkedHashMap<>()));
        if (call.is("GET", "label")) {
            JsonArray out = new JsonArray();
            synchronized (mine) {
                for (JsonObject label : mine.values()) out.add(view(label));
            }
            return out;
        }
        if (call.is("POST", "label")) {
            JsonObject label = new JsonObject();
            label.addProperty("id", String.valueOf(ids.incrementAndGet()));
            Object error = fill(label, call);
            if (error != null) return error;
            mine.put(label.get("id").getAsString(), label);
            return view(label);
        }
        JsonObject label = call.path.split("/").length == 2 ? mine.get(call.segment(1)) : null;
        if (label == null) return LocalChatServer.error(404, "no such label");
        if (call.is("GET", "label/*")) return view(label);
        if (call.is("PUT", "label/*")) {
            Object error = fill(label, call);
            return error != null ? error : view(label);
        }
        if (call.is("DELETE", "label/*")) {
            mine.remove(call.segment(1));
            return LocalChatServer.ok();
        }
        return null;
    }

    /** Sets name and member_uids from the call: a name and at least one friend are needed. */
    private Object fill(JsonObject label, Call call) {
        if (call.text("name").trim().isEmpty()) return LocalChatServer.error(400, "label name is empty");
        JsonElement uids = call.body.getAsJsonObject().get("member_uids");
        if (uids == null || !uids.isJsonArray() || uids.getAsJsonArray().size() == 0) {
            return LocalChatServer.error(400, "choose at least one member");
        }
        Set<String> friends = accounts.friends.getOrDefault(call.uid, Set.of());
        for (JsonElement uid : uids.getAsJsonArray()) {
            if (!friends.contains(uid.getAsString())) return LocalChatServer.error(400, "only friends can be labelled");
        }
        label.addProperty("name", call.text("name").trim());
        label.add("member_uids", uids.deepCopy());
        return null;
    }

    /** A label as the app reads it: id, name, count and its members (uid, name). */
    private JsonObject view(JsonObject label) {
        JsonObject out = new JsonObject();
        out.add("id", label.get("id"));
        out.add("name", label.get("name"));
        JsonArray members = new JsonArray();
        for (JsonElement uid : label.getAsJsonArray("member_uids")) {
            JsonObject member = new JsonObject();
            member.addProperty("uid", uid.getAsString());
            JsonObject user = accounts.users.get(uid.getAsString());
            member.addProperty("name", user == null ? "" : user.get("name").getAsString());
            members.add(member);
        }
        out.addProperty("count", members.size());
        out.add("members", members);
        return out;
    }
}
