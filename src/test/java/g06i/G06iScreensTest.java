/*
 * Checks single screens under Robolectric: the scan screen, the web view menu, the image viewer's
 * action sheet, typing rows and revokes that arrive as commands, and the network check. Commands
 * are pushed through WKIM's command manager, and the open screen's reaction is then inspected.
 * Started activities are read back from the shadow activity in the order they were started. Only
 * the network check talks to a local chat server.
 */
package g06i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.msg.ChatAdapter$AdapterType;
import com.chat.base.utils.ImageViewerClickListener;
import com.chat.base.views.CustomImageViewerPopup;
import com.chat.base.views.ImageViewerListener;
import com.chat.extend.ui.CheckNetActivity;
import com.chat.extend.ui.ClickHandler;
import com.chat.scan.WKScanActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChatMultiForwardDetailActivity;
import com.chat.uikit.user.UserQrActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.entity.WKMsg;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback4.CallbackAdapter;
import app.chat.message.ChatItemModel;
import app.dialog.ActionDialog;
import app.ui.MenuItemClick;
import chat.adapter.ChatMessageAdapter;
import localserver.LocalChatServer;
import popup.PopupItem;
import tools.utils.helper.data.NetworkStatus;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class G06iScreensTest {

    /** J35: the scan screen's back button closes it, its main button opens the user's QR card. */
    @Test
    public void scanButtons() {
        WKScanActivity activity = Robolectric.buildActivity(WKScanActivity.class).setup().get();
        activity.myQrButton.performClick();
        // The QR button starts the card screen and leaves the scan screen open.
        assertEquals(UserQrActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    /** J17: the web view menu copies the page address, opens it in a browser, or shares it. */
    @Test
    public void webViewMenu() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WKWebViewActivity.class).putExtra("url", "https://example.org/a");
        WKWebViewActivity activity = Robolectric.buildActivity(WKWebViewActivity.class, intent).setup().get();
        // The integer picks the menu entry. As the checks below show, 1 copies the address, 2
        // opens it with ACTION_VIEW, and -1 wraps an ACTION_SEND in a chooser.
        new MenuItemClick(activity, 1).onClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        new MenuItemClick(activity, 2).onClick();
        // getNextStartedActivity hands back the started intents one at a time, so this reads the
        // browser intent and the next call reads the chooser.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/a", view.getDataString());
        new MenuItemClick(activity, -1).onClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.org/a", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** J15: an image-viewer menu entry closes the sheet, then forwards or locates the image shown. */
    @Test
    public void imageViewerMenu() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        CustomImageViewerPopup popup = new CustomImageViewerPopup(context);
        popup.imageViewerListener = new ImageViewerListener() {
            public void onFavorite(int index) { calls.add("favorite" + index); }
            public void onShowInChat(int index) { calls.add("locate" + index); }
            public void onOtherAction(int index) { calls.add("forward" + index); }
        };
        // Every callback appends to one list, so the final assertion checks both which actions ran
        // and their order.
        popup.onDismiss = () -> calls.add("closed");
        ActionDialog sheet = new ActionDialog(context, true);
        // The sheet's action is recorded first in each click, before the popup's callbacks.
        sheet.pendingAction = () -> calls.add("sheet");
        CallbackAdapter holder = new CallbackAdapter(sheet, 0);
        // With action 0, the item's index 3 goes to onOtherAction and the popup stays. Action 9
        // below sends index 2 to onShowInChat and then dismisses the popup. Together they give
        // "sheet", "forward3", "sheet", "locate2", "closed".
        new ImageViewerClickListener(holder, new PopupItem(popup, 3, "x"), 0).onClick(null);
        // Set again so that the second click also has a sheet action to record.
        sheet.pendingAction = () -> calls.add("sheet");
        new ImageViewerClickListener(holder, new PopupItem(popup, 2, "x"), 9).onClick(null);
        assertEquals(Arrays.asList("sheet", "forward3", "sheet", "locate2", "closed"), calls);
    }

    /** J9: a "typing" command adds one typing row to the open chat, reused for the next sender; own ones are ignored. */
    @Test
    public void typingCommandAddsOneRow() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("channelId", "g1").putExtra("channelType", (byte) 1);
        // Registers a provider for type 1 in the shared pool before the screen is built.
        app.chat.message.RevokeTextBuilder.pool.registerProvider(1, new chat.msg.view.MessageItemProvider());
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Typing commands from this uid are the ones the screen ignores.
        activity.loginUid = "me";
        // A fresh adapter holding one known row keeps the count checks below exact.
        activity.chatAdapter = new ChatMessageAdapter(activity, ChatAdapter$AdapterType.normalMessage);
        WKMsg first = new WKMsg();
        first.type = 1001; // a system row: refreshed whole, no provider needed
        activity.chatAdapter.addData(new ChatItemModel(activity, first, null));
        WKIM.getInstance().getCMDManager().pushCmd(typing("g1", "me"));
        // The command from "me" added nothing.
        assertEquals(1, activity.chatAdapter.getData().size());
        WKIM.getInstance().getCMDManager().pushCmd(typing("g1", "bob"));
        WKIM.getInstance().getCMDManager().pushCmd(typing("other", "bob"));
        WKIM.getInstance().getCMDManager().pushCmd(typing("g1", "ann"));
        // bob's command added the typing row and the one for channel "other" was dropped. ann's
        // command reused the same row, so the count stays at 2.
        assertEquals(2, activity.chatAdapter.getData().size());
        WKMsg row = ((ChatItemModel) activity.chatAdapter.getData().get(1)).wkMsg;
        assertEquals(-4, row.type);
        assertEquals("ann", row.fromUID);
        // The row before the typing row links to it through nextMsg.
        assertEquals(row, ((ChatItemModel) activity.chatAdapter.getData().get(0)).nextMsg);
    }

    /** J9: revoking the merged-forward message being shown closes its screen; another one does not. */
    @Test
    public void revokeClosesForwardDetail() throws Exception {
        WKMsg msg = new WKMsg();
        msg.messageID = "m1";
        msg.clientMsgNO = "c1";
        // Stores the message so the screen, opened by client number c1, can match a revoke that
        // names message id m1.
        WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatMultiForwardDetailActivity.class).putExtra("client_msg_no", "c1");
        ChatMultiForwardDetailActivity activity = Robolectric.buildActivity(ChatMultiForwardDetailActivity.class, intent).setup().get();
        // A revoke for a different message id leaves the screen open.
        WKIM.getInstance().getCMDManager().pushCmd(new WKCMD("messageRevoke", new JSONObject().put("message_id", "unknown")));
        assertFalse(activity.isFinishing());
        WKIM.getInstance().getCMDManager().pushCmd(new WKCMD("messageRevoke", new JSONObject().put("message_id", "m1")));
        assertTrue(activity.isFinishing());
    }

    /** J42: the check button tests the status rows again: a reachable host gets its latency, a dead one 999. */
    @Test
    public void checkButtonRetestsStatusRows() throws Exception {
        LocalChatServer server = LocalChatServer.start();
        try {
            // Built directly rather than through Robolectric, so no lifecycle runs; only the
            // status adapter and the click handler are used.
            CheckNetActivity activity = new CheckNetActivity();
            NetworkStatus up = new NetworkStatus("api", server.apiUrl(), 0L, false);
            NetworkStatus socket = new NetworkStatus("im", "", 0L, false);
            // Nothing answers on port 1 of the loopback address during the test, so this row
            // should end at 999.
            NetworkStatus down = new NetworkStatus("img", "http://127.0.0.1:1/", 0L, false);
            activity.statusAdapter.setItems(Arrays.asList(up, socket, down));
            // Action 2 starts the recheck. Results arrive asynchronously, so the loop polls up to
            // 100 times at 50 ms, about 5 seconds.
            new ClickHandler(activity, 2).onClick(null);
            for (int i = 0; i < 100 && down.getResponseTimeMs() != 999; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals(999L, down.getResponseTimeMs());
            assertNotEquals(999L, up.getResponseTimeMs());
            // The reachable row was tested with a GET to the API path, which the local server
            // logs.
            assertTrue(server.requests.contains("GET /v1/"));
        } finally {
            server.stop();
        }
    }

    /**
     * Builds a typing command for channel type 1, using the uid as the display name as well.
     */
    private static WKCMD typing(String channelId, String fromUid) throws Exception {
        JSONObject param = new JSONObject().put("channel_id", channelId).put("channel_type", 1)
                .put("from_uid", fromUid).put("from_name", fromUid);
        return new WKCMD("typing", param);
    }
}
