/*
 * Robolectric tests of the chats tab, run against one server started per class. row finds a
 * conversation's view by matching the channel at the same index in the adapter data, and text
 * reads a TextView inside that row. keyIn finds a dialog's number pad by searching its view tree,
 * then taps digits on it. The unread test sends real messages through the server. It also
 * registers a badge receiver and records every media player created, to count sounds and badge
 * totals. The other tests save messages locally with ChatSupport.receive, then drive the row's
 * menus, the lock dialog and the "+" menu.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.utils.DigestUtils;
import com.chat.base.utils.UtilsHolder;
import com.chat.base.views.pwdview.NumPwdView;
import com.chat.scan.WKScanActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.chat.uikit.enity.ChatConversationMsg;
import com.chat.uikit.search.AddFriendsActivity;
import com.chat.uikit.setting.MsgNoticesSetActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.bridge.CompatUtils;
import app.callback.UserInfoStore;
import filemodel.FileMessageContent;
import flow.UserFlow;
import launcher.BadgeLauncher;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import start.StartApp;

/** The conversation list: a received message's row with its time and unread count, and its long-press menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ConversationsTest {
    @BeforeClass
    public static void server() throws Exception {
        // Starts the shared server once before the class's tests; each test signs up with a new
        // phone number.
        UserFlow.startServer();
    }

    /** The row of the conversation with uid, or null. */
    static View row(TabActivity tabs, String uid) {
        // Data index i is taken as RecyclerView child i, so this holds only while rows are laid
        // out in data order; the method returns null when no conversation has that channel, which
        // the delete check relies on.
        List<ChatConversationMsg> rows = tabs.chatFragment.adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (uid.equals(rows.get(i).uiConversationMsg.channelID)) return tabs.chatFragment.adapter.getRecyclerView().getChildAt(i);
        }
        return null;
    }

    private static String text(View row, int id) {
        // Casts the view with that id inside the row to TextView and returns its text as a String.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Messages that strangers (no friends, their channels not held) send through the server while the app runs: the row
     * and the chat name the sender as the server does, the newest conversation stands first, and a message that arrives
     * while its chat is open shows there and leaves no unread count. Each one outside its open chat plays the new-message
     * sound, none once the user turned it off, and the launcher's badge shows the unread total; typing shows both ways.
     */
    @Test
    public void receivedMessagesCountAsUnreadUntilTheChatOpens() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        // the phone: a vivo launcher, which shows badges, and a notification sound that its player plays
        ShadowBuild.setManufacturer("vivo");
        CompatUtils.Companion.setRomType(null);
        // The receiver is registered for BadgeLauncher.ACTION, and the test reads its badges map
        // by package name to see the unread total the app reports.
        BadgeLauncher launcher = new BadgeLauncher();
        tabs.getApplication().registerReceiver(launcher, new IntentFilter(BadgeLauncher.ACTION), Context.RECEIVER_EXPORTED);
        // Robolectric's media player shadow needs media info for a data source before it can play
        // it; here the default notification sound is given a 500 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tabs, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        ((AudioManager) tabs.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Each media player the app creates adds its shadow here, so the list's size counts the
        // sounds started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(shadow));
        JsonObject bobUser = UserFlow.otherUser(UserFlow.newPhone(), "secret2");
        JsonObject carol = UserFlow.otherUser(UserFlow.newPhone(), "secret3");
        String bob = bobUser.get("uid").getAsString();
        // Bob names himself through the server with his own token, so the app's row and chat title
        // get "Bob" from the server.
        UserFlow.call("PUT", "user/current", "{\"name\":\"Bob\"}", bobUser.get("token").getAsString());
        ChatSupport.send(bobUser, new WKTextContent("hi"), 0);
        ChatSupport.send(carol, new WKTextContent("hello"), 0);
        // a picture, a video and a file each say what they are on the sender's row
        FileMessageContent file = new FileMessageContent();
        file.fileName = "notes.pdf";
        List<String> shown = new ArrayList<>();
        // Each piece of media is sent as Carol, then the loop idles and records her row's preview
        // line, so the list holds one preview per type, in order.
        for (WKMessageContent media : new WKMessageContent[]{new WKImageContent(), new WKVideoContent(), file}) {
            ChatSupport.send(carol, media, 0);
            UserFlow.idle();
            shown.add(text(row(tabs, carol.get("uid").getAsString()), android.R.id.text2));
        }
        assertEquals(List.of("[Image]", "[Video]", "[File] notes.pdf"), shown);
        // Reads the clock before the send and again after it; a send at 12:59:59.9 checked at
        // 13:00:00.1 shows either "12:59" or "13:00", and both are accepted.
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String sentAt = clock.format(new Date());
        ChatSupport.send(bobUser, new WKTextContent("are you there?"), 0);
        // Bob's newest message moves his conversation above Carol's, to index 0.
        assertEquals(bob, tabs.chatFragment.adapter.getData().get(0).uiConversationMsg.channelID);
        View row = row(tabs, bob);
        assertEquals("Bob", text(row, android.R.id.text1));
        assertEquals("are you there?", text(row, android.R.id.text2));
        // Two unread: "hi" and "are you there?".
        assertEquals("2", text(row, R.id.unreadCountTv));
        assertTrue(List.of(sentAt, clock.format(new Date())).contains(text(row, R.id.timeTv)));
        // Six sounds, one for each message so far: Bob's two and Carol's four, none of them in an
        // open chat.
        assertEquals(6, sounds.size());
        // The badge equals the total unread: Bob's 2 plus Carol's 4 gives 6.
        assertEquals(Integer.valueOf(6), launcher.badges.get(tabs.getPackageName()));
        // Typing is reported to the app's own uid on channel type 1, the one-to-one chat with Bob.
        String typing = "{\"channel_id\":\"" + ChatConfig.getUid() + "\",\"channel_type\":1}";
        UserFlow.call("POST", "message/typing", typing, bobUser.get("token").getAsString());
        UserFlow.waitFor(() -> text(row(tabs, bob), android.R.id.text2).equals("Bob is typing…"), 60_000);
        assertEquals("Bob is typing…", text(row(tabs, bob), android.R.id.text2));
        row(tabs, bob).performClick();
        ChatActivity chat = (ChatActivity) UserFlow.next(tabs);
        assertEquals("Bob", chat.binding.titleBar.titleText.getText().toString());
        // The chat opens with the two rows Bob sent.
        assertEquals(2, chat.chatAdapter.getItemCount());
        UserFlow.call("POST", "message/typing", typing, bobUser.get("token").getAsString());
        UserFlow.waitFor(() -> UserFlow.texts(chat).contains("Bob is typing…"), 60_000);
        UserFlow.assertShows(chat, "Bob is typing…");
        // A message that arrives with its chat open adds a third row but plays no sound (still 6);
        // the badge falls to Carol's 4, as opening Bob's chat cleared his unread count.
        ChatSupport.send(bobUser, new WKTextContent("hello?"), 0);
        assertEquals(3, chat.chatAdapter.getItemCount());
        UserFlow.assertShows(chat, "hello?");
        assertEquals(6, sounds.size());
        assertEquals(Integer.valueOf(4), launcher.badges.get(tabs.getPackageName()));
        // Called by hand because the chat activity, not the tabs, is in front; the check after it
        // expects Bob's row to show no count.
        tabs.chatFragment.onResume();
        assertEquals(View.GONE, row(tabs, bob).findViewById(R.id.unreadCountTv).getVisibility());
        // the user types: Bob's connection is told
        chat.binding.editText.setText("Hi");
        StringBuilder toBob = new StringBuilder();
        // Each fetch takes the server's queued commands, so every poll is appended and the wait
        // ends once "typing" appears anywhere in what was fetched.
        UserFlow.waitFor(() -> toBob.append(commands(bobUser)).indexOf("typing") >= 0, 60_000);
        // The command must name the app's user both as the channel and as from_uid, and the
        // assertion message shows everything fetched.
        assertTrue(toBob.toString(), toBob.toString().contains("{\"cmd\":\"typing\",\"param\":{\"channel_id\":\"" + ChatConfig.getUid()
                + "\",\"channel_type\":1,\"from_uid\":\"" + ChatConfig.getUid() + "\""));
        chat.finish();
        // the sound turned off on the Me tab's New message notices
        UserFlow.tap(tabs, R.string.tab_me);
        MsgNoticesSetActivity notices = (MsgNoticesSetActivity) UserFlow.next(UserFlow.tap(tabs, R.string.new_msg_notice));
        // The switch is on once it loads, so the click that follows turns the sound off.
        UserFlow.waitFor(() -> notices.wkVBinding.voiceSwitch.isChecked(), 60_000);
        notices.wkVBinding.voiceSwitch.performClick();
        // Waits until the stored current user is this account and carries a voice_on setting, so
        // the change has arrived before the next message comes in.
        UserFlow.waitFor(() -> UserInfoStore.current != null && ChatConfig.getUid().equals(UserInfoStore.current.uid)
                && UserInfoStore.current.setting != null && UserInfoStore.current.setting.containsKey("voice_on"), 60_000);
        ChatSupport.send(carol, new WKTextContent("still there?"), 0);
        // No new sound now; the badge is Carol's 4 plus this message, 5.
        assertEquals(6, sounds.size());
        assertEquals(Integer.valueOf(5), launcher.badges.get(tabs.getPackageName()));
    }

    /** The commands the server keeps for the user's connection, fetched (and so taken) as it does. */
    private static String commands(JsonObject user) {
        try {
            // Returns the server's JSON answer as text.
            return UserFlow.call("GET", "im/cmds", null, user.get("token").getAsString()).toString();
        } catch (IOException e) {
            // A failed fetch gives an empty string, so the polling wait above keeps trying instead
            // of throwing.
            return "";
        }
    }

    /** A chat locked with the chat password asks for it on a number pad: a wrong one warns, the right one opens the chat. */
    @Test
    public void lockedChatAsksItsPassword() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatSupport.receive(bob, new WKTextContent("hi"));
        UserInfoEntity user = ChatConfig.getUserInfo();
        // The chat password is stored as the digest of the digits followed by the user's uid, and
        // the pad is later keyed with "123456".
        user.chat_pwd = DigestUtils.digest("123456" + ChatConfig.getUid());
        ChatConfig.saveUserInfo(user);
        // the chat's settings lock it
        row(tabs, bob).performClick();
        ChatActivity open = (ChatActivity) UserFlow.next(tabs);
        Activity settings = UserFlow.next(UserFlow.tap(open, R.string.chatsettings_title));
        // Turning the lock on sends the chat's setting to the server; the wait below watches the
        // channel's remote extras until chat_pwd_on is 1.
        settings.findViewById(R.id.chatPwdSwitchView).performClick();
        // the server's answer reaches the chat's channel
        UserFlow.waitFor(() -> WKIM.getInstance().getChannelManager().getChannel(bob, (byte) 1).remoteExtraMap != null
                && Integer.valueOf(1).equals(WKIM.getInstance().getChannelManager().getChannel(bob, (byte) 1).remoteExtraMap.get("chat_pwd_on")), 60_000);
        // The server's request log must hold the setting call for Bob's channel.
        assertTrue(UserFlow.server.requests.contains("PUT /v1/users/" + bob + "/setting"));
        settings.finish();
        open.finish();

        row(tabs, bob).performClick();
        // A locked row starts no activity; it shows the password dialog instead.
        assertNull(shadowOf(tabs).peekNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        keyIn(ask, "111111");
        // After wrong digits, the newest dialog's first text is the password error.
        assertEquals(tabs.getString(R.string.chat_pwd_error), UserFlow.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>()).get(0));
        row(tabs, bob).performClick();
        keyIn(ShadowDialog.getLatestDialog(), "123456");
        // The right digits open the chat, whose channel is Bob's uid.
        assertEquals(bob, ((ChatActivity) UserFlow.next(tabs)).channelId);
    }

    /** Taps the digits on the number pad of the dialog. */
    static void keyIn(Dialog dialog, String digits) {
        UserFlow.keyIn(pad(dialog.getWindow().getDecorView()), digits);
    }

    private static NumPwdView pad(View view) {
        // Searches depth first and returns the first NumPwdView it finds, or null when the tree
        // has none.
        if (view instanceof NumPwdView) return (NumPwdView) view;
        // The instanceof test sits in the loop condition, so a view with no children ends the loop
        // at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumPwdView found = pad(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The chats tab's "+" shows its word and offers Start group chat, Scan and Add friends, each opening its screen. */
    @Test
    public void plusMenuOpensGroupChatScanAndAddFriends() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        View plus = tabs.chatFragment.getView().findViewById(R.id.rightIv);
        // The "+" has to be shown with a non-zero size, not merely be present.
        assertTrue("the + is shown with a size", plus.isShown() && plus.getWidth() > 0 && plus.getHeight() > 0);
        UserFlow.assertShows(tabs, tabs.getString(R.string.chat_tab_add));
        // The menu is opened again before each entry, and each entry must start its own screen.
        plus.performClick();
        UserFlow.tapMenu(tabs.getString(R.string.start_group_chat));
        assertEquals(ChooseContactsActivity.class, UserFlow.next(tabs).getClass());
        plus.performClick();
        UserFlow.tapMenu(tabs.getString(R.string.wk_scan_module_scan));
        assertEquals(WKScanActivity.class, UserFlow.next(tabs).getClass());
        plus.performClick();
        UserFlow.tapMenu(tabs.getString(R.string.add_friends));
        assertEquals(AddFriendsActivity.class, UserFlow.next(tabs).getClass());
    }

    @Test
    public void longPressPinsMutesAndDeletes() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        JsonObject bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2");
        String uid = bob.get("uid").getAsString();
        ChatSupport.receive(uid, new WKTextContent("hi"));
        assertTrue(row(tabs, uid).performLongClick());
        // Menu ids 0, 1 and 2 are Pin, Mute and Delete, in that order.
        UtilsHolder.instance.popupView.getMenu().performIdentifierAction(0, 0); // Pin
        assertTrue(row(tabs, uid).performLongClick());
        // Before muting, the second entry offers Mute.
        assertEquals(tabs.getString(R.string.chat_conv_mute), UtilsHolder.instance.popupView.getMenu().getItem(1).getTitle().toString());
        UtilsHolder.instance.popupView.getMenu().performIdentifierAction(1, 0); // Mute
        // The server keeps a user's chat settings under "<own uid>/<other uid>".
        String key = ChatConfig.getUid() + "/" + uid;
        // Mute is set after pin, so once the setting has "mute", both values are stored.
        UserFlow.waitFor(() -> UserFlow.server.accounts.userSettings.containsKey(key)
                && UserFlow.server.accounts.userSettings.get(key).has("mute"), 60_000);
        JsonObject setting = UserFlow.server.accounts.userSettings.get(key);
        // top 1 marks the chat as pinned on the server.
        assertEquals(1, setting.get("top").getAsInt());
        assertEquals(1, setting.get("mute").getAsInt());
        // the list shows what the server keeps, and the menu now offers to take it back
        UserFlow.waitFor(() -> row(tabs, uid).findViewById(R.id.mutedTv).getVisibility() == View.VISIBLE, 60_000);
        assertEquals(View.VISIBLE, row(tabs, uid).findViewById(R.id.pinnedTv).getVisibility());
        assertTrue(row(tabs, uid).performLongClick());
        // Once pinned, the first entry changes to Unpin.
        assertEquals(tabs.getString(R.string.chat_conv_unpin), UtilsHolder.instance.popupView.getMenu().getItem(0).getTitle().toString());

        assertTrue(row(tabs, uid).performLongClick());
        UtilsHolder.instance.popupView.getMenu().performIdentifierAction(2, 0); // Delete
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Title and message are joined with ": " so that both are checked in one string.
        assertEquals("Delete chat: Deleting clears this chat's messages", shadowOf(confirm).getTitle() + ": " + shadowOf(confirm).getMessage());
        // Cancel, beside Delete, keeps the chat
        assertEquals("Cancel", confirm.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Cancel must keep the row, or the long press that follows would find nothing.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        UserFlow.idle();
        assertTrue(row(tabs, uid).performLongClick());
        UtilsHolder.instance.popupView.getMenu().performIdentifierAction(2, 0);
        confirm = ShadowAlertDialog.getLatestAlertDialog();
        // This time Delete is confirmed with the positive button.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserFlow.idle();
        // row returns null once no conversation has Bob's channel, and his "hi" is gone from the
        // screen.
        assertEquals(null, row(tabs, uid));
        assertFalse(UserFlow.texts(tabs).contains("hi"));
    }
}
