/*
 * Robolectric tests for the sticker screens, the chat chooser's action buttons, bold text styling,
 * and the robot and sticker-category sync callbacks. Before each test a local HTTP server is
 * started on a free loopback port, and ChatConfig.baseUrl is pointed at it, so the screens'
 * network calls land there. GET requests are only counted in reads and answered with an empty JSON
 * array. Every other method is logged into requests and answered with the current reply. Tests
 * drive the screens by calling their listener and callback objects directly, use await to run the
 * main looper until the server's answer reaches the UI, and check requests by index in the order
 * they were sent.
 */
package g07c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.chat.base.config.ChatConfig;
import com.chat.base.config.GlobalConfig;
import com.chat.sticker.entity.Sticker;
import com.chat.sticker.entity.StickerCategory;
import com.chat.sticker.entity.StoreEntity;
import com.chat.sticker.ui.AddCustomStickerActivity;
import com.chat.sticker.ui.CustomStickerActivity;
import com.chat.sticker.ui.StickerManagerActivity;
import com.chat.sticker.ui.StickerStoreActivity;
import com.chat.sticker.ui.StickerStoreDetailActivity;
import com.chat.uikit.chat.ChooseChatActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.chat.uikit.robot.entity.WKSyncRobotEntity;
import com.lorvevan.wukongim.WKIM;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.media.sticker.CallbackDispatcher;
import app.sticker.ui.ActionClickListener;
import app.text.TextSelectionHelper;
import chatchoose.ChooseChatProvider;
import core.AppContextHolder;
import sticker.listener.CustomStickerCallbacks;
import sticker.listener.CustomStickerClickListener;
import sticker.listener.StickerManagerCallbacks;
import sticker.listener.StickerStoreCallbacks;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class G07cStickerTest {
    /**
     * Created anew before each test and stopped in stopServer, so the port is released between
     * tests.
     */
    private HttpServer server;
    /** "METHOD path body" of each request the local API server got, but the list reads. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Count of GET requests; a test compares it before and after a screen opens to know that its
     * list was fetched.
     */
    private final AtomicInteger reads = new AtomicInteger();
    /**
     * Volatile because the test thread swaps the answer while the server's handler thread reads
     * it. A test that sets a failure sets it back before its next request, as
     * categoryTapsRemoveAndAddOnServer does before opening the store.
     */
    private volatile String reply = "{\"status\":200,\"msg\":\"\"}";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is read for every request, GET included, before the method is checked.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The sticker screens read their lists (GET) when they open: an empty list, not recorded.
            boolean read = exchange.getRequestMethod().equals("GET");
            if (read) reads.incrementAndGet();
            if (!read) requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + body);
            // The length is the UTF-8 byte count, not the character count, so the declared length
            // matches what is written.
            byte[] out = (read ? "[]" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // Set after start so that getPort returns the chosen port; only screens built after this
        // line send to it.
        ChatConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        // A delay of 0 stops at once without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Polls up to 250 times, idling the main looper and sleeping 20 ms each round, so it gives up
     * after about 5 s. It does not fail on timeout; the assertions after it do. The final idle
     * runs work posted after the condition turned true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes straight into the custom_sticker table of the app database, bypassing the screens;
     * CONFLICT_REPLACE makes an insert that clashes with an existing row replace that row instead
     * of failing.
     */
    private static void saveCustomSticker(String path, int sortNum) {
        SQLiteDatabase db = (SQLiteDatabase) AppContextHolder.instance.getDbHelper().database;
        ContentValues values = new ContentValues();
        values.put("path", path);
        values.put("sort_num", sortNum);
        db.insertWithOnConflict("custom_sticker", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Paths in adapter order; the first item is the add tile with path "addCustom", so position 1
     * is the first saved sticker.
     */
    private static List<String> paths(CustomStickerActivity activity) {
        List<String> paths = new ArrayList<>();
        for (Sticker s : activity.adapter.getData()) paths.add(s.path);
        return paths;
    }

    /** J9: manage mode, select one sticker, delete it on the server; the screen drops it and leaves manage mode. */
    @Test
    public void customStickersSelectedAreDeletedOnServerAndDropped() throws Exception {
        saveCustomSticker("a.gif", 1);
        saveCustomSticker("b.gif", 2);
        CustomStickerActivity activity = Robolectric.buildActivity(CustomStickerActivity.class).setup().get();
        assertEquals(Arrays.asList("addCustom", "a.gif", "b.gif"), paths(activity));

        // The right header button enters manage mode; the tap on position 1 then selects a.gif,
        // not the add tile at 0.
        activity.rightTv.performClick();
        new CustomStickerCallbacks(activity).onItemClick(activity.adapter, null, 1);
        assertTrue(activity.isManageMode);
        assertTrue(activity.canDelete);

        // Sends the delete for the selected paths; await waits until the server's answer has ended
        // manage mode.
        new CustomStickerClickListener(activity, 0).onClick(null);
        await(() -> !activity.isManageMode);
        // Only non-GET requests are logged, so index 0 is this delete.
        assertEquals("DELETE /sticker/user {\"paths\":[\"a.gif\"]}", requests.get(0));
        assertEquals(Arrays.asList("addCustom", "b.gif"), paths(activity));
        assertEquals(View.GONE, activity.deleteTv.getVisibility());

        // A refused delete keeps the list and shows the server's message.
        activity.adapter.getData().get(1).isSelected = true;
        // Calls the result callback directly with status 500 instead of going through the server;
        // the selected b.gif must stay, and the message becomes the toast.
        new CustomStickerCallbacks(activity).onResult(500, "busy");
        assertEquals(2, activity.adapter.getData().size());
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
    }

    /** J9: the add tile opens the add screen for a result; RESULT_OK reloads, a cancel does not. */
    @Test
    public void addTileOpensAddScreenAndOkReloads() {
        CustomStickerActivity activity = Robolectric.buildActivity(CustomStickerActivity.class).setup().get();
        // Position 0 is the add tile, which starts the add screen for a result.
        new CustomStickerCallbacks(activity).onItemClick(activity.adapter, null, 0);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddCustomStickerActivity.class.getName(), started.getComponent().getClassName());

        int before = activity.adapter.getData().size();
        // Saved while the add screen is open, so the list only shows it after a reload.
        saveCustomSticker("new.gif", 99);
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertEquals(before, activity.adapter.getData().size());
        // RESULT_OK reloads from the database, and sort number 99 puts new.gif after the existing
        // rows, at index before.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        assertEquals(before + 1, activity.adapter.getData().size());
        assertEquals("new.gif", paths(activity).get(before));
    }

    /** J8 and the store: a tap removes or adds the category on the server; only a 200 changes the rows. */
    @Test
    public void categoryTapsRemoveAndAddOnServer() throws Exception {
        StickerManagerActivity manager = Robolectric.buildActivity(StickerManagerActivity.class).setup().get();
        // The button is hidden once the empty list has been read; this shows loading is done
        // before rows are set by hand.
        await(() -> manager.rightTv.getVisibility() == View.GONE); // its (empty) list was read
        StickerCategory c1 = new StickerCategory();
        c1.category = "c1";
        StickerCategory c2 = new StickerCategory();
        c2.category = "c2";
        manager.adapter.setList(Arrays.asList(c1, c2));
        // Tapping row 0 sends a DELETE for c1, and await waits until the 200 answer removes it,
        // leaving c2 as the only row.
        new StickerManagerCallbacks(manager).onItemClick(manager.adapter, null, 0);
        await(() -> manager.adapter.getData().size() == 1);
        assertEquals("DELETE /sticker/user/category {\"category\":\"c1\"}", requests.get(0));
        assertEquals(c2, manager.adapter.getData().get(0));

        // From here the server answers 400, so the next tap is logged as the second request, index
        // 1, and the row must stay.
        reply = "{\"status\":400,\"msg\":\"no such category\"}";
        new StickerManagerCallbacks(manager).onItemClick(manager.adapter, null, 0);
        // The toast text comes from the msg field of the server's reply.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("no such category", ShadowToast.getTextOfLatestToast());
        assertEquals(1, manager.adapter.getData().size());

        reply = "{\"status\":200,\"msg\":\"\"}";
        StickerStoreActivity store = Robolectric.buildActivity(StickerStoreActivity.class).setup().get();
        // The count is taken after setup; the test waits for a later GET, then 200 ms and a looper
        // drain, so the first page's answer is applied before the list is replaced by hand.
        int before = reads.get();
        await(() -> reads.get() > before);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle(); // its (empty) first page was read
        StoreEntity entity = new StoreEntity();
        entity.category = "s1";
        store.adapter.setList(Arrays.asList(entity));
        // The tap sends the third logged request, index 2, after the DELETE and the refused DELETE
        // above: a POST that adds s1. A 200 answer sets entity.status to 1.
        new StickerStoreCallbacks(store).onItemClick(store.adapter, null, 0);
        await(() -> entity.status == 1);
        assertEquals("POST /sticker/user/category {\"category\":\"s1\"}", requests.get(2));

        // A long press opens the store detail of that category.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        // A long press on row 0 starts the detail screen with that row's category in the
        // "category" extra.
        new StickerStoreCallbacks(store).onItemLongClick(store.adapter, new View(store), 0);
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(StickerStoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("s1", detail.getStringExtra("category"));
    }

    /** J16: a new chat from the chooser carries the contents being forwarded; the style button toggles bold. */
    @Test
    public void actionButtonsForwardContentsAndToggleStyle() {
        ArrayList<Bundle> contents = new ArrayList<>(Arrays.asList(new Bundle()));
        // Set on the shared provider before the chooser is built, so the chooser can pass the list
        // on.
        ChooseChatProvider.manager.msgContentList = contents;
        ChooseChatActivity chooser = Robolectric.buildActivity(ChooseChatActivity.class).setup().get();
        // Action 2 on the chooser starts the contact chooser. That intent then builds
        // ChooseContactsActivity with create() only, so its extras arrive, and the same list must
        // come out as pendingContent.
        new ActionClickListener(chooser, 2).onClick(null);
        Intent intent = shadowOf(chooser).getNextStartedActivity();
        assertEquals(ChooseContactsActivity.class.getName(), intent.getComponent().getClassName());
        ChooseContactsActivity contacts = Robolectric.buildActivity(ChooseContactsActivity.class, intent).create().get();
        assertEquals(contents, contacts.pendingContent);

        EditText text = new EditText(RuntimeEnvironment.getApplication());
        text.setText("hello");
        // Selects the whole word, characters 0 to 5.
        text.setSelection(0, 5);
        // The helper applies Typeface.BOLD to the selection. Action 1 toggles it: the first click
        // adds one StyleSpan over 0..5 and sets active, and the second click removes it.
        TextSelectionHelper bold = new TextSelectionHelper(text, android.graphics.Typeface.BOLD, null);
        new ActionClickListener(bold, 1).onClick(null);
        assertTrue(bold.active);
        assertEquals(1, text.getText().getSpans(0, 5, android.text.style.StyleSpan.class).length);
        new ActionClickListener(bold, 1).onClick(null);
        assertFalse(bold.active);
        assertEquals(0, text.getText().getSpans(0, 5, android.text.style.StyleSpan.class).length);
    }

    /** J11: synced robots and their menus go to the IM store; J10: only a 200 category answer clears the refresh flag. */
    @Test
    public void robotSyncSavesRobotsAndCategoryAnswerClearsFlag() {
        WKSyncRobotEntity entity = new WKSyncRobotEntity();
        entity.robot_id = "r1";
        entity.username = "helper";
        WKSyncRobotEntity.Menu menu = new WKSyncRobotEntity.Menu();
        menu.cmd = "/start";
        entity.menus.add(menu);
        // Passes one robot with one menu to the success callback, which stores it in the IM robot
        // manager, where it is found by robot_id.
        new CallbackDispatcher(0).onSuccess(new ArrayList<>(Arrays.asList(entity)));
        assertNotNull(WKIM.getInstance().getRobotManager().getWithRobotID("r1"));
        assertEquals("helper", WKIM.getInstance().getRobotManager().getWithRobotID("r1").username);

        // init comes before getInstance, and the flag is set to true so that only a clearing can
        // be seen.
        GlobalConfig.init(RuntimeEnvironment.getApplication());
        GlobalConfig.getInstance().putBoolean("isRefreshCustomerStickerCategory", true);
        // A 500 answer leaves the flag set. A 200 answer clears it, and the default of true on the
        // read proves a stored false.
        new CallbackDispatcher(0).onCategories("err", 500, new ArrayList<>());
        assertTrue(GlobalConfig.getInstance().getBoolean("isRefreshCustomerStickerCategory", false));
        new CallbackDispatcher(0).onCategories("", 200, new ArrayList<>());
        assertFalse(GlobalConfig.getInstance().getBoolean("isRefreshCustomerStickerCategory", true));
    }
}
