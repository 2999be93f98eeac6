package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import com.chat.uikit.chat.ChatActivity;
import com.chat.video.PlayVideoActivity;
import com.chat.video.RecordingActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;

import java.util.List;

import flow.UserFlow;
import manager.ChatManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import start.StartApp;

/** From a chat's "more" panel: record a video (camera and microphone checked first), send it, play it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class VideoTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @After
    public void after() throws Exception {
        UserFlow.forgetTaps();
    }

    /** Opens the chat's "more" panel and taps "Record video". */
    static void tapRecord(ChatActivity chat) throws Exception {
        LocationTest.toolbarTap(chat, "wk_chat_toolbar_more");
        UserFlow.forgetTaps();
        UserFlow.tap(chat, R.string.wkvideo_recording);
    }

    @Test
    public void recordSendAndPlay() throws Exception {
        ChatActivity chat = LocationTest.chat(UserFlow.signUp(UserFlow.newPhone(), "secret1"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tapRecord(chat);
        RecordingActivity recorder = (RecordingActivity) UserFlow.next(chat);
        UserFlow.tap(recorder, R.string.recording_record);
        UserFlow.tap(recorder, R.string.recording_stop);
        UserFlow.assertShows(recorder, recorder.getString(R.string.recording_too_short));
        assertFalse(recorder.isFinishing());

        UserFlow.tap(recorder, R.string.recording_record);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        UserFlow.tap(recorder, R.string.recording_stop);
        assertTrue(recorder.isFinishing());
        List<WKMsg> sent = WKIM.getInstance().getMsgManager().getWithChannel(chat.channelId, chat.channelType, 100);
        WKMsg msg = sent.get(sent.size() - 1);
        WKVideoContent video = (WKVideoContent) msg.baseContentMsgModel;
        assertEquals(3, video.second);

        ChatManager.instance.dispatch(msg, "play_video");
        PlayVideoActivity player = (PlayVideoActivity) UserFlow.next(chat);
        assertEquals(video.localPath, shadowOf(player.videoView).getVideoPath());
        assertTrue(player.videoView.isPlaying());
        UserFlow.tap(player, R.string.video_pause);
        assertFalse(player.videoView.isPlaying());
        UserFlow.assertShows(player, player.getString(R.string.video_play));
    }

    @Test
    public void withoutCameraAccessTheRecorderStaysClosed() throws Exception {
        ChatActivity chat = LocationTest.chat(UserFlow.signUp(UserFlow.newPhone(), "secret1"));
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tapRecord(chat);
        UserFlow.idle();
        android.content.Intent started = shadowOf(chat).getNextStartedActivity();
        assertTrue(started == null || started.getComponent() == null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }
}
