/*
 * Builds MeetingActivity and MultiCallActivity with Robolectric, swaps in hand-built member
 * containers and drives their listeners, runnables and callbacks directly. The first test wires a
 * VoiceListHolder, a TrackInfoCallback and a ConnectionStateListener to one tile that holds an
 * avatar and a surface. It checks that a video mute or unmute flips which of the two is visible.
 * The second removes members until only the local one is left and the activity finishes, and the
 * third checks that a publish success is stored and a join signal recorded by the shared call
 * handler.
 */
package g05int;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import app.conference.CallConfigHolder;
import app.conference.ConnectionStateListener;
import app.conference.VoiceListHolder;
import app.meeting.ui.MultiCallJoinCallback;
import app.meeting.ui.MultiCallUserRunnable;
import java.util.List;
import model.Member;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import rtc.conference.MeetingActivity;
import rtc.conference.MultiCallActivity;

/** Meeting and multi-call screens follow remote mute changes, members leaving and publish results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeetingTest {
    @Test
    public void remoteVideoMuteShowsAvatarAndUnmuteShowsVideo() {
        MeetingActivity activity = Robolectric.buildActivity(MeetingActivity.class).setup().get();
        // The container is replaced, so the test decides exactly which tiles exist.
        activity.memberContainer = new LinearLayout(activity);
        FrameLayout tile = new FrameLayout(activity);
        AppCompatImageView avatar = new AppCompatImageView(activity);
        // The avatarIv and surfaceView ids are set here, and the assertions show these two
        // children are the views whose visibility changes.
        avatar.setId(com.chat.rtc.R.id.avatarIv);
        View surface = new View(activity);
        surface.setId(com.chat.rtc.R.id.surfaceView);
        tile.addView(avatar);
        tile.addView(surface);
        activity.memberContainer.addView(tile);
        VoiceListHolder meeting = new VoiceListHolder();
        meeting.activity = activity;
        // "u1" is the holder's only member, and the callback below is made for the same uid.
        meeting.members.add(new Member("u1", "A"));
        ConnectionStateListener listener = new ConnectionStateListener(new track.TrackInfoCallback(meeting, "u1"));
        listener.onTrackMuted(wkrtc.media.TrackType.VIDEO);
        assertEquals(View.VISIBLE, avatar.getVisibility());
        assertEquals(View.GONE, surface.getVisibility());
        listener.onTrackUnmuted(wkrtc.media.TrackType.VIDEO);
        assertEquals(View.GONE, avatar.getVisibility());
        assertEquals(View.VISIBLE, surface.getVisibility());
    }

    @Test
    public void lastOtherMemberLeavingEndsTheCall() {
        MultiCallActivity activity = Robolectric.buildActivity(MultiCallActivity.class).setup().get();
        // participants is emptied after setup; members and memberContainer are then filled with
        // three entries, "me" first.
        activity.participants.clear();
        activity.memberContainer = new LinearLayout(activity);
        for (String uid : new String[] {"me", "u2", "u3"}) {
            activity.members.add(new Member(uid, uid));
            // The assertion further down reads "u3" from getTag, which shows createMemberView tags
            // each tile with its uid.
            activity.memberContainer.addView(activity.createMemberView(uid, uid));
        }
        // Trace: removing "u2" from [me, u2, u3] leaves two members and puts "u3" at child 1.
        // Removing "u3" then leaves only the "me" tile, and the activity finishes.
        new MultiCallUserRunnable(activity, "u2", 1).run();
        assertEquals(2, activity.members.size());
        assertEquals("u3", activity.memberContainer.getChildAt(1).getTag());
        new MultiCallUserRunnable(activity, "u3", 1).run();
        assertEquals(1, activity.memberContainer.getChildCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void publishResultIsKeptAndJoinSignalled() {
        MultiCallActivity activity = Robolectric.buildActivity(MultiCallActivity.class).setup().get();
        // The call id set here shows up in the recorded signal as "multi_joined:c9".
        activity.callId = "c9";
        // assertSame below requires the activity to keep this very publication object, not an
        // equal one.
        room.Publication publication = new client.Publication("pub", activity.conferenceClient);
        new MultiCallJoinCallback(activity, 1).onSuccess(publication);
        assertSame(publication, activity.publication);
        List<String> sent = CallConfigHolder.defaults.getCallHandler().sent;
        assertEquals("multi_joined:c9", sent.get(sent.size() - 1));
    }
}
