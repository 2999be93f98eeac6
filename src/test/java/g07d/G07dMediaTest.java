/*
 * Robolectric tests for voice-message playback with a progress ticker, looped video preview in the
 * camera view, and two small runnables that restore a text selection and pause. Media come from
 * ShadowMediaPlayer, which plays any path registered with addMediaInfo for the given duration, so
 * no real file is needed. Each test sets fields of the objects under test by hand, runs a listener
 * or runnable, drains the main looper so posted work runs, and reads the result from views and
 * fields.
 */
package g07d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.chat.uikit.view.WaveformView;
import com.chat.video.camera.JCameraView;
import com.lorvevan.wukongim.entity.WKMsg;
import com.xiaomi.push.c1_2;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.chat.message.ChatItemModel;
import app.media2.TaskRunnable;
import app.ui.effects.MediaPreparedListener;
import app.ui.effects.PlayerHolder;
import chat.msg.view.VoiceItemHolder;
import lifecycle.PauseState;
import textinput.SelectionRestorer;
import video.VideoSizeListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class G07dMediaTest {
    /** The player's state is the app's one: its cells go, so later chats don't see these test rows. */
    @After
    public void forgetCells() {
        PlayerHolder.player.c = new ArrayList<>();
        PlayerHolder.player.d = null;
    }

    /**
     * Holder for one voice message identified by msgNo. statusView and progressView are the same
     * WaveformView, so the assertions read one view.
     */
    private static VoiceItemHolder cell(Context c, String msgNo) {
        WKMsg msg = new WKMsg();
        msg.clientMsgNO = msgNo;
        VoiceItemHolder h = new VoiceItemHolder();
        h.item = new ChatItemModel(c, msg, null);
        h.progressView = new WaveformView(c);
        h.statusView = h.progressView;
        return h;
    }

    /** J12: once prepared the voice resumes at its saved position and the ticker fills only its own cells. */
    @Test
    public void preparedVoiceResumesAndTickerUpdatesOnlyItsCells() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // Registers a 6000 ms duration for this path; the expected progress below is derived from
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/voice/a.amr"), new ShadowMediaPlayer.MediaInfo(6000, 0));
        c1_2 state = PlayerHolder.player;
        VoiceItemHolder playing = cell(c, "m1");
        VoiceItemHolder other = cell(c, "m2");
        ArrayList<Object> cells = new ArrayList<>();
        cells.add(playing);
        cells.add(other);
        state.c = cells;
        // "m1" matches the playing cell's clientMsgNO and not the other's "m2".
        state.d = "m1";
        state.a = 1500;
        MediaPlayer mp = new MediaPlayer();
        state.b = mp;
        mp.setDataSource("/voice/a.amr");
        // prepare is synchronous, so the listener runs at once; the idle then runs what it posted
        // to the main looper.
        mp.setOnPreparedListener(new MediaPreparedListener(state, 0));
        mp.prepare();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(mp.isPlaying());
        // 0.25 is 1500 / 6000: the value set in a, divided by the registered duration.
        assertEquals(0.25f, playing.progressView.getProgress(), 0.001f);
        assertTrue(playing.item.isPlaying());
        assertEquals(0f, other.progressView.getProgress(), 0f);
        assertFalse(other.item.isPlaying());
        // Pauses, then cancels the runnable still posted on the handler, so neither keeps running
        // into later tests.
        mp.pause();
        ((android.os.Handler) state.e).removeCallbacks((Runnable) state.f);
    }

    /** J13: a recorded video plays looped in the preview once prepared; a landscape video is fitted to the width. */
    @Test
    public void recordedVideoPlaysLoopedAndLandscapeIsFitted() {
        Context c = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/video/r.mp4"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        JCameraView view = new JCameraView(c);
        // Set as the content of a started activity so the view is laid out and gets a non-zero
        // width, which the fitting below needs.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        // Fully qualified because the TaskRunnable imported from app.media2 has the same simple
        // name; with 10 it starts playback of the given path in the view.
        app.task.TaskRunnable play = new app.task.TaskRunnable(view, "/video/r.mp4", 10);
        play.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.mediaPlayer.isPlaying());
        assertTrue(view.mediaPlayer.isLooping());

        assertTrue(view.getWidth() > 0);
        VideoSizeListener sizes = new VideoSizeListener(play);
        int before = view.videoView.getLayoutParams().height;
        // Portrait 1080x1920 leaves the height unchanged. Landscape 1920x1080 sets the height to
        // width times 1080/1920, so a 720-pixel-wide view gets 405, with full width and centred.
        sizes.onVideoSizeChanged(view.mediaPlayer, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, view.videoView.getLayoutParams().height);
        sizes.onVideoSizeChanged(view.mediaPlayer, 1920, 1080);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.videoView.getLayoutParams();
        assertEquals((int) (1080 / 1920f * view.getWidth()), lp.height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, lp.width);
        assertEquals(Gravity.CENTER, lp.gravity);
        // Frees the player that play started.
        view.mediaPlayer.release();
    }

    /** J15: a saved selection is put back only when it fits the text; a pause waits for pending starts. */
    @Test
    public void selectionRestoreFallsBackToEndAndPauseWaitsForPending() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setText("hello");
        SelectionRestorer restorer = new SelectionRestorer(edit);
        // pending is set so that the restore runs. Selection 2 fits "hello" (length 5), so it is
        // put back and pending is cleared.
        restorer.pending = true;
        restorer.selection = 2;
        new TaskRunnable(restorer, 4).run();
        assertEquals(2, edit.getSelectionStart());
        assertFalse(restorer.pending);
        // 10 is past the end of the text, so the cursor falls back to the end, 5.
        restorer.selection = 10;
        new TaskRunnable(restorer, 4).run();
        assertEquals(5, edit.getSelectionStart());

        // A one-element array lets the lambda change the count.
        int[] told = {0};
        PauseState pause = new PauseState(() -> told[0]++);
        pause.isPaused = false;
        // With one start pending, the pause does nothing; at zero it sets isPaused and calls the
        // callback.
        pause.pendingCount = 1;
        new TaskRunnable(pause, 27).run();
        assertFalse(pause.isPaused);
        pause.pendingCount = 0;
        new TaskRunnable(pause, 27).run();
        assertTrue(pause.isPaused);
        assertNotEquals(0, told[0]);
    }
}
