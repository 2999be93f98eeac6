// Stand-in for the conference SDK's client (renamed package). There is no media server here: joining gives a local,
// empty room, publishing gives a local publication, and results go to the callbacks at once. The other users'
// joining and leaving (the app's server's "multi_call_event" commands for the joined room, or handed in by
// usersJoined / userLeft) go to the listeners added; leaving tells the server (rtc/rooms/{room}/left).
package client;

import androidx.security.crypto.c_2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.lorvevan.wukongim.WKIM;

import call.UsersJoinedListener;
import events.CallEventListener;

public class ConferenceClient {
    private volatile ConferenceInfo info;
    /** Hear the room's events: a call.UsersJoinedListener the joins, an events.CallEventListener joins and leaves. */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    /** Other users joined the room (while this client is in it). */
    public void usersJoined(List<String> uids) {
        if (info == null) return;
        for (Object listener : listeners) {
            if (listener instanceof UsersJoinedListener) ((UsersJoinedListener) listener).onUsersJoined(uids);
            if (listener instanceof CallEventListener) {
                for (String uid : uids) ((CallEventListener) listener).onPeerJoined(uid);
            }
        }
    }

    /** Another user left the room (while this client is in it). */
    public void userLeft(String uid) {
        if (info == null) return;
        for (Object listener : listeners) {
            if (listener instanceof CallEventListener) ((CallEventListener) listener).onPeerLeft(uid);
        }
    }

    public ConferenceInfo getInfo() {
        return info;
    }

    /** Joins the room the token names; callback is an rtcbase.ActionCallback or a stream.ResultCallback. */
    public synchronized void join(String token, Object callback) {
        if (token == null || token.isEmpty()) {
            fail(callback, new c_2("Invalid token.", 0));
            return;
        }
        if (info != null) {
            fail(callback, new c_2("Wrong server connection status.", 0));
            return;
        }
        info = new ConferenceInfo(token);
        WKIM.getInstance().getCMDManager().addCmdListener("conference", cmd -> {
            ConferenceInfo in = info;
            if (!"multi_call_event".equals(cmd.cmdKey) || in == null || !in.id.equals(cmd.paramJsonObject.optString("room_id"))) return;
            if ("joined".equals(cmd.paramJsonObject.optString("event"))) usersJoined(List.of(cmd.paramJsonObject.optString("uid")));
            else userLeft(cmd.paramJsonObject.optString("uid"));
        });
        succeed(callback, info);
    }

    public synchronized void leave() {
        if (info != null) WKIM.getInstance().getConnectionManager().request("POST", "rtc/rooms/" + info.id + "/left", null);
        info = null;
    }

    /** Publishes a local stream into the joined room. */
    public void publish(Object localStream, Object options, Object callback) {
        if (info == null) {
            fail(callback, new c_2("Wrong server connection status.", 0));
            return;
        }
        Publication publication = new Publication(UUID.randomUUID().toString(), this);
        info.publications.add(publication);
        succeed(callback, publication);
    }

    /** Stops a publication (a client.Publication or a room.Publication). */
    public void unpublish(String id, Object publication) {
        if (publication instanceof Publication) {
            ((Publication) publication).ended = true;
        } else if (publication instanceof room.Publication) {
            ((room.Publication) publication).ended = true;
        }
        if (info != null) info.publications.removeIf(p -> p.id.equals(id));
    }

    /** Subscribes to a remote stream of the joined room; the callback gets a room.Subscription. */
    public void subscribe(room.RemoteStream stream, Object options, Object callback) {
        if (info == null) {
            fail(callback, new c_2("Wrong server connection status.", 0));
            return;
        }
        if (stream == null || stream.ended) {
            fail(callback, new c_2("Remote stream is not available.", 0));
            return;
        }
        room.Subscription subscription = new room.Subscription();
        subscription.id = UUID.randomUUID().toString();
        succeed(callback, subscription);
    }

    private static void succeed(Object callback, Object result) {
        if (callback instanceof rtcbase.ActionCallback) ((rtcbase.ActionCallback) callback).onSuccess(result);
        else if (callback instanceof stream.ResultCallback) ((stream.ResultCallback) callback).onSuccess(result);
    }

    private static void fail(Object callback, c_2 error) {
        if (callback instanceof rtcbase.ActionCallback) ((rtcbase.ActionCallback) callback).onFailure(error);
        else if (callback instanceof stream.ResultCallback) ((stream.ResultCallback) callback).onFailure(error);
    }
}
