// Part of the LocalChatServer stand-in: the messages users send (the messaging stand-in's connection
// hands them to im/send, as to a messaging server) and what users do to them. Keeps the sent messages,
// revoked messages, reactions, who read what, messages each user deleted for themselves, voice
// messages each user has played and each user's message backup; answers conversation and channel sync
// from the sent messages (a sender's own messages with how many have read them, each conversation with
// its unread count) and lists who read a message (by name, else phone), page by page; keeps the commands
// sent to each user, and the messages others sent them, until the user's connection fetches them (GET
// im/cmds). An edit or a reaction tells the channel's other members to sync its extras (syncMessageExtra,
// syncMessageReaction), as a recall tells them of it (messageRevoke) and a read tells the message's sender.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Messages implements Area {
    private final Accounts accounts;
    /** The groups, whose members get the group's messages. */
    Groups groups;
    /** The new text of each edited message, by message id. */
    public final Map<String, String> edits = Collections.synchronizedMap(new HashMap<>());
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
    /**
     * The messages sent, oldest first: {message_id, message_seq (per channel), client_msg_no, from_uid,
     * channel_id (as the sender addressed it), channel_type, timestamp, receipt (1: the sender asks for read
     * receipts), payload}.
     */
    public final List<JsonObject> sent = Collections.synchronizedList(new ArrayList<>());
    /** The last sequence handed out in each channel (a pair of users, or a group). */
    private final Map<String, Integer> channelSeqs = new HashMap<>();
    private long reactionSeq;
    /** Each user's message backup (the last one sent), by uid. */
    public final Map<String, JsonArray> backups = Collections.synchronizedMap(new HashMap<>());
    private long messageIds = 2000000;
    /** Commands ({cmd, param}) for each user's connection, by uid, until it fetches them (GET im/cmds). */
    private final Map<String, JsonArray> commands = new HashMap<>();
    /** The messages others sent to each user (as the user sees them), by uid, until the user's connection fetches them. */
    private final Map<String, JsonArray> received = new HashMap<>();

    Messages(Accounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public synchronized Object answer(Call call) {
        if (call.path.equals("message/backup")) return backup(call);
        if (call.is("GET", "message/readed/members")) return readers(call);
        if (call.is("GET", "im/cmds")) {
            JsonObject out = new JsonObject();
            out.add("cmds", commands.getOrDefault(call.uid, new JsonArray()));
            out.add("messages", received.getOrDefault(call.uid, new JsonArray()));
            commands.remove(call.uid);
            received.remove(call.uid);
            return out;
        }
        if (!call.method.equals("POST")) return null;
        switch (call.path) {
            case "im/send": {
                if (call.uid.isEmpty()) return LocalChatServer.error(401, "not signed in");
                if (call.text("channel_id").isEmpty()) return LocalChatServer.error(400, "channel_id is empty");
                JsonObject msg = call.body.getAsJsonObject().deepCopy();
                msg.addProperty("from_uid", call.uid);
                msg.addProperty("message_id", String.valueOf(++messageIds));
                msg.addProperty("message_seq", channelSeqs.merge(channelKey(msg), 1, Integer::sum));
                sent.add(msg);
                for (String uid : othersIn(msg, call.uid)) {
                    JsonObject seen = msg.deepCopy();
                    seen.addProperty("channel_id", channelAs(msg, uid));
                    received.computeIfAbsent(uid, k -> new JsonArray()).add(seen);
                }
                return msg;
            }
            case "conversation/sync": {
                // each conversation of the caller with its newest msg_count messages
                int count = Math.max(1, call.body.getAsJsonObject().has("msg_count") ? call.body.getAsJsonObject().get("msg_count").getAsInt() : 1);
                Map<String, List<JsonObject>> channels = new LinkedHashMap<>();
                for (JsonObject msg : seenBy(call.uid)) {
                    channels.computeIfAbsent(msg.get("channel_id").getAsString() + "/" + msg.get("channel_type").getAsInt(), key -> new ArrayList<>()).add(msg);
                }
                JsonArray conversations = new JsonArray();
                for (List<JsonObject> msgs : channels.values()) {
                    JsonObject last = msgs.get(msgs.size() - 1);
                    JsonObject conversation = new JsonObject();
                    conversation.add("channel_id", last.get("channel_id"));
                    conversation.add("channel_type", last.get("channel_type"));
                    conversation.add("last_msg_seq", last.get("message_seq"));
                    conversation.add("last_client_msg_no", last.get("client_msg_no"));
                    conversation.add("timestamp", last.get("timestamp"));
                    // the others' messages since the caller's own last one that the caller has not reported read
                    int unread = 0;
                    for (int i = msgs.size() - 1; i >= 0 && !msgs.get(i).get("from_uid").getAsString().equals(call.uid); i--) {
                        if (!readers.getOrDefault(msgs.get(i).get("message_id").getAsString(), Set.of()).contains(call.uid)) unread++;
                    }
                    conversation.addProperty("unread", unread);
                    JsonArray recents = new JsonArray();
                    msgs.subList(Math.max(0, msgs.size() - count), msgs.size()).forEach(recents::add);
                    conversation.add("recents", recents);
                    conversations.add(conversation);
                }
                JsonObject out = new JsonObject();
                out.addProperty("uid", call.uid);
                out.add("conversations", conversations);
                return out;
            }
            case "message/channel/sync": {
                // the channel's messages after start_message_seq, up to end_message_seq (0: the newest)
                JsonObject in = call.body.getAsJsonObject();
                if (call.text("channel_id").isEmpty()) return LocalChatServer.error(400, "channel_id is empty");
                long start = in.has("start_message_seq") ? in.get("start_message_seq").getAsLong() : 0;
                long end = in.has("end_message_seq") ? in.get("end_message_seq").getAsLong() : 0;
                int limit = in.has("limit") ? in.get("limit").getAsInt() : 100;
                JsonArray messages = new JsonArray();
                int more = 0;
                for (JsonObject msg : seenBy(call.uid)) {
                    long seq = msg.get("message_seq").getAsLong();
                    if (!msg.get("channel_id").getAsString().equals(call.text("channel_id"))
                            || !msg.get("channel_type").getAsString().equals(call.text("channel_type"))
                            || seq <= start || (end > 0 && seq > end)) continue;
                    if (messages.size() == limit) {
                        more = 1;
                        break;
                    }
                    messages.add(msg);
                }
                JsonObject out = new JsonObject();
                out.addProperty("start_message_seq", start);
                out.addProperty("end_message_seq", end);
                out.addProperty("more", more);
                out.add("messages", messages);
                return out;
            }
            case "message/edit": {
                // only the sender edits a message
                String id = call.text("message_id");
                if (id.isEmpty() || call.text("content_edit").isEmpty()) return LocalChatServer.error(400, "message_id or content_edit is empty");
                JsonObject msg = find(id);
                if (msg == null || !msg.get("from_uid").getAsString().equals(call.uid)) return LocalChatServer.error(403, "only the sender can edit a message");
                edits.put(id, call.text("content_edit"));
                extrasChanged(msg, othersIn(msg, call.uid), "syncMessageExtra");
                return LocalChatServer.ok();
            }
            case "message/revoke": {
                if (call.text("message_id").isEmpty()) return LocalChatServer.error(400, "message_id is empty");
                revoked.put(call.text("message_id"), call.uid);
                JsonObject msg = find(call.text("message_id"));
                if (msg != null) extrasChanged(msg, othersIn(msg, call.uid), "messageRevoke");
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
                    reaction.addProperty("name", user == null ? "" : Friends.nameOf(user));
                    reaction.addProperty("emoji", call.text("emoji"));
                    reaction.addProperty("seq", ++reactionSeq);
                    list.add(reaction);
                }
                JsonObject msg = find(id);
                if (msg != null) extrasChanged(msg, othersIn(msg, call.uid), "syncMessageReaction");
                return LocalChatServer.ok();
            }
            case "message/readed": {
                JsonObject body = call.body.getAsJsonObject();
                JsonArray ids = body.has("message_ids") && body.get("message_ids").isJsonArray() ? body.getAsJsonArray("message_ids") : new JsonArray();
                if (ids.size() == 0) return LocalChatServer.error(400, "message_ids is empty");
                for (JsonElement id : ids) {
                    readers.computeIfAbsent(id.getAsString(), key -> new LinkedHashSet<>()).add(call.uid);
                    // the sender's read count changed
                    JsonObject msg = find(id.getAsString());
                    if (msg != null && !msg.get("from_uid").getAsString().equals(call.uid)) extrasChanged(msg, List.of(msg.get("from_uid").getAsString()), "syncMessageExtra");
                }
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
            case "message/typing": {
                // the channel's other members see the caller typing in it
                if (call.text("channel_id").isEmpty() || call.text("channel_type").isEmpty()) return LocalChatServer.error(400, "channel_id or channel_type is empty");
                JsonObject typing = call.body.getAsJsonObject().deepCopy();
                typing.addProperty("from_uid", call.uid);
                JsonObject user = accounts.users.get(call.uid);
                for (String uid : othersIn(typing, call.uid)) {
                    JsonObject param = new JsonObject();
                    param.addProperty("channel_id", channelAs(typing, uid));
                    param.add("channel_type", typing.get("channel_type"));
                    param.addProperty("from_uid", call.uid);
                    param.addProperty("from_name", user == null ? "" : Friends.nameOf(user));
                    command(uid, "typing", param);
                }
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

    /**
     * Who read the message (message_id), as {uid, name}, in the order they read it: page page_index
     * (from 1) of page_size; only its sender may ask.
     */
    private Object readers(Call call) {
        String id = call.query.getOrDefault("message_id", "");
        JsonObject msg = find(id);
        if (msg == null) return LocalChatServer.error(404, "no such message");
        if (!msg.get("from_uid").getAsString().equals(call.uid)) return LocalChatServer.error(403, "not your message");
        int page = Math.max(1, Integer.parseInt(call.query.getOrDefault("page_index", "1")));
        int size = Math.max(1, Integer.parseInt(call.query.getOrDefault("page_size", "20")));
        List<String> uids = new ArrayList<>(readers.getOrDefault(id, Set.of()));
        JsonArray out = new JsonArray();
        for (String uid : uids.subList(Math.min(uids.size(), (page - 1) * size), Math.min(uids.size(), page * size))) {
            JsonObject reader = new JsonObject();
            reader.addProperty("uid", uid);
            JsonObject user = accounts.users.get(uid);
            reader.addProperty("name", user == null ? "" : Friends.nameOf(user));
            out.add(reader);
        }
        return out;
    }

    /** Hands a command to the user's connection. */
    synchronized void command(String uid, String cmd, JsonObject param) {
        JsonObject command = new JsonObject();
        command.addProperty("cmd", cmd);
        command.add("param", param);
        commands.computeIfAbsent(uid, k -> new JsonArray()).add(command);
    }

    /** The sent message with this id, or null. */
    private JsonObject find(String id) {
        synchronized (sent) {
            for (JsonObject msg : sent) {
                if (msg.get("message_id").getAsString().equals(id)) return msg;
            }
        }
        return null;
    }

    /** The members of the message's channel other than uid: a one-to-one chat's other user, a group's other members. */
    private List<String> othersIn(JsonObject msg, String uid) {
        String to = msg.get("channel_id").getAsString();
        Map<String, JsonObject> in = groups == null ? null : groups.members.get(to);
        List<String> out = new ArrayList<>(msg.get("channel_type").getAsInt() == 1 ? List.of(msg.get("from_uid").getAsString(), to)
                : in == null ? Set.of() : in.keySet());
        out.removeIf(other -> other.equals(uid) || (msg.get("channel_type").getAsInt() != 1 && !inGroup(to, other)));
        return out;
    }

    /** The message's channel as uid sees it: a one-to-one chat is named by its other user. */
    private static String channelAs(JsonObject msg, String uid) {
        boolean toMe = msg.get("channel_type").getAsInt() == 1 && !msg.get("from_uid").getAsString().equals(uid);
        return (toMe ? msg.get("from_uid") : msg.get("channel_id")).getAsString();
    }

    /** Tells each of the uids that the extras of the message's channel changed (cmd), naming the message and its channel as they see it. */
    private void extrasChanged(JsonObject msg, List<String> uids, String cmd) {
        for (String uid : uids) {
            JsonObject param = new JsonObject();
            param.add("message_id", msg.get("message_id"));
            param.addProperty("channel_id", channelAs(msg, uid));
            param.add("channel_type", msg.get("channel_type"));
            command(uid, cmd, param);
        }
    }

    /** A one-to-one channel is the pair of its users; a group is its own channel. */
    private static String channelKey(JsonObject msg) {
        String from = msg.get("from_uid").getAsString();
        String to = msg.get("channel_id").getAsString();
        if (msg.get("channel_type").getAsInt() != 1) return to + "/" + msg.get("channel_type").getAsInt();
        return from.compareTo(to) < 0 ? from + "@" + to : to + "@" + from;
    }

    /**
     * The messages the user sent, was sent one-to-one or got in a group they are in, oldest first, each with the channel as the
     * user sees it (a one-to-one chat is named by the other user), its new text when edited (content_edit),
     * its recall (revoke 1, revoker) and its reactions; the user's own messages carry readed_count, how many have read them.
     */
    private List<JsonObject> seenBy(String uid) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (sent) {
            for (JsonObject msg : sent) {
                boolean mine = msg.get("from_uid").getAsString().equals(uid);
                boolean oneToOne = msg.get("channel_type").getAsInt() == 1;
                boolean toMe = oneToOne ? msg.get("channel_id").getAsString().equals(uid) : inGroup(msg.get("channel_id").getAsString(), uid);
                if (!mine && !toMe) continue;
                JsonObject seen = msg.deepCopy();
                if (oneToOne && toMe && !mine) seen.add("channel_id", msg.get("from_uid"));
                String id = msg.get("message_id").getAsString();
                if (mine) seen.addProperty("readed_count", readers.getOrDefault(id, Set.of()).size());
                if (edits.containsKey(id)) seen.addProperty("content_edit", edits.get(id));
                if (revoked.containsKey(id)) {
                    seen.addProperty("revoke", 1);
                    seen.addProperty("revoker", revoked.get(id));
                }
                if (reactions.containsKey(id)) {
                    JsonArray reacted = new JsonArray();
                    reactions.get(id).forEach(reacted::add);
                    seen.add("reactions", reacted);
                }
                out.add(seen);
            }
        }
        return out;
    }

    private boolean inGroup(String groupNo, String uid) {
        Map<String, JsonObject> in = groups == null ? null : groups.members.get(groupNo);
        JsonObject member = in == null ? null : in.get(uid);
        return member != null && member.get("is_deleted").getAsInt() != 1;
    }
}
