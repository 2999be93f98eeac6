package calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.group.ChooseVideoCallMembersActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import flow.UserFlow;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import rtc.conference.MultiCallActivity;
import rtc.conference.MultiCallWaitingAnswerActivity;
import start.StartApp;

/** From a group chat, the call entry chooses members and starts a group call that members join and leave. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class MultiCallTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** Signs up with three friends (Alice, Bob, Carol) in a new group and opens its chat. */
    static final String[] tokens = new String[3];

    static ChatActivity openGroupChat(String[] uids) throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String[] names = {"Alice", "Bob", "Carol"};
        JsonArray members = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject user = UserFlow.otherUser(UserFlow.newPhone(), "secret1");
            uids[i] = user.get("uid").getAsString();
            tokens[i] = user.get("token").getAsString();
            UserFlow.server.accounts.users.get(uids[i]).addProperty("name", names[i]);
            UserFlow.server.accounts.friends.computeIfAbsent(ChatConfig.getUid(), k -> new HashSet<>()).add(uids[i]);
            WKChannel channel = new WKChannel(uids[i], (byte) 1);
            channel.channelName = names[i];
            WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
            members.add(uids[i]);
        }
        JsonObject body = new JsonObject();
        body.add("members", members);
        String groupNo = UserFlow.call("POST", "group/create", body.toString(), ChatConfig.getToken()).getAsJsonObject().get("group_no").getAsString();
        return (ChatActivity) UserFlow.show(new Intent(tabs, ChatActivity.class)
                .putExtra("channelId", groupNo).putExtra("channelType", (byte) 2));
    }

    /** Taps the chat's call entry. */
    static Activity callEntry(ChatActivity chat) {
        RecyclerView toolbar = chat.findViewById(com.funny.chat.R.id.toolbarRecyclerView);
        for (int i = 0; i < chat.toolbarAdapter.getData().size(); i++) {
            if ("wk_chat_tool_bar_call".equals(chat.toolbarAdapter.getItem(i).sid)) toolbar.getChildAt(i).performClick();
        }
        return UserFlow.next(chat);
    }

    @Test
    public void groupCallWithTwoFriendsAddsAndDropsAMember() throws Exception {
        String[] uids = new String[3];
        ChatActivity chat = openGroupChat(uids);
        Activity chooser = callEntry(chat);
        assertEquals(ChooseVideoCallMembersActivity.class, chooser.getClass());
        UserFlow.waitFor(() -> UserFlow.texts(chooser).contains("Carol"), 60_000);
        UserFlow.tap(chooser, com.funny.chat.R.string.start_call);
        assertEquals(chooser.getString(com.funny.chat.R.string.choose_call_members_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(!chooser.isFinishing());
        UserFlow.tap(chooser, "Alice");
        UserFlow.tap(chooser, "Bob");
        Shadows.shadowOf(chooser.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        UserFlow.tap(chooser, com.funny.chat.R.string.start_call);
        MultiCallActivity call = (MultiCallActivity) UserFlow.next(chooser);
        assertTrue(chooser.isFinishing());
        UserFlow.waitFor(() -> call.publication != null, 60_000);
        assertEquals(3, call.memberContainer.getChildCount());
        UserFlow.assertShows(call, "Bob");
        UserFlow.assertShows(call, call.getString(com.chat.rtc.R.string.multi_call_waiting_join));
        // the user is named on their tile; the second row of tiles stays above the controls
        UserFlow.assertShows(call, ChatConfig.getUserInfo().name);
        assertTrue(!UserFlow.texts(call).contains(ChatConfig.getUid()));
        View secondRow = call.memberContainer.getChildAt(2);
        int[] tile = new int[2];
        int[] controls = new int[2];
        secondRow.getLocationOnScreen(tile);
        call.binding.microphoneView.getLocationOnScreen(controls);
        assertTrue(tile[1] + secondRow.getHeight() <= controls[1]);

        // the two called hear the invite through the server: Alice answers, Carol joins too, Bob declines
        assertEquals(List.of("multi_call_invite"), IncomingCallTest.signals(tokens[0]));
        assertEquals(List.of("multi_call_invite"), IncomingCallTest.signals(tokens[1]));
        UserFlow.call("POST", "rtc/rooms/" + call.joinToken + "/joined", null, tokens[0]);
        UserFlow.waitFor(() -> call.joinedIds.contains(uids[0]), 60_000);
        assertEquals(1, Collections.frequency(UserFlow.texts(call), call.getString(com.chat.rtc.R.string.multi_call_waiting_join)));
        call.conferenceClient.usersJoined(List.of(uids[2]));
        UserFlow.idle();
        assertEquals(4, call.memberContainer.getChildCount());
        UserFlow.assertShows(call, "Carol");
        UserFlow.call("POST", "rtc/rooms/" + call.joinToken + "/left", null, tokens[1]);
        UserFlow.waitFor(() -> call.memberContainer.getChildCount() == 3, 60_000);
        assertTrue(!UserFlow.texts(call).contains("Bob"));
        // Alice hangs up
        UserFlow.call("POST", "rtc/rooms/" + call.joinToken + "/left", null, tokens[0]);
        UserFlow.waitFor(() -> call.memberContainer.getChildCount() == 2, 60_000);
        assertTrue(!UserFlow.texts(call).contains("Alice"));
        assertTrue(!call.isFinishing());
        call.binding.hangUpIv.performClick();
        UserFlow.waitFor(() -> call.isFinishing() && call.conferenceClient.getInfo() == null, 60_000);
        assertTrue(call.isFinishing());
        assertEquals(null, call.conferenceClient.getInfo());
    }

    /**
     * Alice's group call invite comes from the server, rings and opens the invited member's screen: hang up
     * closes it, answer joins the call; Alice hears the decline, the answer and the hang-up.
     */
    @Test
    public void invitedMemberDeclinesOrAnswers() throws Exception {
        String[] uids = new String[3];
        ChatActivity chat = openGroupChat(uids);
        String groupNo = chat.getIntent().getStringExtra("channelId");
        JsonObject body = new JsonObject();
        body.addProperty("channel_id", groupNo);
        body.addProperty("channel_type", 2);
        body.addProperty("call_type", 1);
        JsonArray called = new JsonArray();
        called.add(ChatConfig.getUid());
        called.add(uids[1]);
        body.add("uids", called);
        JSONObject invite = new JSONObject().put("from_uid", uids[0]).put("channel_id", groupNo)
                .put("uids", new JSONArray(List.of(ChatConfig.getUid(), uids[1])));
        WKIM.getInstance().getCMDManager().pushCmd(new WKCMD("multi_call_invite", invite));
        UserFlow.idle();
        assertNull(Shadows.shadowOf(chat.getApplication()).peekNextStartedActivity());
        UserFlow.call("POST", "rtc/calls", body.toString(), tokens[0]);
        MultiCallWaitingAnswerActivity declined = (MultiCallWaitingAnswerActivity) UserFlow.next(chat);
        UserFlow.assertShows(declined, "Alice");
        UserFlow.assertShows(declined, "Bob");
        // the caller is named once, above the others called
        assertEquals(1, Collections.frequency(UserFlow.texts(declined), "Alice"));
        declined.binding.hangUpIv.performClick();
        assertTrue(declined.isFinishing());
        assertEquals(List.of("multi_call_event:left"), IncomingCallTest.signals(tokens[0]));
        String room = UserFlow.call("POST", "rtc/calls", body.toString(), tokens[0]).getAsJsonObject().get("token").getAsString();
        MultiCallWaitingAnswerActivity answered = (MultiCallWaitingAnswerActivity) UserFlow.next(chat);
        Shadows.shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        answered.binding.answerIv.performClick();
        MultiCallActivity call = (MultiCallActivity) UserFlow.next(answered);
        assertTrue(answered.isFinishing());
        UserFlow.waitFor(() -> call.publication != null, 60_000);
        assertEquals(room, call.joinToken);
        assertEquals(3, call.memberContainer.getChildCount());
        UserFlow.assertShows(call, "Alice");
        // Alice, who called, is in the room already: only Bob is still waiting
        UserFlow.waitFor(() -> call.joinedIds.contains(uids[0]), 60_000);
        assertEquals(1, Collections.frequency(UserFlow.texts(call), call.getString(com.chat.rtc.R.string.multi_call_waiting_join)));
        // Alice hears the answer, then the hang-up
        assertEquals(List.of("multi_call_event:joined"), IncomingCallTest.signals(tokens[0]));
        call.binding.hangUpIv.performClick();
        UserFlow.waitFor(() -> call.conferenceClient.getInfo() == null, 60_000);
        assertEquals(List.of("multi_call_event:left"), IncomingCallTest.signals(tokens[0]));
    }
}
