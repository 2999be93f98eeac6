package chatsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import com.chat.advanced.ui.MsgRemindActivity;
import com.chat.advanced.ui.search.RecordActivity;
import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChatPersonalActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ChatSettingsTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** From a chat's title bar: the settings, pin saved on the server, a keyword search, the reminders. */
    @Test
    public void settingsFromTheChatTitle() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String friend = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatSupport.receive(friend, "hello world", "see you");
        Activity settings = UserFlow.next(UserFlow.tap(ChatSupport.openChat(tabs, friend), R.string.chatsettings_title));
        assertTrue(settings instanceof ChatPersonalActivity);
        UserFlow.assertShows(settings, settings.getString(R.string.chatsettings_clear));

        settings.findViewById(R.id.stickSwitchView).performClick();
        JsonObject[] saved = new JsonObject[1];
        UserFlow.waitFor(() -> (saved[0] = UserFlow.server.accounts.userSettings.get(ChatConfig.getUid() + "/" + friend)) != null, 10_000);
        assertEquals(1, saved[0].get("top").getAsInt());

        Activity record = UserFlow.next(UserFlow.tap(settings, R.string.chatsettings_find_content));
        assertTrue(record instanceof RecordActivity);
        UserFlow.type(record, R.string.chatsettings_search_hint, "WORLD");
        UserFlow.idle();
        UserFlow.assertShows(record, "hello world");
        assertFalse(UserFlow.texts(record).contains("see you"));
        UserFlow.type(record, R.string.chatsettings_search_hint, "nothing like it");
        UserFlow.idle();
        UserFlow.assertShows(record, record.getString(R.string.chatsettings_no_result));
        UserFlow.type(record, R.string.chatsettings_search_hint, "you");
        UserFlow.idle();
        assertTrue(UserFlow.next(UserFlow.tap(record, "see you")) instanceof ChatActivity);

        Activity remind = UserFlow.next(UserFlow.tap(settings, R.string.chatsettings_msg_remind));
        assertTrue(remind instanceof MsgRemindActivity);
        assertFalse(UserFlow.texts(remind).contains(remind.getString(R.string.chatsettings_join_group)));
        remind.findViewById(R.id.revokeSwitchView).performClick();
        UserFlow.waitFor(() -> saved[0].has("revoke_remind"), 10_000);
        assertEquals(1, saved[0].get("revoke_remind").getAsInt());

        UserFlow.tap(settings, R.string.chatsettings_clear);
        ChatSupport.confirm();
        assertTrue(WKIM.getInstance().getMsgManager().getWithChannel(friend, (byte) 1, 10).isEmpty());
    }

    /** A setting the server refuses (no such user) flips the switch back and shows the server's words. */
    @Test
    public void refusedSettingFlipsBack() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        Activity settings = UserFlow.next(UserFlow.tap(ChatSupport.openChat(tabs, "nobody"), R.string.chatsettings_title));
        Switch mute = settings.findViewById(R.id.muteSwitchView);
        mute.performClick();
        UserFlow.waitFor(() -> !mute.isChecked(), 10_000);
        assertFalse(mute.isChecked());
        assertEquals("no such user", ShadowToast.getTextOfLatestToast());
    }
}
