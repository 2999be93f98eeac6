// Stand-in for the P2P SDK's signaling client (renamed package). Its signaling server is the app's server,
// reached through the messaging connection: a message sent is kept in an outbox and handed to the peer
// (rtc/signal), and a peer's message comes as an "rtc_signal" command; state, peers and sessions are plain fields.
package signaling;

import android.util.Log;

import androidx.security.crypto.c_2;

import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import wkrtc.signaling.MessageType;

public class SignalingClient {
    /** The clients that share one connection. */
    public static final class Group {
        public final List<SignalingClient> clients = new CopyOnWriteArrayList<>();
    }

    /** One signaling message handed to the (absent) server. */
    public static final class Outgoing {
        public final MessageType type;
        public final Object content;
        public final String to;

        Outgoing(MessageType type, Object content, String to) {
            this.type = type;
            this.content = content;
            this.to = to;
        }
    }

    /** Hears what a peer sends (its answer, decline or hang-up). */
    public interface Observer {
        void onMessage(String from, MessageType type);
    }

    public Observer observer;
    public final Set<String> allowedRemoteIds = new HashSet<>();
    public final Object peersLock = new Object();
    public final ConcurrentHashMap<String, PeerEntry> peers = new ConcurrentHashMap<>();
    public final List<Object> sessions = new CopyOnWriteArrayList<>();
    public final List<Outgoing> outbox = new ArrayList<>();
    public final List<Runnable> stateListeners = new CopyOnWriteArrayList<>();
    public Group clientGroup = new Group();
    public Executor callbackExecutor = Executors.newSingleThreadExecutor();
    public Executor signalingExecutor = Executors.newSingleThreadExecutor();
    public String selfId;
    private volatile int state = 1;

    public SignalingClient() {
        clientGroup.clients.add(this);
        WKIM.getInstance().getCMDManager().addCmdListener("signaling", cmd -> {
            if (!"rtc_signal".equals(cmd.cmdKey)) return;
            for (MessageType type : MessageType.values()) {
                if (type.type.equals(cmd.paramJsonObject.optString("type"))) receive(cmd.paramJsonObject.optString("from_uid"), type);
            }
        });
    }

    public boolean isState(int expected) {
        return state == expected;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void notifyStateChanged() {
        for (Runnable l : stateListeners) callbackExecutor.execute(l);
    }

    /** Hands the error to the callback on the callback executor. */
    public void notifyError(Object callback, c_2 error) {
        callbackExecutor.execute(() -> {
            if (callback instanceof rtcbase.ActionCallback) ((rtcbase.ActionCallback) callback).onFailure(error);
            else if (callback instanceof stream.ResultCallback) ((stream.ResultCallback) callback).onFailure(error);
            else if (callback instanceof rtc.ResultCallback) ((rtc.ResultCallback) callback).onFailure(error);
            else Log.w("SignalingClient", "error: " + error.getMessage());
        });
    }

    /** Connects (state 3) and hands the connect message back to the callback as the server's answer. */
    public void connect(String message, rtc.ResultCallback callback) {
        setState(3);
        callbackExecutor.execute(() -> callback.onSuccess(message));
    }

    /** A message from an allowed peer arrives: the observer hears it on the callback executor. */
    public void receive(String from, MessageType type) {
        callbackExecutor.execute(() -> {
            if (observer != null && allowedRemoteIds.contains(from)) observer.onMessage(from, type);
        });
    }

    /** Queues a message for the peer; the callback, if any, hears that it was sent. */
    public synchronized void sendSignalingMessage(MessageType type, Object content, String peerId, Object callback) {
        outbox.add(new Outgoing(type, content, peerId));
        JsonObject signal = new JsonObject();
        signal.addProperty("to", peerId);
        signal.addProperty("type", type.type);
        WKIM.getInstance().getConnectionManager().request("POST", "rtc/signal", signal);
        if (callback instanceof TrackInfoCallback) {
            callbackExecutor.execute(((TrackInfoCallback) callback)::onSent);
        }
    }

    /** The messages sent, as {"type", "data", "to"} objects. */
    public synchronized List<JSONObject> sentMessages() {
        List<JSONObject> list = new ArrayList<>();
        for (Outgoing o : outbox) {
            try {
                list.add(new JSONObject().put("type", o.type.type).put("data", o.content).put("to", o.to));
            } catch (org.json.JSONException ignored) {
            }
        }
        return list;
    }
}
