/*
 * Covers a group's member screens and chat-settings rows, each test starting from a fresh sign-up.
 * groupChat creates the group through the API, saves it locally and opens its chat, and detail
 * opens the settings once the member list and group name have loaded. From there the tests list
 * and search members, pick a mention from the chooser, toggle settings, and mute a member. They
 * check both what the screens show and what the server or the local message store then holds.
 * Results of activities started for a result are passed back by hand with receiveResult, because
 * Robolectric does not deliver them.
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
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.advanced.ui.MsgRemindActivity;
import com.chat.advanced.ui.search.RecordActivity;
import com.chat.base.config.ChatConfig;
import com.chat.groupmanage.ui.ChooseNormalMembersActivity;
import com.chat.richeditor.ui.ChooseGroupMemberActivity;
import com.chat.richeditor.ui.EditActivity;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.group.GroupDetailActivity;
import com.chat.uikit.group.WKAllMembersActivity;
import com.funny.chat.R;
import com.google.gson.JsonElement;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.time.Duration;
import java.util.List;

import app.core.AppContextHolder;
import flow.UserFlow;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import start.StartApp;

/** A group's member screens and chat rows, from its chat's settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class GroupMembersTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @Before
    public void freshContext() {
        // Robolectric makes a new application for each test, so the static holder is pointed at
        // this test's application.
        AppContextHolder.instance.context = RuntimeEnvironment.getApplication();
    }

    /** Signs up, makes a group with friends of these names and opens its chat. */
    private static ChatActivity groupChat(String... names) throws Exception {
        // A new phone number on each call gives each test its own account, so groups and friends
        // from earlier tests do not show up.
        TabActivity tab = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String[] uids = GroupsTest.friends(names);
        // The group is made through the API with the friends' uids; the creator counts as a member
        // too, which is why the all-members row later shows 3 for two friends.
        String groupNo = UserFlow.call("POST", "group/create", "{\"name\":\"Climbers\",\"members\":[\"" + String.join("\",\"", uids) + "\"]}",
                ChatConfig.getToken()).getAsJsonObject().get("group_no").getAsString();
        WKChannel group = new WKChannel(groupNo, (byte) 2);
        // The name is set locally, so the detail screen's "Climbers" can come from the saved
        // channel.
        group.channelName = "Climbers";
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(group);
        return (ChatActivity) UserFlow.show(new Intent(tab, ChatActivity.class).putExtra("channelId", groupNo).putExtra("channelType", (byte) 2));
    }

    private static GroupDetailActivity detail(ChatActivity chat, String member) {
        GroupDetailActivity detail = (GroupDetailActivity) next(tap(chat, R.string.chatsettings_title));
        // Waiting for both the member's name and the group name means the members and group info
        // have loaded before any row is tapped.
        waitFor(() -> UserFlow.texts(detail).contains(member) && UserFlow.texts(detail).contains("Climbers"), 60_000);
        return detail;
    }

    @Test
    public void allMembersAreListedAndSearched() throws Exception {
        GroupDetailActivity detail = detail(groupChat("Ann", "Ben"), "Ben");
        // The row's label is the string formatted with 3: the two friends plus the signed-up user.
        Activity all = next(tap(detail, detail.getString(R.string.group_all_members, 3)));
        assertEquals(WKAllMembersActivity.class, all.getClass());
        UserFlow.assertShows(all, "Ann");
        UserFlow.assertShows(all, "Ben");
        // "Be" matches Ben but not Ann; the search field is found by its hint.
        type(all, R.string.group_member_search_hint, "Be");
        UserFlow.idle();
        UserFlow.assertShows(all, "Ben");
        assertFalse(UserFlow.texts(all).contains("Ann"));
        type(all, R.string.group_member_search_hint, "Zed"); // no such member: nobody listed
        UserFlow.idle();
        assertFalse(UserFlow.texts(all).contains("Ben"));
    }

    @Test
    public void mentionChooserListsTheOtherMembersAndReturnsOne() throws Exception {
        ChatActivity chat = groupChat("Cal", "Dot");
        // markdownIv opens the rich editor, which is taken from the started activities by next.
        chat.findViewById(R.id.markdownIv).performClick();
        EditActivity edit = (EditActivity) next(chat);
        tap(edit, R.string.rich_edit_mention);
        // getNextStartedActivityForResult removes the started intent from the queue; the chooser
        // is then shown by hand from that intent.
        Intent asked = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity chooser = UserFlow.show(asked);
        assertEquals(ChooseGroupMemberActivity.class, chooser.getClass());
        // a new group's members, though its details were never opened
        waitFor(() -> UserFlow.texts(chooser).contains("Dot"), 60_000);
        UserFlow.assertShows(chooser, "Dot");
        // The user's own member name is read from the member store, so the test can check it is
        // left out without knowing it.
        String me = WKIM.getInstance().getChannelMembersManager().getMember(EditActivity.channelId, (byte) 2, ChatConfig.getUid()).memberName;
        assertFalse("the user is not offered", UserFlow.texts(chooser).contains(me));
        // The lowercase "ca" still keeps Cal and drops Dot, so the test expects a case-insensitive
        // search.
        type(chooser, R.string.group_member_search_hint, "ca");
        UserFlow.idle();
        assertFalse(UserFlow.texts(chooser).contains("Dot"));
        tap(chooser, "Cal");
        assertTrue(chooser.isFinishing());
        shadowOf(edit).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // The mention is inserted with a trailing space.
        assertEquals("@Cal ", edit.editor.editText.getText().toString());
    }

    /** In a new group's chat the @ button opens the member chooser; the chosen member goes into the input and is mentioned in the text sent. */
    @Test
    public void atButtonMentionsAMemberOfANewGroup() throws Exception {
        ChatActivity chat = groupChat("Gil", "Hue");
        RecyclerView toolbar = chat.findViewById(R.id.toolbarRecyclerView);
        // Toolbar entries are found by sid. Child i of the RecyclerView matches adapter item i
        // only while every item is laid out, with none scrolled off.
        for (int i = 0; i < chat.toolbarAdapter.getData().size(); i++) {
            if ("wk_chat_toolbar_remind".equals(chat.toolbarAdapter.getItem(i).sid)) toolbar.getChildAt(i).performClick();
        }
        Intent asked = shadowOf(chat).getNextStartedActivityForResult().intent;
        Activity chooser = UserFlow.show(asked);
        waitFor(() -> UserFlow.texts(chooser).contains("Hue"), 60_000);
        tap(chooser, "Hue");
        shadowOf(chat).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("@Hue ", chat.binding.editText.getText().toString());
        chat.binding.editText.append("lunch?");
        chat.findViewById(R.id.sendIV).performClick();
        // The first of up to 10 messages returned for the channel is taken to be the one just
        // sent.
        WKMsg sent = WKIM.getInstance().getMsgManager().getWithChannel(chat.channelId, (byte) 2, 10).get(0);
        assertEquals("@Hue lunch?", ((WKTextContent) sent.baseContentMsgModel).content);
        List<String> mentioned = sent.baseContentMsgModel.mentionInfo.uids;
        // Exactly one uid must be mentioned, and it must map back to the member named Hue.
        assertEquals(1, mentioned.size());
        assertEquals("Hue", WKIM.getInstance().getChannelMembersManager().getMember(chat.channelId, (byte) 2, mentioned.get(0)).memberName);
    }

    @Test
    public void chatRowsAreTheChatSettingsOwn() throws Exception {
        GroupDetailActivity detail = detail(groupChat("Eli", "Flo"), "Flo");
        Activity record = next(tap(detail, R.string.chatsettings_find_content));
        assertEquals(RecordActivity.class, record.getClass());
        type(record, R.string.chatsettings_search_hint, "nothing like it");
        UserFlow.idle();
        // A query that matches no message shows the no-result string.
        UserFlow.assertShows(record, record.getString(R.string.chatsettings_no_result));
        assertEquals(MsgRemindActivity.class, next(tap(detail, R.string.chatsettings_msg_remind)).getClass());
        detail.findViewById(R.id.chatPwdSwitchView).performClick();
        // The switch's PUT request is awaited in the server log before the group is read back
        // through the API.
        waitFor(() -> UserFlow.server.requests.contains("PUT /v1/groups/" + detail.channelId + "/setting"), 60_000);
        assertEquals(1, UserFlow.call("GET", "groups/" + detail.channelId, null, ChatConfig.getToken())
                .getAsJsonObject().get("chat_pwd_on").getAsInt());
        // read receipts on: the group's channel asks for them, so the user's next messages there do
        tap(detail, R.string.chatsettings_receipt);
        // The wait is on the local channel's receipt flag; the server's group record is then
        // checked as well.
        waitFor(() -> WKIM.getInstance().getChannelManager().getChannel(detail.channelId, (byte) 2).receipt == 1, 60_000);
        assertEquals(1, UserFlow.call("GET", "groups/" + detail.channelId, null, ChatConfig.getToken())
                .getAsJsonObject().get("receipt").getAsInt());
    }

    @Test
    public void managerMutesAMemberForAnHour() throws Exception {
        GroupDetailActivity detail = detail(groupChat("Gil", "Hana"), "Hana");
        Activity manage = next(tap(detail, R.string.group_manage));
        Activity choose = next(tap(manage, R.string.group_forbidden_members));
        assertEquals(ChooseNormalMembersActivity.class, choose.getClass());
        UserFlow.assertShows(choose, "Hana");
        // After one member is ticked, the button reads the platform's OK string followed by the
        // count, e.g. "OK(1)".
        String sure = choose.getString(android.R.string.ok) + "(1)";
        // Before any tick, the plain OK text is nowhere on the screen.
        assertFalse("no sure button before a member is ticked", UserFlow.texts(choose).contains(choose.getString(android.R.string.ok)));
        tap(choose, "Gil");
        Activity times = next(tap(choose, sure));
        // The confirm button is hidden until a duration row is chosen.
        assertFalse(UserFlow.texts(times).contains(times.getString(R.string.group_forbidden_confirm)));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // rows take no tap right after the last one
        tap(times, "1 hour");
        tap(times, R.string.group_forbidden_confirm);
        waitFor(times::isFinishing, 60_000);
        // forbidden_expir_time is compared in seconds. One hour is 3600 s, and the window of 3500
        // to 3700 allows 100 s either way for delays between the tap and this line.
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement member : UserFlow.call("GET", "groups/" + detail.channelId + "/members", null, ChatConfig.getToken()).getAsJsonArray()) {
            long until = member.getAsJsonObject().get("forbidden_expir_time").getAsLong();
            if (member.getAsJsonObject().get("name").getAsString().equals("Gil")) assertTrue(until >= now + 3500 && until <= now + 3700);
            else assertEquals(0, until);
        }
    }
}
