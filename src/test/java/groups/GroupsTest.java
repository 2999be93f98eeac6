/*
 * Drives the app under Robolectric against a test server that UserFlow starts once for the class;
 * each test signs up its own new user and then taps through real screens. friends() seeds friends
 * on both sides at once, in the server's account maps and in the local channel store, so contact
 * lists and group calls agree without a sync. Checks read back through members() and get(), which
 * call the server with the signed-in user's token, so each UI step is confirmed against server
 * state as well as against the screens. Screens started for a result get it back only through
 * deliver(), and confirm dialogs are answered through sure().
 */
package groups;

import static flow.UserFlow.next;
import static flow.UserFlow.tap;
import static flow.UserFlow.type;
import static flow.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.chat.base.config.ChatConfig;
import com.chat.base.entity.PopupMenuItem;
import com.chat.label.ui.LabelActivity;
import com.chat.label.ui.LabelDetailActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.chat.uikit.group.GroupDetailActivity;
import com.chat.uikit.group.SavedGroupsActivity;
import com.funny.chat.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.core.AppContextHolder;
import flow.UserFlow;
import manager.ChatManager;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class GroupsTest {
    @BeforeClass
    public static void server() throws Exception {
        // One server serves every test in the class; tests stay apart because each signs up under
        // a fresh UserFlow.newPhone() number.
        UserFlow.startServer();
    }

    /** Screens opened from the application context open from this test's application. */
    @Before
    public void freshContext() {
        // Robolectric builds a new application for each test, so without this the holder would
        // still point at the previous test's application.
        AppContextHolder.instance.context = RuntimeEnvironment.getApplication();
    }

    /** Friends of the signed-in user, as friend sync leaves them: on the server and in the channel store. */
    static String[] friends(String... names) throws Exception {
        String me = ChatConfig.getUid();
        String[] uids = new String[names.length];
        for (int i = 0; i < names.length; i++) {
            // Each name becomes a new server account; its uid is read from the returned object,
            // and the name is then written onto the stored user.
            JsonObject other = UserFlow.otherUser(UserFlow.newPhone(), "secret1");
            uids[i] = other.get("uid").getAsString();
            UserFlow.server.accounts.users.get(uids[i]).addProperty("name", names[i]);
            // Friendship is stored in both directions, and computeIfAbsent creates a user's set on
            // their first friend, so repeated calls add to the same sets.
            UserFlow.server.accounts.friends.computeIfAbsent(me, k -> new HashSet<>()).add(uids[i]);
            UserFlow.server.accounts.friends.computeIfAbsent(uids[i], k -> new HashSet<>()).add(me);
            // A person channel (type 1), marked followed and with status 1, is saved locally so
            // the screens can list the friend at once.
            WKChannel channel = new WKChannel(uids[i], (byte) 1);
            channel.channelName = names[i];
            channel.follow = 1;
            channel.status = 1;
            WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        }
        // uids[i] belongs to names[i]; for friends("Ida", "Jon", "Kim"), uids[2] is Kim's, which
        // the add-member check reads.
        return uids;
    }

    /** The group's members on the server by uid, as the signed-in user reads them. */
    private static Map<String, JsonObject> members(String groupNo) throws Exception {
        Map<String, JsonObject> out = new HashMap<>();
        // Removed members still come back, with is_deleted set to 1, and the removal checks rely
        // on that; a uid seen twice keeps its last entry.
        for (JsonElement member : UserFlow.call("GET", "groups/" + groupNo + "/members", null, ChatConfig.getToken()).getAsJsonArray()) {
            out.put(member.getAsJsonObject().get("uid").getAsString(), member.getAsJsonObject());
        }
        return out;
    }

    private static JsonElement get(String path) throws Exception {
        return UserFlow.call("GET", path, null, ChatConfig.getToken());
    }

    private static void sure() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserFlow.idle();
    }

    @Test
    public void groupWithTwoFriendsIsRenamedAndGainsAndLosesAMember() throws Exception {
        TabActivity tab = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String[] uids = friends("Ida", "Jon", "Kim");
        // The start-group-chat item is found among the registered tab menus by its text and
        // clicked directly, as the popup would.
        for (Object item : ChatManager.instance.query(null, "tab_menus")) {
            if (tab.getString(R.string.start_group_chat).equals(((PopupMenuItem) item).text)) ((PopupMenuItem) item).iClick.onClick();
        }
        Activity chooser = next(tab);
        tap(chooser, "Ida");
        // The confirm button's label carries the chosen count, so after one pick it is the "1"
        // label; with a single friend the group is refused.
        tap(chooser, chooser.getString(R.string.choose_contacts_sure_count, 1));
        // The refusal arrives as a toast that may come after the tap returns, hence the wait.
        waitFor(() -> "choose at least two friends".equals(ShadowToast.getTextOfLatestToast()), 60_000);
        assertEquals("one friend is refused", "choose at least two friends", ShadowToast.getTextOfLatestToast());
        tap(chooser, "Jon");
        tap(chooser, chooser.getString(R.string.choose_contacts_sure_count, 2));
        Activity chat = next(chooser);
        assertEquals(ChatActivity.class, chat.getClass());
        String groupNo = ((ChatActivity) chat).channelId;
        // Three members: the creator plus the two chosen friends, with the creator holding role 1.
        assertEquals(3, members(groupNo).size());
        assertEquals(1, members(groupNo).get(ChatConfig.getUid()).get("role").getAsInt());

        // The chat's settings open the group's detail.
        Activity detail = UserFlow.show(new Intent(chat, GroupDetailActivity.class).putExtra("channelID", groupNo));
        // Waits until the member list has loaded: Jon's row and the all-members label with a count
        // of 3.
        waitFor(() -> UserFlow.texts(detail).containsAll(List.of("Jon", detail.getString(R.string.group_all_members, 3))), 60_000);
        UserFlow.assertShows(detail, "Ida");
        // the creator's row and the group's default name show the creator's name
        String name = ChatConfig.getUserInfo().name;
        UserFlow.assertShows(detail, name);
        // The default name joins the creator and the chosen friends in the order they were picked,
        // separated by "、".
        UserFlow.assertShows(detail, name + "、Ida、Jon");
        UserFlow.assertShows(detail, detail.getString(R.string.group_all_members, 3));

        Activity rename = next(tap(detail, R.string.group_name));
        // A name of one space is refused with the empty-name toast, so blank names count as empty.
        type(rename, R.string.group_name_hint, " ");
        tap(rename, R.string.group_save_btn);
        assertEquals(rename.getString(R.string.group_name_empty), ShadowToast.getTextOfLatestToast());
        type(rename, R.string.group_name_hint, "Weekend");
        tap(rename, R.string.group_save_btn);
        waitFor(rename::isFinishing, 60_000);
        // The new name must reach both the server and the local group channel (type 2).
        assertEquals("Weekend", get("groups/" + groupNo).getAsJsonObject().get("name").getAsString());
        assertEquals("Weekend", WKIM.getInstance().getChannelManager().getChannel(groupNo, (byte) 2).channelName);

        Activity add = next(tap(detail, R.string.group_add_member));
        tap(add, "Kim");
        tap(add, add.getString(R.string.choose_contacts_sure_count, 1));
        waitFor(add::isFinishing, 60_000);
        // uids[2] is Kim; a 0 in is_deleted means she is now an active member.
        assertEquals(0, members(groupNo).get(uids[2]).get("is_deleted").getAsInt());

        ((GroupDetailActivity) detail).loadGroup();
        waitFor(() -> UserFlow.texts(detail).contains("Kim"), 60_000);
        Activity remove = next(tap(detail, R.string.group_remove_member));
        tap(remove, R.string.group_remove_btn);
        // Removing with nothing chosen only toasts and leaves the screen open.
        assertEquals(remove.getString(R.string.group_choose_member), ShadowToast.getTextOfLatestToast());
        tap(remove, "Jon");
        tap(remove, R.string.group_remove_btn);
        waitFor(remove::isFinishing, 60_000);
        // Jon (uids[1]) is marked removed while Ida (uids[0]) stays, so only the chosen member
        // goes.
        assertEquals(1, members(groupNo).get(uids[1]).get("is_deleted").getAsInt());
        assertEquals(0, members(groupNo).get(uids[0]).get("is_deleted").getAsInt());
    }

    @Test
    public void savedGroupOpensItsChat() throws Exception {
        TabActivity tab = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String[] uids = friends("Dan", "Eve");
        // The group is made straight through the API with both friends as members, so the test
        // starts at its detail screen.
        JsonObject group = UserFlow.call("POST", "group/create", "{\"name\":\"Hikers\",\"members\":[\"" + uids[0] + "\",\"" + uids[1] + "\"]}",
                ChatConfig.getToken()).getAsJsonObject();
        String groupNo = group.get("group_no").getAsString();
        Activity detail = UserFlow.show(new Intent(tab, GroupDetailActivity.class).putExtra("channelID", groupNo));
        waitFor(() -> UserFlow.texts(detail).contains("Hikers"), 60_000);
        tap(detail, R.string.group_save);
        // Waits for the app's settings call to reach the server's request log before reading the
        // save flag back.
        waitFor(() -> UserFlow.server.requests.contains("PUT /v1/groups/" + groupNo + "/setting"), 60_000);
        assertEquals(1, get("groups/" + groupNo).getAsJsonObject().get("save").getAsInt());

        // The saved-groups entry is on the contacts tab, so that tab is shown first.
        tab.findViewById(R.id.tab_contacts_tv).performClick();
        Activity saved = next(tap(tab, R.string.saved_groups));
        assertEquals(SavedGroupsActivity.class, saved.getClass());
        waitFor(() -> UserFlow.texts(saved).contains("Hikers"), 60_000);
        Activity chat = next(tap(saved, "Hikers"));
        assertEquals(groupNo, ((ChatActivity) chat).channelId);
    }

    /** 16 chats and 30 contacts: a finger dragging up through the window brings each tab's last row into view. */
    @Test
    public void longTabListsScrollToTheirLast() throws Exception {
        TabActivity tab = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String[] names = new String[30];
        // Names cycle their letter every 26: i = 0 gives "PalA0", i = 25 gives "PalZ25" and i = 29
        // gives "PalD29", so each name is distinct.
        for (int i = 0; i < names.length; i++) names[i] = "Pal" + (char) ('A' + i % 26) + i;
        String[] uids = friends(names);
        // A message to each of the first 16 friends makes 16 conversations on the chats tab.
        for (int i = 0; i < 16; i++) WKIM.getInstance().getMsgManager().send(new WKTextContent("hi"), new WKChannel(uids[i], (byte) 1));
        ViewGroup chats = tab.chatFragment.adapter.getRecyclerView();
        waitFor(() -> chats.getChildCount() == 16, 60_000);
        dragToLast(tab, chats);
        tab.findViewById(R.id.tab_contacts_tv).performClick();
        ViewGroup contacts = tab.contactsFragment.adapter.getRecyclerView();
        waitFor(() -> UserFlow.find(contacts, "PalZ25") != null, 60_000);
        dragToLast(tab, contacts);
    }

    /** Drags up from the list's bottom to its top through the screen's window, ten times, and checks that its last row ends at its bottom. */
    private static void dragToLast(TabActivity tab, ViewGroup list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        for (int drag = 0; drag < 10; drag++) {
            // Each drag presses 5 px above the list's bottom, then moves and lifts 5 px below its
            // top, all 5 px in from its left edge, which pulls the content upward.
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                // Sent through the window's decor view, in window coordinates from the list's
                // position, so the touch travels the normal dispatch path down to the list.
                tab.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 5,
                        at[1] + (action == MotionEvent.ACTION_DOWN ? list.getHeight() - 5 : 5), 0));
            }
            UserFlow.idle();
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        // The list must have scrolled, and its last child's bottom must line up with the bottom of
        // the visible area.
        assertTrue(list.getScrollY() > 0 && last.getBottom() == list.getScrollY() + list.getHeight());
        // The last row is a friend or conversation row, shown by a text starting with "Pal".
        assertTrue(UserFlow.texts(last, new ArrayList<>()).stream().anyMatch(text -> text.startsWith("Pal")));
    }

    @Test
    public void labelWithTwoMembersIsMadeEditedAndDeleted() throws Exception {
        TabActivity tab = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        friends("Fay", "Gus", "Hal");
        tab.findViewById(R.id.tab_contacts_tv).performClick();
        LabelActivity labels = (LabelActivity) next(tap(tab, R.string.str_label));
        Activity chooser = next(tap(labels, R.string.str_new_label));
        assertEquals(ChooseContactsActivity.class, chooser.getClass());
        ChooseContactsActivity contacts = (ChooseContactsActivity) chooser;
        // A height of 0 would mean the contact list got no room beside the letter bar, and the
        // press below its rows would miss it.
        assertTrue("the contact list has room beside its letter bar", contacts.wkVBinding.recyclerView.getHeight() > 0);
        tap(chooser, "Fay");
        tap(chooser, "Gus");
        // a chosen contact tapped once is only marked; touching the contact list below its rows takes the mark off
        UserFlow.tap(contacts.wkVBinding.selectUserRecyclerView, "Fay");
        assertTrue(contacts.selectedAdapter.getData().get(0).isSetDelete);
        // A press 1 px in from the left and 1 px above the bottom of the contact list, below its
        // rows, clears that mark.
        contacts.wkVBinding.recyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1,
                contacts.wkVBinding.recyclerView.getHeight() - 1, 0));
        assertFalse(contacts.selectedAdapter.getData().get(0).isSetDelete);
        tap(chooser, chooser.getString(R.string.choose_contacts_sure_count, 2));
        // Confirming the chooser leads the labels screen to open the new label's detail.
        Activity detail = next(labels);
        UserFlow.assertShows(detail, detail.getString(R.string.label_member_count, 2));
        tap(detail, R.string.label_save);
        assertEquals(detail.getString(R.string.label_name_empty), ShadowToast.getTextOfLatestToast());
        type(detail, R.string.label_name_hint, "Family");
        tap(detail, R.string.label_save);
        waitFor(detail::isFinishing, 60_000);
        // Robolectric does not pass a finished screen's result back by itself, so it is delivered
        // here before the list is checked.
        deliver(labels, detail);
        // Rows show the label's name followed by its member count in parentheses.
        waitFor(() -> UserFlow.texts(labels).contains("Family(2)"), 60_000);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Activity edit = next(tap(labels, "Family(2)"));
        waitFor(() -> UserFlow.texts(edit).contains("Gus"), 60_000);
        Activity more = next(tap(edit, R.string.label_add_member));
        tap(more, "Hal");
        // The count includes the two members already in the label, so picking Hal makes 3.
        tap(more, more.getString(R.string.choose_contacts_sure_count, 3));
        UserFlow.assertShows(edit, "Hal");
        type(edit, R.string.label_name_hint, "Close family");
        tap(edit, R.string.label_save);
        waitFor(edit::isFinishing, 60_000);
        deliver(labels, edit);
        waitFor(() -> UserFlow.texts(labels).contains("Close family(3)"), 60_000);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Activity gone = next(tap(labels, "Close family(3)"));
        tap(gone, R.string.label_delete);
        // Deleting asks first; sure() confirms it.
        sure();
        waitFor(gone::isFinishing, 60_000);
        deliver(labels, gone);
        // The label is gone both from the server and from the screen's adapter.
        assertEquals(0, get("label").getAsJsonArray().size());
        assertTrue(labels.adapter.getData().isEmpty());
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void deliver(Activity to, Activity from) {
        // The finished screen's own intent is passed as the request, so it must be the intent the
        // receiving screen started for a result.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        UserFlow.idle();
    }
}
