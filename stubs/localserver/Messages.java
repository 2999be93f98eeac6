// Part of the LocalChatServer stand-in: what users do to messages (the messages themselves travel
// through the messaging stand-in). Keeps revoked messages, reactions, who read what, messages each user
// deleted for themselves, voice messages each user has played and each user's message backup.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Messages implements Area {
    private final Accounts accounts;
    /** Who revoked each revoked message, by message id. */
    public final Map<String, String> revoked = Collections.synchronizedMap(new HashMap<>());
    /** Reactions on each message ({uid, name, emoji, seq}), by message id. */
    public final Map<String, List<JsonObject>> reactions = Collections.synchronizedMap(new HashMap<>());
    /** The uids that read each message, by message id. */
    public final Map<String, Set<String>> readers = Collections.synchronizedMap(new HashMap<>());
    /** The message ids each user deleted for themselves, by uid. */
    public final Map<String, Set<String>> deleted = Collections.synchronizedMap(new HashMap<>());
    /** The voice message ids each user has played, by uid. */
    public final Map<String, Set<String>> voiceRead = Collections.synchronizedMap(new HashMap<>());
    private long reactionSeq;
    /** Each user's message backup (the last one sent), by uid. */
    public final Map<String, JsonArray> backups = Collections.synchronizedMap(new HashMap<>());

    Messages(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public synchronized Object answer(Call call) {
        if (call.path.equals("message/backup")) return backup(call);
        if (!call.method.equals("POST")) return null;
        switch (call.path) {
            case "message/revoke": {
                if (call.text("message_id").isEmpty()) return LocalChatServer.error(400, "message_id is empty");
                revoked.put(call.text("message_id"), call.uid);
                return LocalChatServer.ok();
            }
            case "reactions": {
                String id = call.text("message_id");
                if (id.isEmpty() || call.text("emoji").isEmpty()) return LocalChatServer.error(400, "message_id or emoji is empty");
                List<JsonObject> list = reactions.computeIfAbsent(id, key -> new ArrayList<>());
                // a second tap on one's own emoji takes the reaction back
                boolean removed = list.removeIf(r -> r.get("uid").getAsString().equals(call.uid)
                        && r.get("emoji").getAsString().equals(call.text("emoji")));
                if (!removed) {
                    JsonObject reaction = new JsonObject();
                    reaction.addProperty("uid", call.uid);
                    JsonObject user = accounts.users.get(call.uid);
                    reaction.addProperty("name", user == null ? "" : user.get("name").getAsString());
                    reaction.addProperty("emoji", call.text("emoji"));
                    reaction.addProperty("seq", ++reactionSeq);
                    list.add(reaction);
                }
                return LocalChatServer.ok();
            }
            case "message/readed": {
                JsonObject body = call.body.getAsJsonObject();
                JsonArray ids = body.has("message_ids") && body.get("message_ids").isJsonArray() ? body.getAsJsonArray("message_ids") : new JsonArray();
                if (ids.size() == 0) return LocalChatServer.error(400, "message_ids is empty");
                for (JsonElement id : ids) readers.computeIfAbsent(id.getAsString(), key -> new LinkedHashSet<>()).add(call.uid);
                return LocalChatServer.ok();
            }
            case "message/delete": {
                if (!call.body.isJsonArray() || call.body.getAsJsonArray().size() == 0) return LocalChatServer.error(400, "no messages");
                for (JsonElement one : call.body.getAsJsonArray()) {
                    deleted.computeIfAbsent(call.uid, key -> new LinkedHashSet<>()).add(one.getAsJsonObject().get("message_id").getAsString());
                }
                return LocalChatServer.ok();
            }
            case "message/voicereaded": {
                if (call.text("message_id").isEmpty()) return LocalChatServer.error(400, "message_id is empty");
                voiceRead.computeIfAbsent(call.uid, key -> new LinkedHashSet<>()).add(call.text("message_id"));
                return LocalChatServer.ok();
            }
            default:
                return null;
        }
    }

    /** POST keeps the caller's messages in place of the last backup; GET hands the backup back. */
    private Object backup(Call call) {
        if (!accounts.users.containsKey(call.uid)) return LocalChatServer.error(401, "not signed in");
        if (call.method.equals("POST")) {
            backups.put(call.uid, call.body.getAsJsonArray());
            return LocalChatServer.ok();
        }
        JsonArray kept = backups.get(call.uid);
        return kept == null ? LocalChatServer.error(404, "no backup yet") : kept;
    }
}
