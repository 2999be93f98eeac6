/*
 * Turns mute and unmute events for one remote track into updates of a member tile on the meeting
 * screen. Both handlers read the user id and host from the wrapped callback and skip an empty id.
 * They then post a MemberViewRunnable to the activity's UI thread, passing 1 for muted and 0 for
 * unmuted.
 */
package app.conference;

import android.text.TextUtils;

import client.StreamListener;

import java.util.ArrayList;

import rtc.conference.MeetingActivity;
import app.meeting.ui.MemberViewRunnable;
import track.TrackInfoCallback;
import wkrtc.media.TrackType;

public final class ConnectionStateListener implements StreamListener {

    public final TrackInfoCallback source;

    public ConnectionStateListener(TrackInfoCallback source) {
        this.source = source;
    }

    @Override
    public final void onTrackMuted(TrackType it) {
        TrackInfoCallback cb = source;
        String uid = cb.userId;
        if (!TextUtils.isEmpty(uid)) {
            // The host is cast to VoiceListHolder without a check, so any other host type throws
            // ClassCastException.
            VoiceListHolder meeting = (VoiceListHolder) cb.host;

            MeetingActivity activity = meeting.activity;
            ArrayList list = meeting.members;
            // The media type is looked up by the track type's enum name, so each TrackType
            // constant needs a MediaType constant of the same name, or valueOf throws.
            activity.runOnUiThread(new MemberViewRunnable(activity, uid, list, wkrtc.media.MediaType.valueOf(it.name()), 1));
        }
    }

    @Override
    public final void onTrackUnmuted(TrackType it) {
        TrackInfoCallback cb = source;
        String uid = cb.userId;
        if (!TextUtils.isEmpty(uid)) {
            VoiceListHolder meeting = (VoiceListHolder) cb.host;

            MeetingActivity activity = meeting.activity;
            ArrayList list = meeting.members;
            activity.runOnUiThread(new MemberViewRunnable(activity, uid, list, wkrtc.media.MediaType.valueOf(it.name()), 0));
        }
    }
}
