/*
 * The first test wires a MultiCallActivity with one hand-built member tile and runs a video state
 * change for that member straight through the listener chain. It then checks that the tile's
 * avatar hides and its surface shows. The second test only checks that a
 * processing.ImageSinkHolder, seen through a render.ImageSinkHolder reference, gives the same
 * renderer.
 */
package joins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.meeting.ui.MemberStateRunnable;
import app.meeting.ui.MultiCallMediaListener;
import app.meeting.ui.MultiCallSubscriber;
import member.Participant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import rtc.conference.MultiCallActivity;
import wkrtc.media.MediaType;

/** A joined participant takes media updates; the camera processor is one object under both names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SlipsTest {
    @Test
    public void participantTakesVideoUpdates() {
        MultiCallActivity activity = Robolectric.buildActivity(MultiCallActivity.class).setup().get();
        // The participant list and member container are replaced, so the only participant is u1
        // and the only tile is the one built here.
        activity.participants.clear();
        activity.memberContainer = new LinearLayout(activity);
        FrameLayout tile = new FrameLayout(activity);
        View avatar = new View(activity);
        avatar.setId(com.chat.rtc.R.id.avatarIv);
        View surface = new View(activity);
        surface.setId(com.chat.rtc.R.id.surfaceView);
        // The surface starts hidden so the update is seen to reveal it.
        surface.setVisibility(View.GONE);
        tile.addView(avatar);
        tile.addView(surface);
        activity.memberContainer.addView(tile);
        activity.participants.add(new Participant("u1", null, null));
        MultiCallMediaListener listener = new MultiCallMediaListener(new MultiCallSubscriber(activity, "u1", null, null));
        // The VIDEO state for u1 with 0 is run directly, not posted, so its effect shows at once.
        new MemberStateRunnable(listener, "u1", MediaType.VIDEO, 0).run();
        assertEquals(View.GONE, avatar.getVisibility());
        assertEquals(View.VISIBLE, surface.getVisibility());
    }

    @Test
    public void processorIsOneObjectUnderBothNames() {
        processing.ImageSinkHolder processor = new processing.ImageSinkHolder();
        // This assignment compiles only because processing.ImageSinkHolder is a subtype of
        // render.ImageSinkHolder.
        render.ImageSinkHolder seen = processor;
        // Reading renderer through either type must give the same object.
        assertSame(processor.renderer, seen.renderer);
    }
}
