/*
 * Runs one meeting step on a VoiceListHolder, chosen by mode. Mode 0 joins the room with the
 * token, 1 leaves, 2 unpublishes and releases the camera and local stream, 3 subscribes to remote
 * streams, and any other value creates and publishes the local stream. A successful join from mode
 * 0 queues modes 3 and 4 through MeetingDataCallback. A successful publish stores the publication
 * that mode 2 later unpublishes. All steps share the holder's client, capturer, localStream and
 * publication fields.
 */
package app.conference;

import android.app.Activity;

import com.amap.api.mapcore.util.y4_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.webrtc.Camera1Capturer;

import app.dispatch3.DispatchTask;
import capture.SimpleCameraCapturer;
import client.ConferenceClient;
import client.MixedStream;
import client.Participant;
import client.Publication;
import client.RemoteStream;
import rtcbase.CodecParameters;
import rtcbase.VideoRenderer;
import wkrtc.media.VideoCodec;

public final class MeetingTask implements Runnable {

    public final int mode;
    public final VoiceListHolder meeting;

    public MeetingTask(VoiceListHolder meeting, int mode) {
        this.mode = mode;
        this.meeting = meeting;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                VoiceListHolder holder = meeting;
                holder.client.join(holder.roomToken, new MeetingDataCallback(holder, 1));
                break;
            case 1:
                ConferenceClient ctrl = meeting.client;
                ctrl.leave();
                break;
            case 2:
                VoiceListHolder holder2 = meeting;
                Publication vm = holder2.publication;
                // Only a publication that has not ended is unpublished; an ended one is skipped.
                if (vm != null) {
                    if (!vm.ended) {
                        vm.client.unpublish(vm.id, vm);
                    }
                }
                // Capture is stopped before dispose, and the field is cleared so that the publish
                // step builds a new capturer.
                Camera1Capturer capturer = holder2.capturer;
                if (capturer != null) {
                    capturer.stopCapture();
                    holder2.capturer.dispose();
                    holder2.capturer = null;
                }
                // The publish step makes a new local stream only when the capturer is null, so the
                // two fields are cleared together here.
                VideoRenderer renderer = holder2.localStream;
                if (renderer != null) {
                    renderer.dispose();
                    holder2.localStream = null;
                    break;
                }
                break;
            case 3:
                VoiceListHolder holder3 = meeting;
                ConferenceClient ctrl2 = holder3.client;
                // With no client, no info or no remote streams, the screen is told through
                // DispatchTask 26 instead of subscribing.
                if (ctrl2 == null || ctrl2.getInfo() == null || holder3.client.getInfo().getRemoteStreams().size() <= 0) {
                    Activity activity = holder3.activity;
                    ArrayList list = holder3.members;
                    activity.runOnUiThread(new DispatchTask(activity, list, 26));
                } else {
                    for (int i = 0; i < holder3.client.getInfo().getRemoteStreams().size(); ++i) {
                        RemoteStream msg = (RemoteStream) holder3.client.getInfo().getRemoteStreams().get(i);
                        // the mixed "common" stream is not tied to a single participant
                        if (!(msg instanceof MixedStream) || !((MixedStream) msg).viewName.equals("common")) {
                            // A stream without attributes gets an empty sender id, so it matches
                            // only a participant whose user id is empty; otherwise peer stays null
                            // and subscribe receives null.
                            HashMap hmap = (HashMap) msg.attributes;
                            String from = hmap != null ? (String) hmap.get("from") : "";
                            holder3.client.getInfo().getParticipants();
                            Iterator iter = holder3.client.getInfo().getParticipants().iterator();
                            Participant peer = null;
                            while (iter.hasNext()) {
                                Participant candidate = (Participant) iter.next();
                                // The first participant whose user id equals the stream's "from"
                                // attribute is chosen.
                                if (candidate.userId.equals(from)) {
                                    peer = candidate;
                                    break;
                                }
                            }
                            holder3.subscribe(msg, peer);
                        }
                    }
                    break;
                }
                break;
            default:
                VoiceListHolder holder4 = meeting;
                if (holder4.capturer == null) {
                    // The local camera is captured at 160 by 120.
                    SimpleCameraCapturer src = SimpleCameraCapturer.create(160, 120);
                    holder4.capturer = src;
                    holder4.localStream = new VideoRenderer(src);
                }
                holder4.localStream.enableAudio();
                holder4.localStream.enableVideo();
                CodecParameters cc = new CodecParameters(VideoCodec.H264);
                CodecParameters cc1 = new CodecParameters(VideoCodec.VP8);
                CodecParameters cc2 = new CodecParameters(VideoCodec.VP9);
                // The first list passed to y4_2 stays empty; the second holds VP8, H264 and VP9 in
                // that order.
                ArrayList cl = new ArrayList<>();
                ArrayList fec = new ArrayList<>();
                fec.add(cc1);
                fec.add(cc);
                fec.add(cc2);
                y4_2 vcc = new y4_2(cl, fec);
                MeetingDataCallback callback = new MeetingDataCallback(holder4, 0);
                HashMap pro = new HashMap<>();
                // The stream is tagged with this user's id under "from", the same key mode 3 reads
                // to match remote streams to participants.
                pro.put("from", holder4.userId);
                VideoRenderer stream = holder4.localStream;
                stream.attributes = pro;
                // On success, MeetingDataCallback mode 0 stores the publication and sends the
                // joined signal.
                holder4.client.publish(stream, vcc, callback);
                break;
        }
    }
}
