/*
 * Drives the new-message notice settings against the shared test server. First it checks that the
 * main tabs ask to turn notifications on only when they are off. Then switch changes are checked:
 * each is written to the server's per-user settings and read back when the screen reopens. Last,
 * the device is removed on the server, and a change refused after that must be undone with a
 * toast. kept() reads the stored settings of the signed-in uid.
 */
package metab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.provider.Settings;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.setting.MsgNoticesSetActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;

import flow.UserFlow;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class MsgNoticesTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** Switches are kept on the server and shown again; a switch the server refuses turns back. */
    @Test
    public void switchesKeptOnServer() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        // the main tabs ask nothing with the app's notifications on; opened with them off, they ask to turn them on
        assertEquals(null, UserFlow.dialogOf(tabs));
        shadowOf(tabs.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        // Notifications are turned off through the NotificationManager shadow, then the tabs are
        // relaunched so the check runs again on start.
        TabActivity reopened = (TabActivity) UserFlow.launch();
        AlertDialog prompt = (AlertDialog) UserFlow.dialogOf(reopened);
        assertEquals(reopened.getString(R.string.open_notification_tips), shadowOf(prompt).getMessage().toString());
        // The positive button must open the system's app notification settings, seen as the next
        // started intent's action.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserFlow.idle();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(reopened).getNextStartedActivity().getAction());
        UserFlow.tap(tabs, R.string.tab_me);
        MsgNoticesSetActivity notices = (MsgNoticesSetActivity) UserFlow.next(UserFlow.tap(tabs, R.string.new_msg_notice));
        // The voice switch starts checked once the screen has loaded its values, so waiting for it
        // waits for that load.
        UserFlow.waitFor(() -> notices.wkVBinding.voiceSwitch.isChecked(), 60_000);
        UserFlow.assertShows(notices, notices.getString(R.string.metab_notice_detail));
        notices.wkVBinding.voiceSwitch.performClick();
        notices.wkVBinding.newMsgNoticeDetailSwitch.performClick();
        // Both keys appear only after both changes reach the server. voice_on is stored as the
        // integer 0 for off.
        UserFlow.waitFor(() -> kept().has("voice_on") && kept().has("msg_show_detail"), 60_000);
        assertEquals(0, kept().get("voice_on").getAsInt());

        // A fresh screen must show the saved values: voice and detail off, the new-message switch
        // still on.
        MsgNoticesSetActivity again = (MsgNoticesSetActivity) UserFlow.next(UserFlow.tap(tabs, R.string.new_msg_notice));
        UserFlow.waitFor(() -> again.wkVBinding.shockSwitch.isChecked(), 60_000);
        assertFalse(again.wkVBinding.voiceSwitch.isChecked());
        assertFalse(again.wkVBinding.newMsgNoticeDetailSwitch.isChecked());
        assertTrue(again.wkVBinding.newMsgNoticeSwitch.isChecked());

        // this device logged out elsewhere: the server refuses, the switch turns back
        String token = ChatConfig.getToken();
        // Removes this device on the server. The device id is the name-based UUID of the token's
        // UTF-8 bytes, the same derivation the devices test uses.
        UserFlow.call("DELETE", "user/devices/" + UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)), null, token);
        again.wkVBinding.shockSwitch.performClick();
        // The tap turns the switch off locally. It being checked again means the server's refusal
        // restored it, and the server's message is shown as a toast.
        UserFlow.waitFor(() -> again.wkVBinding.shockSwitch.isChecked(), 60_000);
        assertTrue(again.wkVBinding.shockSwitch.isChecked());
        assertEquals("not signed in", ShadowToast.getTextOfLatestToast());
    }

    private static JsonObject kept() {
        // Returns an empty object when nothing is saved for this uid yet, so the has() checks
        // simply stay false until the server stores them.
        return UserFlow.server.accounts.mySettings.getOrDefault(ChatConfig.getUid(), new JsonObject());
    }
}
