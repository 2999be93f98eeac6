/*
 * Runs one of three signaling actions for a PeerSession, chosen by mode. Mode 0 sends the local
 * stream's track and stream info to the remote peer. Mode 1 removes the session, closes the peer
 * entry and moves clients back to state 1. Any other mode allows the peer id and starts a
 * connection that sends the uid. Each branch locks the SignalingClient before it checks or changes
 * the client's state, so the three actions never interleave on one client. Errors go back through
 * a SessionCallback, made with 1 for publishing and 0 for connecting.
 */
package app.conference;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.support.CompatHelper;
import com.google.crypto.tink.internal.f_2;
import com.google.zxing.datamatrix.decoder.d_2;
import media.ClientInfo;
import signaling.CloseTask;
import signaling.PeerEntry;
import signaling.SignalingClient;
import signaling.TrackInfoCallback;
import util.ClickUtils;
import wkrtc.signaling.MessageType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaStream;

public final class PeerTask implements Runnable {
    /**
     * Picks the branch in run(): 0 publishes stream info, 1 tears down, and any other value
     * connects.
     */
    public final int mode;
    public final PeerSession peer;

    /**
     * The peer and mode are fixed when the task is built, so a new task is needed for each action.
     */
    public PeerTask(final PeerSession peer, final int mode) {
        this.mode = mode;
        this.peer = peer;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // Send the local stream's track and stream info to the remote peer
                final PeerSession peerSession = this.peer;
                final SignalingClient client = peerSession.client;
                final String peerId = peerSession.peerId;
                final f_2 stream = peerSession.localStream;
                final PeerSession peerSession2 = this.peer;
                // Every rejection below reports through this callback, and it is also handed to
                // TrackInfoCallback.
                final SessionCallback callback = new SessionCallback(peerSession2, 1);
                synchronized (client) {
                    CompatHelper.checkNotNull(stream);
                    // Publishing is allowed only in state 3; in any other state the callback gets
                    // an error and nothing is sent.
                    if (!client.isState(3)) {
                        client.notifyError(callback, new androidx.security.crypto.c_2("Wrong server connection status.", 0));
                        return;
                    }
                    // The peer must already be in allowedRemoteIds, which the connect branch adds
                    // to, and it must not be this client's own id.
                    if (!client.allowedRemoteIds.contains(peerId) || peerId.equals(client.selfId)) {
                        client.notifyError(callback, new androidx.security.crypto.c_2("Not allowed.", 0));
                        return;
                    }
                    boolean containsKey = false;
                    // The peers map is read under peersLock, and a null map counts as having no
                    // entry.
                    synchronized (client.peersLock) {
                        final ConcurrentHashMap peers = client.peers;
                        if (peers != null && peers.containsKey(peerId)) {
                            containsKey = true;
                        }
                    }
                    // If there is no PeerEntry for this peer yet, CHAT_CLOSED is sent first and
                    // then the user agent as JSON, both before any track info. A user agent that
                    // is not a JSON object ends in a RuntimeException.
                    if (!containsKey) {
                        client.sendSignalingMessage(MessageType.CHAT_CLOSED, null, peerId, null);
                        try {
                            client.sendSignalingMessage(MessageType.CHAT_UA, new JSONObject(ClientInfo.userAgent), peerId, null);
                        }
                        catch (JSONException ex) {
                            ex.printStackTrace();
                            throw new RuntimeException(ex.getCause());
                        }
                    }
                    // This only logs whether the stream's MediaStream is null. Nothing else
                    // changes either way.
                    if ((MediaStream) stream.a == null) {
                        Log.e("testLocal是空", "-->");
                    }
                    else {
                        Log.e("testLocal非空", "-->");
                    }
                    // TrackInfoCallback is given with TRACK_INFO and gets the client, peer, stream
                    // and session callback.
                    final TrackInfoCallback trackInfoCallback = new TrackInfoCallback(client, peerId, stream, callback, 0);
                    try {
                        // jsonArray collects {id, source} objects for TRACK_INFO. jsonArray2 holds
                        // only the track ids for STREAM_INFO. jsonObject maps "audio"/"video" to a
                        // source name. For example, with both kinds present, TRACK_INFO carries
                        // two objects and "tracks" lists two ids.
                        final JSONArray jsonArray = new JSONArray();
                        final JSONArray jsonArray2 = new JSONArray();
                        final JSONObject jsonObject = new JSONObject();
                        // When stream.h() is true, only the first audio track is described, and
                        // its source name comes from field c of stream.b.
                        if (stream.h()) {
                            final JSONObject jsonObject2 = new JSONObject();
                            jsonObject2.put("id", stream.h() ? ((MediaStream) stream.a).audioTracks.get(0).id() : null);
                            jsonObject2.put("source", ClickUtils.audioSourceName(((d_2) stream.b).c));
                            jsonArray.put(jsonObject2);
                            jsonArray2.put(stream.h() ? ((MediaStream) stream.a).audioTracks.get(0).id() : null);
                            jsonObject.put("audio", ClickUtils.audioSourceName(((d_2) stream.b).c));
                        }
                        // When stream.i() is true, only the first video track is described, and
                        // its source name comes from field b of stream.b.
                        if (stream.i()) {
                            final JSONObject jsonObject3 = new JSONObject();
                            jsonObject3.put("id", stream.i() ? ((MediaStream) stream.a).videoTracks.get(0).id() : null);
                            jsonObject3.put("source", androidx.camera.core.c_2.a(((d_2) stream.b).b));
                            jsonArray.put(jsonObject3);
                            jsonArray2.put(stream.i() ? ((MediaStream) stream.a).videoTracks.get(0).id() : null);
                            jsonObject.put("video", androidx.camera.core.c_2.a(((d_2) stream.b).b));
                        }
                        // TRACK_INFO is always sent before STREAM_INFO to the same peer.
                        client.sendSignalingMessage(MessageType.TRACK_INFO, jsonArray, peerId, trackInfoCallback);
                        // STREAM_INFO carries the MediaStream id, the track ids, the source map
                        // and the attribute map from stream.c. A null MediaStream fails the check
                        // here, after TRACK_INFO has already gone out.
                        final JSONObject jsonObject4 = new JSONObject();
                        CompatHelper.checkNotNull((MediaStream) stream.a);
                        jsonObject4.put("id", ((MediaStream) stream.a).getId());
                        jsonObject4.put("tracks", jsonArray2);
                        jsonObject4.put("source", jsonObject);
                        jsonObject4.put("attributes", (HashMap) stream.c);
                        if ((MediaStream) stream.a == null) {
                            Log.e("testLocal是空", "-->3");
                        }
                        else {
                            Log.e("testLocal非空", "-->3");
                        }
                        client.sendSignalingMessage(MessageType.STREAM_INFO, jsonObject4, peerId, null);
                    }
                    catch (JSONException ex2) {
                        ex2.printStackTrace();
                        throw new RuntimeException(ex2.getCause());
                    }
                }
                return;
            }
            case 1: {
                // Stop the session, close the chat with the peer and disconnect
                final PeerSession peerSession3 = this.peer;
                // The session leaves the client's session list before any network teardown,
                // whatever the connection state.
                peerSession3.client.sessions.remove(peerSession3);
                final SignalingClient client2 = peerSession3.client;
                // A null callback executor fails here, before anything is closed or sent.
                final Executor executor = client2.callbackExecutor;
                CompatHelper.checkNotNull(executor);
                final SignalingClient client3 = peerSession3.client;
                final String peerId3 = peerSession3.peerId;
                synchronized (client3) {
                    CompatHelper.checkNotNull(peerId3);
                    // Peers are closed only in state 3. The entry is closed and removed under
                    // peersLock, and CHAT_CLOSED is sent only if an entry existed.
                    if (client3.isState(3)) {
                        boolean removed = false;
                        synchronized (client3.peersLock) {
                            if (client3.peers.containsKey(peerId3)) {
                                ((PeerEntry) client3.peers.get(peerId3)).close();
                                client3.peers.remove(peerId3);
                                removed = true;
                            }
                        }
                        if (removed) {
                            client3.sendSignalingMessage(MessageType.CHAT_CLOSED, null, peerId3, null);
                        }
                    }
                }
                // Once the peer is closed, the client drops to state 1 and listeners are told now.
                // CloseTask runs later on the callback executor.
                client2.setState(1);
                client2.notifyStateChanged();
                executor.execute(new CloseTask(client2));
                // If the client is still not in state 1 at this point, every client in its group
                // is set to state 1, notified, and given a CloseTask on its own executor.
                if (!peerSession3.client.isState(1)) {
                    final Iterator<SignalingClient> iterator = peerSession3.client.clientGroup.clients.iterator();
                    while (iterator.hasNext()) {
                        final SignalingClient signalingClient = iterator.next();
                        final Executor callbackExecutor = signalingClient.callbackExecutor;
                        CompatHelper.checkNotNull(callbackExecutor);
                        signalingClient.setState(1);
                        signalingClient.notifyStateChanged();
                        callbackExecutor.execute(new CloseTask(signalingClient));
                    }
                }
                // A final state notification is sent after the group handling, in every path
                // through this branch.
                peerSession3.client.notifyStateChanged();
                return;
            }
            default: {
                // Connect to the signaling server with the user id
                final PeerSession peerSession4 = this.peer;
                final JSONObject jsonObject5 = new JSONObject();
                try {
                    // If putting the uid fails, the exception is only printed, and the request
                    // goes out as "{}".
                    jsonObject5.put("uid", peerSession4.uid);
                }
                catch (JSONException ex3) {
                    ex3.printStackTrace();
                }
                // Set.add returns false when the id is already there. A duplicate only logs a
                // warning, and the connect goes on.
                if (!peerSession4.client.allowedRemoteIds.add(peerSession4.peerId)) {
                    Log.w("OWT", "Duplicated peer id.");
                }
                final SignalingClient client5 = peerSession4.client;
                final String string = jsonObject5.toString();
                final SessionCallback callback4 = new SessionCallback(peerSession4, 0);
                synchronized (client5) {
                    CompatHelper.checkNotNull(client5.signalingExecutor);
                    // A connect can start only from state 1; in any other state the callback gets
                    // an error.
                    if (!client5.isState(1)) {
                        Log.e("直接退回了", "--->");
                        client5.notifyError(callback4, new androidx.security.crypto.c_2("Wrong server connection status.", 0));
                        return;
                    }
                    // State 2 is set under the client lock before the work is handed off, so a
                    // second connect that runs at the same time fails the state-1 check.
                    client5.setState(2);
                    // The connection work runs on signalingExecutor and is given the client, code
                    // 24, the uid JSON string and the callback.
                    client5.signalingExecutor.execute(new androidx.camera.camera2.internal.compat.g(client5, 24, string, callback4));
                }
            }
        }
    }
}
