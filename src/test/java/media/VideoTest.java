/*
 * Runs the app end to end under Robolectric against a test server that is started once for the
 * class: sign up, open a chat, record a video from the chat's "more" panel, send it, see its row,
 * and play it. The test then logs out and logs in as the chat's other user to check that the cover
 * and the file come from the server. UserFlow holds the shared state: the server with its stored
 * files, delivered messages and request log, and the taps it tracks. That is why taps are
 * forgotten after every test. A second test denies the camera and microphone and expects a dialog
 * instead of the recorder.
 */
package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.video.PlayVideoActivity;
import com.chat.video.RecordingActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import flow.UserFlow;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import start.StartApp;

/** From a chat's "more" panel: record a video (camera and microphone checked first), send it, play it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class VideoTest {
    /**
     * Runs once before any test, so every sign-up, upload and login in both tests goes to this one
     * server.
     */
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @After
    public void after() throws Exception {
        // Clears what UserFlow tracks of taps after every test, so nothing carries over into the
        // next test.
        UserFlow.forgetTaps();
    }

    /** Opens the chat's "more" panel and taps "Record video". */
    static void tapRecord(ChatActivity chat) throws Exception {
        LocationTest.toolbarTap(chat, "wk_chat_toolbar_more");
        // Forgets the toolbar tap before tapping the panel entry, so the entry tap starts from the
        // same cleared state as a new test.
        UserFlow.forgetTaps();
        UserFlow.tap(chat, R.string.wkvideo_recording);
    }

    @Test
    public void recordSendAndPlay() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        ChatActivity chat = LocationTest.chat(tabs);
        // The recorder checks both permissions, and the camera needs a registered camera 0 to
        // open. Without these two steps the chat shows the refusal dialog instead, as the second
        // test expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        tapRecord(chat);
        RecordingActivity recorder = (RecordingActivity) UserFlow.next(chat);
        // Stopping right after starting, with no looper time passing, gives a clip under the
        // minimum. The recorder refuses it with a toast and stays open for another try.
        UserFlow.tap(recorder, R.string.recording_record);
        UserFlow.tap(recorder, R.string.recording_stop);
        UserFlow.assertShows(recorder, recorder.getString(R.string.recording_too_short));
        assertFalse(recorder.isFinishing());

        // Idling 2 seconds first lets the refused attempt settle. The 3 seconds idled between
        // record and stop then become the clip length, which is checked as video.second == 3.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        UserFlow.tap(recorder, R.string.recording_record);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        UserFlow.tap(recorder, R.string.recording_stop);
        assertTrue(recorder.isFinishing());
        // Loads up to 100 messages of this chat's channel. The last one is the video just sent.
        List<WKMsg> sent = WKIM.getInstance().getMsgManager().getWithChannel(chat.channelId, chat.channelType, 100);
        WKMsg msg = sent.get(sent.size() - 1);
        WKVideoContent video = (WKVideoContent) msg.baseContentMsgModel;
        assertEquals(3, video.second);
        // the file goes up to the file service and the message to the other user, shown as a video row with its cover
        UserFlow.waitFor(() -> msg.status == 1, 60_000);
        // The server keys stored files by the part of the url after "file/preview". The bytes
        // uploaded there must equal the local file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(video.localPath).toPath()), UserFlow.server.files.files.get(video.url.substring("file/preview".length())));
        List<JsonObject> delivered = UserFlow.server.messages.sent;
        // The last message the server delivered must carry the same url in its payload, so the
        // receiver is pointed at the uploaded file.
        assertEquals(video.url, delivered.get(delivered.size() - 1).getAsJsonObject("payload").get("url").getAsString());
        UserFlow.idle();
        // The newest message is the last child of the chat's RecyclerView. Its texts must include
        // the video-row string formatted with 3L, the seconds recorded.
        View row = chat.chatAdapter.getRecyclerView().getChildAt(chat.chatAdapter.getRecyclerView().getChildCount() - 1);
        assertTrue(UserFlow.texts(row, new ArrayList<>()).contains(chat.getString(R.string.chat_row_video, 3L)));
        assertNotNull(((ImageView) row.findViewById(R.id.coverIv)).getDrawable());

        // a video whose file is gone by the time it is sent fails, and its row says so
        WKVideoContent gone = new WKVideoContent();
        // A path with ".gone" appended names no file, so the send has nothing to upload. The
        // message ends in status 2, and its row shows the send-failed text.
        gone.localPath = video.localPath + ".gone";
        gone.second = 1;
        chat.sendMessage(gone);
        List<WKMsg> after = WKIM.getInstance().getMsgManager().getWithChannel(chat.channelId, chat.channelType, 100);
        WKMsg failed = after.get(after.size() - 1);
        UserFlow.waitFor(() -> failed.status == 2, 60_000);
        View failedRow = chat.chatAdapter.getRecyclerView().getChildAt(chat.chatAdapter.getRecyclerView().getChildCount() - 1);
        assertTrue(UserFlow.texts(failedRow, new ArrayList<>()).contains(chat.getString(R.string.chat_row_send_failed)));

        // Taps the earlier video row, still held from before the failed send. The player opens on
        // the local path because the file still exists at this point.
        row.findViewById(R.id.chat_item_content).performClick();
        PlayVideoActivity player = (PlayVideoActivity) UserFlow.next(chat);
        assertEquals(video.localPath, shadowOf(player.videoView).getVideoPath());
        assertTrue(player.videoView.isPlaying());
        // Pause stops playback, and the button then shows the play label.
        UserFlow.tap(player, R.string.video_pause);
        assertFalse(player.videoView.isPlaying());
        UserFlow.assertShows(player, player.getString(R.string.video_play));

        // the other user, logged in on her phone, gets the video's cover and file from the file service, not from
        // the sender's files (gone from here)
        String bob = WKIM.getInstance().getUid();
        // Deleting both local files means the receiver's cover and video can only come from the
        // server. The && also asserts that both files existed.
        assertTrue(new File(video.localPath).delete() && new File(video.coverLocalPath).delete());
        UserFlow.tap(tabs, R.string.tab_me);
        // The Me tab entry labelled R.string.currency opens the screen that holds logout. After
        // the logout is confirmed, the activity that follows is finished so that launch starts
        // from the login screen.
        Activity settings = UserFlow.next(UserFlow.tap(tabs, R.string.currency));
        UserFlow.tap(settings, R.string.metab_logout);
        UserFlow.confirm(null);
        UserFlow.next(settings).finish();
        Activity login = UserFlow.launch();
        // The chat's channelId is the other user's uid, which keys the server's user table, so
        // that user's phone is read from there.
        UserFlow.type(login, R.string.login_phone_hint, UserFlow.server.accounts.users.get(chat.channelId).get("phone").getAsString());
        UserFlow.type(login, R.string.login_pwd_hint, "secret2");
        UserFlow.tap(login, R.string.login_agree);
        UserFlow.tap(login, R.string.login_btn);
        TabActivity alice = (TabActivity) UserFlow.agree(UserFlow.next(login));
        // Waits for the conversation list to load. Its first entry must be the chat with the
        // sender, matched by the sender's uid.
        UserFlow.waitFor(() -> alice.chatFragment.adapter.getData().size() > 0, 60_000);
        assertEquals(bob, alice.chatFragment.adapter.getData().get(0).uiConversationMsg.channelID);
        alice.chatFragment.adapter.getRecyclerView().getChildAt(0).performClick();
        ChatActivity received = (ChatActivity) UserFlow.next(alice);
        View videoRow = received.chatAdapter.getRecyclerView().getChildAt(received.chatAdapter.getRecyclerView().getChildCount() - 1);
        ImageView cover = videoRow.findViewById(R.id.coverIv);
        UserFlow.waitFor(() -> cover.getDrawable() != null, 60_000);
        assertNotNull(cover.getDrawable());
        // The request log must contain a GET for the cover path under /v1/, which shows the cover
        // was fetched from the server.
        assertTrue(UserFlow.server.requests.contains("GET /v1/" + video.cover));
        videoRow.findViewById(R.id.chat_item_content).performClick();
        PlayVideoActivity alicePlayer = (PlayVideoActivity) UserFlow.next(received);
        // On the receiver's side the player gets the show url built from video.url, not a local
        // path.
        assertEquals(ChatConfig.getShowUrl(video.url), shadowOf(alicePlayer.videoView).getVideoPath());
    }

    @Test
    public void withoutCameraAccessTheRecorderStaysClosed() throws Exception {
        ChatActivity chat = LocationTest.chat(UserFlow.signUp(UserFlow.newPhone(), "secret1"));
        // With both permissions denied, the panel's record entry must not open the recorder.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        tapRecord(chat);
        UserFlow.idle();
        android.content.Intent started = shadowOf(chat).getNextStartedActivity();
        // Passes if nothing was started, or if the started intent has no component, so no recorder
        // activity was opened.
        assertTrue(started == null || started.getComponent() == null);
        // A refusal must be on screen instead: the latest dialog exists and is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
    }
}
