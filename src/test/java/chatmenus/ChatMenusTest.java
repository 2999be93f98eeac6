/*
 * Registers handlers on the shared ChatManager under the categories "wk_chat_popup_item",
 * "wk_chat_tool_bar", "chat_function" and "send_message", opens a chat screen under Robolectric,
 * and then long presses or taps it to check what each handler receives or produces. Each handler
 * returns null unless its parameter belongs to its own channel id, so its entry only appears in
 * the chat its test opens. Callbacks append their arguments to the ran list, and the assertions
 * read that list. The open helper registers the text row provider, optionally stores one incoming
 * message, builds the activity and drains the main looper before any view is read.
 */
package chatmenus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.chat.base.ui.components.ActionBarPopupWindow;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.chat.message.RevokeTextBuilder;
import app.chatui.ChatMenuHandler;
import chat.msg.view.MessageItemProvider;
import chatmodel.CallbackItem;
import chatmodel.ChannelOptions;
import chatmodel.ChatMenuHost;
import chatmodel.ToolbarItem;
import manager.ChatManager;

/** The chat screen shows and runs the entries registered under its menu categories. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatMenusTest {
    /**
     * Registered for message type 1 in open; after a long press its scrimPopupWindow is the route
     * to the popup menu that the popup test reads.
     */
    private final MessageItemProvider textProvider = new MessageItemProvider();
    /**
     * Arguments recorded by the registered callbacks, in call order; JUnit builds a fresh test
     * instance per test method, so each test starts with it empty.
     */
    private final List<Object> ran = new ArrayList<>();

    /**
     * Each test registers its handlers before calling this, so they are in place when the screen
     * is built; the stored message gets clientMsgNO id + "-1", e.g. "chatmenus-popup-1", which the
     * popup test checks.
     */
    private ChatActivity open(String id, boolean withMessage) {
        RevokeTextBuilder.pool.registerProvider(1, textProvider);
        if (withMessage) {
            WKMsg msg = new WKMsg();
            msg.channelID = id;
            msg.channelType = 1;
            msg.type = 1;
            msg.baseContentMsgModel = new WKTextContent("hi");
            msg.clientMsgNO = id + "-1";
            msg.fromUID = "other";
            WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, false);
        }
        // The extras carry the channel id and the type as a byte, 1 here, matching the type given
        // to the stored message.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("channelId", id).putExtra("channelType", (byte) 1);
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs posted work so the list has its rows before they are looked up.
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * True only for a ChatActivity whose channelId equals id; any other parameter, null included,
     * fails the instanceof check and gives false.
     */
    private static boolean isChat(Object p, String id) {
        return p instanceof ChatActivity && id.equals(((ChatActivity) p).channelId);
    }

    /** The toolbar button of the entry with sid, tapped once the tap debounce has passed. */
    private static void tapTool(ChatActivity activity, String sid) {
        // Advancing the main-looper clock by a second before every tap lets a second tap in the
        // same test count instead of being swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup toolbar = activity.findViewById(R.id.toolbarRecyclerView);
        List<ToolbarItem> tools = activity.toolbarAdapter.getData();
        // Position i in the adapter data is taken to be child i of the toolbar, so every button
        // must be laid out in order; when no entry has this sid nothing is tapped and the method
        // returns quietly.
        for (int i = 0; i < tools.size(); i++) {
            if (sid.equals(tools.get(i).sid)) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
    }

    @Test
    public void popupItemShowsAndGetsMessageAndScreen() {
        // The entry is built only for a WKMsg of this channel; its handler records the message
        // first and the host second, which is the order the assertions at the end read them.
        ChatManager.instance.registerMenu("chatmenus_pin", "wk_chat_popup_item", 10, p ->
                p instanceof WKMsg && "chatmenus-popup".equals(((WKMsg) p).channelID)
                        ? new ChatMenuHost(0, "Pin", (chatmodel.MessageHandler) (m, host) -> { ran.add(m); ran.add(host); })
                        : null);
        ChatActivity activity = open("chatmenus-popup", true);
        // Child 0 of the list is the one message that open stored; the first child of its content
        // layout is the view that takes the long press.
        ViewGroup content = activity.chatAdapter.getRecyclerView().getChildAt(0).findViewById(R.id.wkBaseContentLayout);
        content.getChildAt(0).performLongClick();
        ActionBarPopupWindow.ActionBarPopupWindowLayout menu =
                (ActionBarPopupWindow.ActionBarPopupWindowLayout) textProvider.scrimPopupWindow.getContentView();
        // The registered entry is expected to be the last child of the popup's linear layout,
        // after any entries the screen adds itself.
        TextView pin = (TextView) menu.linearLayout.getChildAt(menu.linearLayout.getChildCount() - 1);
        assertEquals("Pin", pin.getText().toString());
        pin.performClick();
        // ran.get(0) is the message the handler was given, matched by its client number
        // "chatmenus-popup-1".
        assertEquals("chatmenus-popup-1", ((WKMsg) ran.get(0)).clientMsgNO);
        assertSame(activity, ran.get(1));
    }

    /** A toolbar button with a panel opens it; one without runs its callback with the chat. */
    @Test
    public void toolbarButtonOpensItsPanelOrRunsItsCallback() {
        // The panel view starts with no parent; after its button is tapped its parent must be the
        // screen's panelView container.
        View panelView = new View(RuntimeEnvironment.getApplication());
        // Two buttons share the same callback: this one, at priority 10, carries a panel, and the
        // next, at 11, passes null as its panel.
        ChatManager.instance.registerMenu("chatmenus_tool", "wk_chat_tool_bar", 10, p -> isChat(p, "chatmenus-tool")
                ? new ToolbarItem("chatmenus_tool", R.drawable.chatui_send, -1, panelView,
                (chatmodel.TargetCallback) ran::add) : null);
        ChatManager.instance.registerMenu("chatmenus_action", "wk_chat_tool_bar", 11, p -> isChat(p, "chatmenus-tool")
                ? new ToolbarItem("chatmenus_action", R.drawable.chatui_send, -1, null, (chatmodel.TargetCallback) ran::add) : null);
        ChatActivity activity = open("chatmenus-tool", false);
        tapTool(activity, "chatmenus_tool");
        assertSame(activity.findViewById(R.id.panelView), panelView.getParent());
        // Tapping a button with a panel must not run its callback, so ran stays empty until the
        // second tap.
        assertTrue(ran.isEmpty());
        tapTool(activity, "chatmenus_action");
        assertSame(activity, ran.get(0));
    }

    @Test
    public void moreButtonShowsTheChatFunctions() {
        // The app's own "more" entry (the function panel), registered as the application does.
        ChatManager.instance.registerMenu("wk_chat_tool_bar_more", "wk_chat_tool_bar", 40, new ChatMenuHandler(1));
        // Registered at priority 1000 in "chat_function"; its callback adds the chat screen to ran
        // when its grid cell is tapped.
        ChatManager.instance.registerMenu("chatmenus_fn", "chat_function", 1000, p -> isChat(p, "chatmenus-fn")
                ? new CallbackItem(R.drawable.chatui_send, "Poll", ran::add) : null);
        ChatActivity activity = open("chatmenus-fn", false);
        tapTool(activity, "wk_chat_toolbar_more");
        ViewGroup panel = activity.findViewById(R.id.panelView);
        // The first child of viewPage holds the pages; its first page is the grid whose first cell
        // the test expects to be the Poll entry.
        ViewGroup pages = (ViewGroup) ((ViewGroup) panel.findViewById(R.id.viewPage)).getChildAt(0);
        ViewGroup grid = (ViewGroup) pages.getChildAt(0);
        grid.getChildAt(0).performClick();
        assertSame(activity, ran.get(0));
    }

    @Test
    public void sendMessageHandlersSetTheSendOptions() {
        // Delegates to ChatMenuHandler(7) only for ChannelOptions of this channel, and returns
        // null in every case.
        ChatManager.instance.registerMenu("chatmenus_send", "send_message", 0, p -> {
            if (p instanceof ChannelOptions && "chatmenus-send".equals(((ChannelOptions) p).channel.channelID)) {
                new ChatMenuHandler(7).invoke(p);
            }
            return null;
        });
        WKChannel channel = new WKChannel();
        channel.channelID = "chatmenus-send";
        channel.channelType = 1;
        // The channel is stored with receipt 1 before the screen opens, and the sent message is
        // then expected to carry setting.receipt 1.
        channel.receipt = 1;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        ChatActivity activity = open("chatmenus-send", false);
        activity.sendMessage(new WKTextContent("read me"));
        // Reads up to 10 stored messages of the channel and takes element 0 as the one just sent,
        // since no other message was stored in it.
        WKMsg sent = WKIM.getInstance().getMsgManager().getWithChannel("chatmenus-send", (byte) 1, 10).get(0);
        assertEquals(1, sent.setting.receipt);
    }
}
