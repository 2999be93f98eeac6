/*
 * Exercises the chat settings screens reached from a chat's title bar, against the test server. It
 * covers the pin and revoke-reminder switches saved in the server's userSettings map, the keyword
 * search and the image listing, clearing history, and a switch the server refuses. Messages are
 * put into the local store through ChatSupport instead of being sent, so the screens read them as
 * already received. Server state is polled with UserFlow.waitFor, and list screens are settled
 * with UserFlow.idle before their texts are read.
 */
package chatsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.Switch;

import com.chat.advanced.ui.MsgRemindActivity;
import com.chat.advanced.ui.search.ChatImgActivity;
import com.chat.advanced.ui.search.RecordActivity;
import com.chat.base.config.ChatConfig;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.UtilsHolder;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChatPersonalActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.msgmodel.WKImageContent;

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
    /**
     * Runs once before all tests in the class; every test signs up its own new user on the same
     * server.
     */
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** The avatar of the search's first row. */
    private static ImageView avatar(RecordActivity search) {
        return ((AvatarView) search.msgAdapter.getRecyclerView().getChildAt(0).findViewById(R.id.avatarView)).imageView;
    }

    /** From a chat's title bar: the settings, pin saved on the server, a keyword search (rows with avatars), the reminders. */
    @Test
    public void settingsFromTheChatTitle() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String friend = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        // Both texts are stored with the friend as channel and as sender, so they appear as
        // received in the one-to-one chat.
        ChatSupport.receive(friend, "hello world", "see you");
        Activity settings = UserFlow.next(UserFlow.tap(ChatSupport.openChat(tabs, friend), R.string.chatsettings_title));
        assertTrue(settings instanceof ChatPersonalActivity);
        UserFlow.assertShows(settings, settings.getString(R.string.chatsettings_clear));

        settings.findViewById(R.id.stickSwitchView).performClick();
        // A one-element array lets the polling lambda store the settings it finds, because a local
        // variable used in a lambda must be effectively final.
        JsonObject[] saved = new JsonObject[1];
        // The server keys user settings as "<uid>/<friend>", and the loop polls until that entry
        // exists.
        UserFlow.waitFor(() -> (saved[0] = UserFlow.server.accounts.userSettings.get(ChatConfig.getUid() + "/" + friend)) != null, 60_000);
        assertEquals(1, saved[0].get("top").getAsInt());

        Activity record = UserFlow.next(UserFlow.tap(settings, R.string.chatsettings_find_content));
        assertTrue(record instanceof RecordActivity);
        // Searching "WORLD" must find "hello world" but not "see you", so the match ignores case.
        UserFlow.type(record, R.string.chatsettings_search_hint, "WORLD");
        UserFlow.idle();
        UserFlow.assertShows(record, "hello world");
        assertFalse(UserFlow.texts(record).contains("see you"));
        // the row shows its sender's avatar
        RecordActivity search = (RecordActivity) record;
        // The avatar image is filled in after the row appears, hence the wait before the assert.
        UserFlow.waitFor(() -> avatar(search).getDrawable() != null, 60_000);
        assertNotNull(avatar(search).getDrawable());
        UserFlow.type(record, R.string.chatsettings_search_hint, "nothing like it");
        UserFlow.idle();
        UserFlow.assertShows(record, record.getString(R.string.chatsettings_no_result));
        // "you" matches only "see you"; tapping that row must open a ChatActivity.
        UserFlow.type(record, R.string.chatsettings_search_hint, "you");
        UserFlow.idle();
        assertTrue(UserFlow.next(UserFlow.tap(record, "see you")) instanceof ChatActivity);

        Activity remind = UserFlow.next(UserFlow.tap(settings, R.string.chatsettings_msg_remind));
        assertTrue(remind instanceof MsgRemindActivity);
        // For this one-to-one chat the reminder screen must not offer the join-group entry.
        assertFalse(UserFlow.texts(remind).contains(remind.getString(R.string.chatsettings_join_group)));
        remind.findViewById(R.id.revokeSwitchView).performClick();
        // saved[0] is not read again, so this wait sees the change only if the server updates that
        // same settings object in place.
        UserFlow.waitFor(() -> saved[0].has("revoke_remind"), 60_000);
        assertEquals(1, saved[0].get("revoke_remind").getAsInt());

        // Clearing from settings then confirming the alert leaves the friend's channel empty in
        // the local store.
        UserFlow.tap(settings, R.string.chatsettings_clear);
        ChatSupport.confirm();
        assertTrue(WKIM.getInstance().getMsgManager().getWithChannel(friend, (byte) 1, 10).isEmpty());
    }

    /** Find chat content, "image": the chat's images under their month; a long press shows one in the chat. */
    @Test
    public void imagesOfAChat() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        WKImageContent image = new WKImageContent();
        image.url = "file/preview/1/a.png";
        // Channel "pics" gets one image and one text message; the image screen is then expected to
        // hold two adapter entries, and the one at child 1 is long pressed.
        ChatSupport.store("pics", image);
        ChatSupport.receive("pics", "not an image");
        Activity record = UserFlow.next(UserFlow.tap(UserFlow.next(UserFlow.tap(ChatSupport.openChat(tabs, "pics"),
                R.string.chatsettings_title)), R.string.chatsettings_find_content));
        ChatImgActivity images = (ChatImgActivity) UserFlow.next(UserFlow.tap(record, R.string.image));
        assertEquals(2, images.adapter.getData().size());
        assertFalse(UserFlow.texts(images).contains(images.getString(R.string.no_data)));
        images.wkVBinding.recyclerView.getChildAt(1).findViewById(com.chat.rtc.R.id.imageView).performLongClick();
        // The long press shows a popup menu held in UtilsHolder.instance.popupView; the loop runs
        // the item titled go_to_chat_item, and if none matches nothing runs and the next assertion
        // fails.
        Menu menu = UtilsHolder.instance.popupView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (images.getString(R.string.go_to_chat_item).contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        assertTrue(UserFlow.next(images) instanceof ChatActivity);

        // Opening the image screen directly for a channel with no messages must show the no_data
        // text.
        Activity none = UserFlow.show(new Intent(tabs, ChatImgActivity.class).putExtra("channel_id", "nobody").putExtra("channel_type", (byte) 1));
        UserFlow.assertShows(none, none.getString(R.string.no_data));
    }

    /** A setting the server refuses (no such user) flips the switch back and shows the server's words. */
    @Test
    public void refusedSettingFlipsBack() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        // "nobody" is a channel with no user behind it on the server, so changing its settings is
        // refused.
        Activity settings = UserFlow.next(UserFlow.tap(ChatSupport.openChat(tabs, "nobody"), R.string.chatsettings_title));
        Switch mute = settings.findViewById(R.id.muteSwitchView);
        mute.performClick();
        // After the refusal the switch must end up unchecked again, and the toast shows the
        // server's message text.
        UserFlow.waitFor(() -> !mute.isChecked(), 60_000);
        assertFalse(mute.isChecked());
        assertEquals("no such user", ShadowToast.getTextOfLatestToast());
    }
}
