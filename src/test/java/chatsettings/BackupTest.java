/*
 * Drives the backup and restore screens in settings for a newly signed-up user, against a test
 * server started once for the class. Two text messages from a friend are stored locally. A restore
 * is then tried before any backup exists, a backup is made, the chat history is cleared and the
 * restore is run again. Progress is read from toasts, from the server's message/backup listing and
 * from the local message store, with each wait given 60 seconds.
 */
package chatsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.funny.chat.R;
import com.google.gson.JsonElement;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;

import flow.UserFlow;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class BackupTest {
    /**
     * Runs once before all the tests in the class, so every test shares the one server.
     */
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** Me, settings: a restore before any backup is refused; a backup kept on the server brings back the messages that "clear chat history" deleted. */
    @Test
    public void backUpAndRestore() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        // The friend's uid is read from the JSON that otherUser returns and is used as the channel
        // id of the stored messages.
        String friend = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatSupport.receive(friend, "keep me", "and me");
        UserFlow.tap(tabs, R.string.tab_me);
        // On the Me tab, the entry labelled R.string.currency opens the settings screen that every
        // later step starts from.
        Activity settings = UserFlow.next(UserFlow.tap(tabs, R.string.currency));

        Activity restore = UserFlow.next(UserFlow.tap(settings, R.string.metab_msg_recovery));
        // The loading indicator must not show before the restore has been started.
        assertFalse(restore.findViewById(com.chat.rtc.R.id.loading).isShown());
        UserFlow.tap(restore, R.string.backup_start);
        // With nothing backed up yet, the restore is expected to end in the toast "no backup yet".
        UserFlow.waitFor(() -> "no backup yet".equals(ShadowToast.getTextOfLatestToast()), 60_000);
        assertEquals("no backup yet", ShadowToast.getTextOfLatestToast());

        Activity backup = UserFlow.next(UserFlow.tap(settings, R.string.metab_msg_backup));
        UserFlow.assertShows(backup, backup.getString(R.string.metab_msg_backup));
        UserFlow.tap(backup, R.string.backup_start);
        UserFlow.waitFor(() -> backup.getString(R.string.str_success).equals(ShadowToast.getTextOfLatestToast()), 60_000);
        // Counts only backup entries whose channel_id is the friend; the two stored messages
        // should give 2.
        int kept = 0;
        for (JsonElement msg : UserFlow.call("GET", "message/backup", null, ChatConfig.getToken()).getAsJsonArray()) {
            if (friend.equals(msg.getAsJsonObject().get("channel_id").getAsString())) kept++;
        }
        assertEquals(2, kept);

        UserFlow.tap(settings, R.string.metab_clear_chat_msg);
        // confirm(null) accepts the clear-history dialog; afterwards the friend's channel must be
        // empty locally.
        UserFlow.confirm(null);
        assertTrue(WKIM.getInstance().getMsgManager().getWithChannel(friend, (byte) 1, 10).isEmpty());
        // The restore screen opened earlier is reused, and the wait runs until both messages are
        // back in the store.
        UserFlow.tap(restore, R.string.backup_start);
        UserFlow.waitFor(() -> WKIM.getInstance().getMsgManager().getWithChannel(friend, (byte) 1, 10).size() == 2, 60_000);
        List<WKMsg> back = WKIM.getInstance().getMsgManager().getWithChannel(friend, (byte) 1, 10);
        // Element 0 of the restored list is expected to be the first message received, "keep me".
        assertEquals("keep me", back.get(0).baseContentMsgModel.getDisplayContent());
    }
}
