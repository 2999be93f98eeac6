/*
 * Holds the multi-call screen's conference work items, each chosen by actionId and either run on
 * the activity's executor or posted to the UI thread. Action 0 joins with joinToken, 1 leaves, 2
 * rebuilds member views, 3 creates and publishes local video, 4 unpublishes and frees capture and
 * rendering, 5 finishes the activity, and any other id subscribes to remote streams. Actions 3 and
 * 4 share the activity's videoCapturer, videoRenderer and publication fields.
 */
package app.meeting.ui;

import com.amap.api.mapcore.util.y4_2;

import capture.VideoSource;

import java.util.ArrayList;
import java.util.HashMap;

import model.Member;

import org.webrtc.Camera1Capturer;

import room.LabeledStream;
import room.Participant;
import room.Publication;
import room.RemoteStream;

import rtc.conference.MultiCallActivity;

import stream.VideoRenderer;

public final class MultiCallRunnable implements Runnable {
    public final int actionId;
    public final MultiCallActivity activity;

    public MultiCallRunnable(MultiCallActivity multiCallActivity, int i) {
        this.actionId = i;
        this.activity = multiCallActivity;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                MultiCallActivity multiCallActivity = this.activity;
                // The join result arrives in MultiCallJoinCallback action 0, which then queues
                // actions 6 and 3.
                multiCallActivity.conferenceClient.join(multiCallActivity.joinToken, new MultiCallJoinCallback(multiCallActivity, 0));
                return;
            case 1:
                this.activity.conferenceClient.leave();
                return;
            case 2:
                MultiCallActivity multiCallActivity2 = this.activity;
                // Views are cleared first, so each member gets exactly one view, added in members
                // order. The index-based tile lookups in MemberStateRunnable and
                // MultiCallUserRunnable depend on that order.
                multiCallActivity2.memberContainer.removeAllViews();
                for (int i2 = 0; i2 < multiCallActivity2.members.size(); i2++) {
                    multiCallActivity2.memberContainer.addView(multiCallActivity2.createMemberView(((Member) multiCallActivity2.members.get(i2)).userId, ((Member) multiCallActivity2.members.get(i2)).name));
                }
                return;
            case 3:
                MultiCallActivity multiCallActivity3 = this.activity;
                // The capture source and renderer are created once at 160 by 120 and reused while
                // videoCapturer is non-null. Action 4 sets it to null, so the next publish creates
                // fresh ones.
                if (multiCallActivity3.videoCapturer == null) {
                    VideoSource videoSource = VideoSource.create(160, 120);
                    multiCallActivity3.videoCapturer = videoSource;
                    multiCallActivity3.videoRenderer = new VideoRenderer(videoSource);
                }
                multiCallActivity3.videoRenderer.prepare();
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                y4_2 publishOptions = new y4_2(arrayList, arrayList2);
                MultiCallJoinCallback multiCallJoinCallback = new MultiCallJoinCallback(multiCallActivity3, 1);
                HashMap hashMap = new HashMap();
                // The from attribute carries selfUserId with the published stream. The subscribe
                // branch below reads the same key from remote streams to find each stream's
                // sender.
                hashMap.put("from", multiCallActivity3.selfUserId);
                VideoRenderer videoRenderer = multiCallActivity3.videoRenderer;
                videoRenderer.attributes = hashMap;
                multiCallActivity3.conferenceClient.publish(videoRenderer, publishOptions, multiCallJoinCallback);
                return;
            case 4:
                MultiCallActivity multiCallActivity4 = this.activity;
                Publication publication = multiCallActivity4.publication;
                // Only a live publication is unpublished; a missing or ended one is skipped.
                if (publication != null && !publication.ended) {
                    publication.client.unpublish(publication.id, publication);
                }
                // Capture is stopped before it is disposed. The field is then set to null so that
                // action 3 will recreate it.
                Camera1Capturer camera1Capturer = multiCallActivity4.videoCapturer;
                if (camera1Capturer != null) {
                    camera1Capturer.stopCapture();
                    multiCallActivity4.videoCapturer.dispose();
                    multiCallActivity4.videoCapturer = null;
                }
                VideoRenderer videoRenderer2 = multiCallActivity4.videoRenderer;
                if (videoRenderer2 != null) {
                    videoRenderer2.release();
                    multiCallActivity4.videoRenderer = null;
                    return;
                }
                return;
            case 5:
                this.activity.finish();
                return;
            default:
                MultiCallActivity multiCallActivity5 = this.activity;
                // With no client, no room info or no remote streams there is nothing to subscribe
                // to, so the member views are rebuilt on the UI thread through action 2 instead.
                if (multiCallActivity5.conferenceClient == null || multiCallActivity5.conferenceClient.getInfo() == null || multiCallActivity5.conferenceClient.getInfo().getRemoteStreams().size() <= 0) {
                    multiCallActivity5.runOnUiThread(new MultiCallRunnable(multiCallActivity5, 2));
                    return;
                }
                for (int i3 = 0; i3 < multiCallActivity5.conferenceClient.getInfo().getRemoteStreams().size(); i3++) {
                    RemoteStream remoteStream = (RemoteStream) multiCallActivity5.conferenceClient.getInfo().getRemoteStreams().get(i3);
                    // Streams labeled common are skipped; every other stream, labeled or not, is
                    // subscribed.
                    if (!(remoteStream instanceof LabeledStream) || !((LabeledStream) remoteStream).label.equals("common")) {
                        HashMap hashMap2 = (HashMap) remoteStream.attributes;
                        // A stream without attributes gets an empty sender id, which matches only
                        // a participant whose userId is empty.
                        String str = (String) (hashMap2 != null ? hashMap2.get("from") : "");
                        multiCallActivity5.conferenceClient.getInfo().getParticipants();
                        // First participant whose id matches the stream's "from" attribute, if any
                        Participant participant = null;
                        for (Object item : multiCallActivity5.conferenceClient.getInfo().getParticipants()) {
                            Participant candidate = (Participant) item;
                            if (candidate.userId.equals(str)) {
                                participant = candidate;
                                break;
                            }
                        }
                        // participant is null when no participant's userId matches the sender id.
                        multiCallActivity5.subscribeStream(remoteStream, participant);
                    }
                }
                return;
        }
    }
}
