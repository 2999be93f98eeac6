/*
 * Exercises the sticker features through the chat screen's emoji panel and the sticker screens,
 * against the local server. openPanel signs up a new user, opens a one-to-one chat and taps the
 * toolbar's emoji entry, and every test starts from there. The tests cover the emoji and delete
 * keys, sending a sticker from an added pack, the store list and detail pages, uploading and
 * deleting custom stickers, favouriting a sticker message through its menu entries, and reordering
 * and removing categories. Server state is read and changed through server, post and call with the
 * signed-in token, and sent reads the local message store. After each test, forgetLastClick clears
 * the tap debounce and waits for the sticker downloads to drain.
 */
package stickers;

import static flow.UserFlow.assertShows;
import static flow.UserFlow.call;
import static flow.UserFlow.next;
import static flow.UserFlow.show;
import static flow.UserFlow.tap;
import static flow.UserFlow.texts;
import static flow.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.ChatConfig;
import com.chat.sticker.entity.StickerUI;
import com.chat.sticker.ui.CustomStickerActivity;
import com.chat.sticker.ui.StickerManagerActivity;
import com.chat.sticker.ui.StickerReorderActivity;
import com.chat.sticker.ui.StickerStoreActivity;
import com.chat.sticker.ui.StickerStoreDetailActivity;
import com.chat.sticker.ui.components.EmojiView;
import com.chat.sticker.ui.components.StickerView;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.google.gson.JsonArray;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import chat.MessageMenuTest;
import chat.upload.DownloadManager2;
import chatmodel.ChatMenuHost;
import flow.UserFlow;
import manager.ChatManager;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;
import stickerkit.EmojiStickerContent;
import stickermsg.StickerContent;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class StickersTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /**
     * The long presses here go through the app's click debounce, whose last click outlives this test's clock; the
     * sticker downloads end here, and what they post runs, so that none of it lands on the next test's start.
     */
    @After
    public void forgetLastClick() throws Exception {
        // Clears the app's memory of the last tap, so the next test's first tap is not dropped as
        // a repeat.
        UserFlow.forgetTaps();
        // The download executor is a private field, reached by reflection to see whether work is
        // still running.
        Field executor = DownloadManager2.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ThreadPoolExecutor downloads = (ThreadPoolExecutor) executor.get(DownloadManager2.getInstance());
        // Waits up to 60 s until no download is running and none is queued.
        UserFlow.waitFor(() -> downloads.getActiveCount() == 0 && downloads.getQueue().isEmpty(), 60_000);
    }

    /** Signs up, opens a chat with another user as a conversation row does, and opens its emoji panel. */
    private static ChatActivity openPanel() throws Exception {
        UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String peer = UserFlow.otherUser(UserFlow.newPhone(), "secret1").get("uid").getAsString();
        // Starts the chat straight from an intent carrying the peer's uid and channel type 1.
        ChatActivity chat = (ChatActivity) show(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("channelId", peer).putExtra("channelType", (byte) 1));
        RecyclerView toolbar = chat.findViewById(R.id.toolbarRecyclerView);
        // Finds the emoji tool by its sid and clicks the child at the same index, which relies on
        // every toolbar item being laid out.
        for (int i = 0; i < chat.toolbarAdapter.getData().size(); i++) {
            if ("wk_chat_tool_bar_emoji".equals(chat.toolbarAdapter.getItem(i).sid)) toolbar.getChildAt(i).performClick();
        }
        UserFlow.idle();
        return chat;
    }

    private static EmojiView panel(Activity chat) {
        // The emoji panel is the first child of the chat's panelView.
        return (EmojiView) ((ViewGroup) chat.findViewById(R.id.panelView)).getChildAt(0);
    }

    /** Holds a finger on the view through the window for this long, then lifts it. */
    private static void press(Activity activity, View view, long millis) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The touch lands at the view's centre in window coordinates, the coordinates the decor
        // view dispatches by.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one down time; the up's event time is millis later, and the looper is
        // moved on by the same millis in between, so hold and repeat timers fire.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + millis, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // past the press's first step
    }

    private static JsonArray server(String path) throws Exception {
        // Every endpoint read this way answers with a JSON array.
        return call("GET", path, null, ChatConfig.getToken()).getAsJsonArray();
    }

    private static void post(String path, String json) throws Exception {
        call("POST", path, json, ChatConfig.getToken());
    }

    private static List<WKMsg> sent(ChatActivity chat) {
        // Up to 100 messages of this chat's channel, as stored locally.
        return WKIM.getInstance().getMsgManager().getWithChannel(chat.channelId, chat.channelType, 100);
    }

    /** The sticker page's tile of the row at index, tapped. */
    private static void tapSticker(EmojiView panel, int index) {
        panel.stickerList.getChildAt(index).performClick();
        UserFlow.idle();
    }

    private static int firstOfType(EmojiView panel, int type) {
        for (int i = 0; i < panel.stickerAdapter.getData().size(); i++) {
            // Returns the first adapter index whose item has the given type, or -1 when none does;
            // type 1 marks a pack's sticker tiles in the tests below.
            if (((StickerUI) panel.stickerAdapter.getData().get(i)).getItemType() == type) return i;
        }
        return -1;
    }

    /** The picture of the sticker in the chat's last row. */
    private static ImageView lastRowSticker(ChatActivity chat) {
        ViewGroup rows = chat.chatAdapter.getRecyclerView();
        // The last row of the message list; the first child of its content layout is the
        // StickerView.
        return ((StickerView) ((ViewGroup) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.wkBaseContentLayout)).getChildAt(0)).imageView;
    }

    @Test
    public void panelPutsEmojiInTheInputAndSendsAStickerOnce() throws Exception {
        ChatActivity chat = openPanel();
        assertShows(chat, chat.getString(R.string.sticker_panel_emoji));
        tap(chat, "😀");
        tap(chat, "👍");
        EditText input = chat.binding.editText;
        assertEquals("😀👍", input.getText().toString());
        // "😀👍" becomes "😀", so one press of the delete key removes a whole emoji rather than a
        // single char.
        tap(chat, R.string.sticker_delete_key);
        assertEquals("😀", input.getText().toString());
        // the delete key on that row, pressed through the window: a tap deletes one character, a held key several
        input.append("abc");
        // A 50 ms press deletes one character: "😀abc" becomes "😀ab".
        press(chat, panel(chat).secondaryView, 50);
        assertEquals("😀ab", input.getText().toString());
        // A 700 ms hold repeats the delete and removes exactly the two remaining letters, leaving
        // "😀".
        press(chat, panel(chat).secondaryView, 700);
        assertEquals("😀", input.getText().toString());
        chat.findViewById(R.id.sendIV).performClick();
        // The send reaches the store asynchronously, so the test waits instead of reading once.
        waitFor(() -> !sent(chat).isEmpty(), 60_000);
        assertEquals("😀", ((WKTextContent) sent(chat).get(0).baseContentMsgModel).content);

        // Adds pack4 for this user on the server first, so the refresh below finds it.
        post("sticker/user/category", "{\"category\":\"pack4\"}");
        tap(chat, R.string.sticker_panel_stickers);
        EmojiView panel = panel(chat);
        // a new user's sticker page: the favourites' add tile, its word whole
        assertEquals(1, ((TextView) UserFlow.find(panel.stickerList, chat.getString(R.string.str_add_custom_sticker))).getLineCount());
        // Reloads the panel's data, then waits for the first tile of the new pack to appear.
        panel.refreshData(chat);
        waitFor(() -> firstOfType(panel, 1) >= 0, 60_000);
        assertShows(chat, "Pack 4");
        // the category tabs name the custom stickers and the pack, in their own row under the stickers
        assertEquals(List.of(chat.getString(R.string.favorite), "Pack 4"), texts(panel.tabList, new ArrayList<>()));
        int[] stickers = new int[2], tabs = new int[2];
        panel.stickerList.getLocationInWindow(stickers);
        panel.tabList.getLocationInWindow(tabs);
        // The bottom edge of the sticker list must not go below the top edge of the tab row.
        assertTrue(stickers[1] + panel.stickerList.getHeight() <= tabs[1]);
        int tile = firstOfType(panel, 1);
        // performLongClick returns true only when a listener handled the press.
        assertTrue(panel.stickerList.getChildAt(tile).performLongClick()); // a long press shows it large, sends nothing
        assertTrue(panel.previewView.isShown());
        panel.previewView.performClick();
        // Tapping the preview closes it and clears the panel's previewView field.
        assertEquals(null, panel.previewView);
        tapSticker(panel, tile - 1); // the pack's title: sends nothing, but a tap within 500 ms of it is ignored
        tapSticker(panel, tile);
        // 600 ms of real time passes the 500 ms window, so the tap on tile + 1 is sent; the tap on
        // tile before it was ignored.
        Thread.sleep(600);
        tapSticker(panel, tile + 1);
        waitFor(() -> sent(chat).size() == 2, 60_000);
        UserFlow.idle();
        assertEquals(2, sent(chat).size());
        // The sticker is the second stored message, after the emoji text, and it is the pack's
        // second file, from the tap on tile + 1.
        assertEquals("sticker/file/pack4/2.png", ((EmojiStickerContent) sent(chat).get(1).baseContentMsgModel).url);
        // the sent sticker shows in its row, and its menu copies the word it stands for
        waitFor(() -> lastRowSticker(chat).getDrawable() != null, 60_000);
        assertNotNull(lastRowSticker(chat).getDrawable());
        // Used here to pick the Copy entry from the sticker message's menu.
        MessageMenuTest.menu(chat, sent(chat).get(1), chat.getString(R.string.copy));
        // The copied word, pack4-2, belongs to file 2 of pack4, the sticker sent above.
        assertEquals("pack4-2", ((ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void storeAddsCategoriesFromTheListAndFromTheirPage() throws Exception {
        ChatActivity chat = openPanel();
        // tap returns the chat, and next returns the store that the tap opened.
        StickerStoreActivity store = (StickerStoreActivity) next(tap(chat, R.string.sticker_panel_store));
        waitFor(() -> texts(store).contains("Pack 2"), 60_000);
        assertShows(store, store.getString(R.string.sticker_store_title));
        // A plain tap on a store row adds the category at once, without opening its page.
        tap(store, "Pack 2");
        waitFor(() -> texts(store).contains(store.getString(R.string.str_sticker_added)), 60_000);
        // The user's first category on the server is now pack2.
        assertEquals("pack2", server("sticker/user/category").get(0).getAsJsonObject().get("category").getAsString());
        // the chat's panel shows the added pack at once
        waitFor(() -> firstOfType(panel(chat), 1) >= 0, 60_000);
        assertEquals("pack2", ((StickerUI) panel(chat).stickerAdapter.getData().get(firstOfType(panel(chat), 1))).getCategory());

        ((View) UserFlow.find(store.getWindow().getDecorView(), "Pack 3").getParent()).performLongClick();
        UserFlow.idle();
        StickerStoreDetailActivity detail = (StickerStoreDetailActivity) next(store);
        // The page is ready once its adapter holds all 8 stickers of pack 3.
        waitFor(() -> detail.adapter.getData().size() == 8, 60_000);
        assertShows(detail, "8 stickers of pack 3");
        // each tile shows its sticker, fetched from the server into the sticker cache
        StickerView tile = detail.wkVBinding.recyclerView.getChildAt(0).findViewById(R.id.stickerView);
        waitFor(() -> tile.imageView.getDrawable() != null, 60_000);
        assertNotNull(tile.imageView.getDrawable());
        // holding a sticker shows it large with its word; lifting the finger closes it
        View first = detail.wkVBinding.recyclerView.getChildAt(0);
        // Presses 5 px inside the first tile and holds it for one second of looper time before
        // checking the preview.
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, first.getX() + 5, first.getY() + 5, 0);
        detail.wkVBinding.recyclerView.dispatchTouchEvent(down);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertShows(detail, "pack3-1");
        // A small move and a lift at 6 px end the hold, and the preview layout is then cleared.
        for (int action : new int[]{MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            detail.wkVBinding.recyclerView.dispatchTouchEvent(MotionEvent.obtain(down.getDownTime(), SystemClock.uptimeMillis(), action, first.getX() + 6, first.getY() + 6, 0));
        }
        assertNull(detail.previewLayout);
        tap(detail, R.string.str_sticker_add);
        waitFor(() -> !detail.wkVBinding.addBtn.isEnabled(), 60_000);
        assertEquals(detail.getString(R.string.str_sticker_added), detail.wkVBinding.addBtn.getText().toString());
        // Adding from the page gives the user a second category on the server, beside pack2.
        assertEquals(2, server("sticker/user/category").size());

        // A category already added cannot be added again from its page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((View) UserFlow.find(store.getWindow().getDecorView(), "Pack 2").getParent()).performLongClick();
        UserFlow.idle();
        StickerStoreDetailActivity added = (StickerStoreDetailActivity) next(store);
        waitFor(() -> added.adapter.getData().size() == 8, 60_000);
        // pack2 was added from the list, so its page opens with the add button disabled.
        assertFalse(added.wkVBinding.addBtn.isEnabled());
        assertShows(added, added.getString(R.string.str_sticker_added));
    }

    /** A picture in the device's pictures folder, where the album finds it. */
    private static String picture(String name, int colour) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Empties the folder first, so the new picture is the album's only entry and item 0 below.
        for (File old : dir.listFiles()) old.delete();
        File file = new File(dir, name);
        // 40 by 30 pixels; the server later reports the width 40 for the uploaded sticker.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The add screen, opened from the custom list's "add" tile: the picture is chosen from the album and uploaded. */
    private static void addCustom(CustomStickerActivity custom, String path) throws Exception {
        // The count before the upload, so the check at the end does not depend on earlier uploads.
        int before = server("sticker/user/custom").size();
        Activity add = next(tap(custom, R.string.str_sticker_add));
        tap(add, R.string.sticker_add_custom_upload); // no picture yet: nothing is uploaded
        assertEquals(add.getString(R.string.sticker_add_custom_none), ShadowToast.getTextOfLatestToast());
        tap(add, R.string.sticker_add_custom_choose);
        // The album dialog opened by the choose button; item 0 is the one picture that picture()
        // left in the folder.
        ListView album = ShadowAlertDialog.getLatestAlertDialog().getListView();
        album.performItemClick(album.getChildAt(0), 0, 0);
        UserFlow.idle();
        tap(add, R.string.sticker_add_custom_upload);
        // The add screen closes itself once the upload succeeds.
        waitFor(add::isFinishing, 60_000);
        assertEquals(before + 1, server("sticker/user/custom").size());
    }

    @Test
    public void customStickersAreAddedAndDeleted() throws Exception {
        ChatActivity chat = openPanel();
        StickerManagerActivity manager = (StickerManagerActivity) next(tap(chat, R.string.sticker_panel_settings));
        CustomStickerActivity custom = (CustomStickerActivity) next(tap(manager, R.string.str_custom_sticker));
        addCustom(custom, picture("one.png", 0xFF3366CC));
        addCustom(custom, picture("two.png", 0xFFCC6633));
        JsonArray list = server("sticker/user/custom");
        assertEquals(40, list.get(0).getAsJsonObject().get("width").getAsInt());
        custom.reloadStickers();
        // Three entries: the two uploaded stickers and the add tile.
        assertEquals(3, custom.adapter.getData().size());

        tap(custom, R.string.str_sticker_manage);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(custom, com.chat.rtc.R.string.base_delete); // nothing selected: no question asked
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
        // Child 1 selects the sticker that the server lists first, since the check at the end
        // expects the second one to remain.
        custom.adapter.getRecyclerView().getChildAt(1).performClick();
        tap(custom, com.chat.rtc.R.string.base_delete);
        // Cancel, beside Delete, keeps the sticker
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(2, server("sticker/user/custom").size());
        tap(custom, com.chat.rtc.R.string.base_delete);
        // Confirming deletes on the server and shrinks the list from 3 to 2 entries.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> custom.adapter.getData().size() == 2, 60_000);
        assertEquals(1, server("sticker/user/custom").size());
        assertEquals(list.get(1).getAsJsonObject().get("path"), server("sticker/user/custom").get(0).getAsJsonObject().get("path"));
    }

    @Test
    public void stickerMessageIsAddedToAndRemovedFromCustomStickers() throws Exception {
        ChatActivity chat = openPanel();
        // A sticker message that is built only in memory; it is neither stored nor sent, and only
        // its menu entries are used.
        StickerContent content = new StickerContent();
        content.url = "sticker/file/pack5/3.png";
        content.width = 64;
        content.height = 64;
        WKMsg msg = new WKMsg();
        // The message type is taken from the content, so the menu entries built for sticker
        // messages apply to it.
        msg.type = content.type;
        msg.baseContentMsgModel = content;
        ChatMenuHost add = entry(msg, chat.getString(R.string.str_sticker_add));
        add.handler.handle(msg, chat);
        // Once the sticker is saved, the menu for the same message offers removal from favourites
        // instead of adding.
        waitFor(() -> entry(msg, chat.getString(R.string.delete_from_favorites)) != null, 60_000);
        assertEquals("sticker/file/pack5/3.png", server("sticker/user/custom").get(0).getAsJsonObject().get("path").getAsString());
        entry(msg, chat.getString(R.string.delete_from_favorites)).handler.handle(msg, chat);
        waitFor(() -> entry(msg, chat.getString(R.string.str_sticker_add)) != null, 60_000);
        assertEquals(0, server("sticker/user/custom").size());
    }

    private static ChatMenuHost entry(WKMsg msg, String text) {
        // Asks the chat manager for the message's popup items and returns the ChatMenuHost with
        // exactly this text, or null when there is none.
        for (Object item : ChatManager.instance.query(msg, "wk_chat_popup_item")) {
            if (item instanceof ChatMenuHost && text.equals(((ChatMenuHost) item).text)) return (ChatMenuHost) item;
        }
        return null;
    }

    @Test
    public void categoriesAreReorderedAndRemoved() throws Exception {
        ChatActivity chat = openPanel();
        // The user starts with three categories, in the order pack1, pack2, pack3.
        for (String c : new String[]{"pack1", "pack2", "pack3"}) post("sticker/user/category", "{\"category\":\"" + c + "\"}");
        StickerManagerActivity manager = (StickerManagerActivity) next(tap(chat, R.string.sticker_panel_settings));
        waitFor(() -> manager.adapter.getData().size() == 3, 60_000);
        StickerReorderActivity reorder = (StickerReorderActivity) next(tap(manager, R.string.sticker_manager_sort));
        waitFor(() -> reorder.adapter.getData().size() == 3, 60_000);
        tap(reorder, "Pack 3");
        tap(reorder, "Pack 3");
        // Saving sends the screen's order to the server and closes the screen; after the two taps
        // on Pack 3 the saved order begins pack3, pack1.
        tap(reorder, R.string.sticker_reorder_save);
        waitFor(reorder::isFinishing, 60_000);
        assertEquals("pack3", server("sticker/user/category").get(0).getAsJsonObject().get("category").getAsString());
        assertEquals("pack1", server("sticker/user/category").get(1).getAsJsonObject().get("category").getAsString());

        // An order that no longer holds the user's categories is refused, and the screen stays.
        StickerReorderActivity again = (StickerReorderActivity) show(new Intent(manager, StickerReorderActivity.class));
        waitFor(() -> again.adapter.getData().size() == 3, 60_000);
        // pack2 is removed on the server after this screen loaded all three, so the order the
        // screen saves still names pack2.
        call("DELETE", "sticker/user/category", "{\"category\":\"pack2\"}", ChatConfig.getToken());
        tap(again, "Pack 2");
        // Cleared so the wait below sees only the toast from this save.
        ShadowToast.reset();
        tap(again, R.string.sticker_reorder_save);
        waitFor(() -> ShadowToast.getLatestToast() != null, 60_000);
        assertFalse(again.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("sticker categories"));

        StickerManagerActivity shown = (StickerManagerActivity) show(new Intent(chat, StickerManagerActivity.class));
        // The manager now lists the two remaining categories, pack1 and pack3.
        waitFor(() -> shown.adapter.getData().size() == 2, 60_000);
        // Tapping a category row in the manager removes it, leaving one category on the server.
        tap(shown, "Pack 1");
        waitFor(() -> shown.adapter.getData().size() == 1, 60_000);
        assertEquals(1, server("sticker/user/category").size());
    }
}
