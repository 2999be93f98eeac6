/*
 * Receives two voice messages of 1000 and 2000 ms from Bob, taps play on the first and moves time
 * forward by idling the main looper for fixed spans. The checks follow that clock: partway through
 * the first clip, just after it ends, and partway into the second, which starts on its own once
 * the first is done.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.view.WaveformView;
import com.funny.chat.R;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKVoiceContent;

import java.io.File;
import java.time.Duration;

import app.ui.effects.PlayerHolder;
import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import start.StartApp;

/** A playing voice row shows its progress; when it ends, the next unplayed voice message plays. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class VoicePlaybackTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    private static WKVoiceContent voice(int millis) throws Exception {
        File file = File.createTempFile("voice", ".amr");
        // Registers the clip length for this file's path with ShadowMediaPlayer, which otherwise
        // has no info for that data source; the 0 is the preparation delay, so the player is ready
        // at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(millis, 0));
        WKVoiceContent voice = new WKVoiceContent();
        voice.localPath = file.getAbsolutePath();
        return voice;
    }

    @Test
    public void playingShowsProgressThenTheNextUnplayedVoicePlays() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        WKMsg first = ChatSupport.receive(bob, voice(1000));
        WKMsg second = ChatSupport.receive(bob, voice(2000));
        ConversationsTest.row(tabs, bob).performClick();
        ChatActivity chat = (ChatActivity) UserFlow.next(tabs);
        View firstRow = chat.chatAdapter.getRecyclerView().getChildAt(0);
        View secondRow = chat.chatAdapter.getRecyclerView().getChildAt(1);

        firstRow.findViewById(R.id.playBtn).performClick();
        // 500 of 1000 ms gives a progress near 0.5, inside the 0.2 to 1 window asserted below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        float progress = ((WaveformView) firstRow.findViewById(R.id.waveformView)).getProgress();
        assertTrue("progress " + progress, progress > 0.2f && progress < 1f);
        assertEquals(first.clientMsgNO, PlayerHolder.player.d);

        // 700 more ms brings the clock to 1200, past the first clip's 1000 ms, so it has ended and
        // its waveform is back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(0f, ((WaveformView) firstRow.findViewById(R.id.waveformView)).getProgress(), 0f);
        assertEquals(second.clientMsgNO, PlayerHolder.player.d);
        assertEquals(1, first.voiceStatus);
        // 500 ms into the 2000 ms second clip is about 0.25, so any progress above 0 shows the
        // second clip is playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(((WaveformView) secondRow.findViewById(R.id.waveformView)).getProgress() > 0f);
    }
}
