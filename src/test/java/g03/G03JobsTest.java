/*
 * Drives larger flows against a ChatApplication attached to the Robolectric context by hand:
 * module setup, the encrypted node store, the check-net screen fed by a local HTTP server, and
 * chat menu entries. chatApp points every static context holder at that one instance. await runs
 * suspend calls on a worker thread while the main looper is pumped. serve and url supply
 * endpoints, and a later serve replaces an earlier answer. The server lives for one test and is
 * stopped after it. ChatManager, WKIM and the context holders are process-wide, so their state
 * carries across tests in the same JVM.
 */
package g03;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import androidx.datastore.preferences.core.Preferences;
import com.chat.extend.ui.CheckNetActivity;
import com.lorvevan.tsdd.demo.ChatApplication;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.crypto.KeyGenerator;

import app.conference.DispatchingHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import manager.ChatManager;
import app.chatui.ChatMenuHandler;
import app.nav.CheckNetMenuItem;
import appcontext.AppContextHolder;
import chatmodel.ActionItem;
import chatmodel.TextCallback;
import com.chat.advanced.ui.search.SearchAllMembersActivity;
import com.chat.base.config.ChatConfig;
import com.lorvevan.tsdd.demo.SplashMainActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.entity.WKMsg;
import appconfig.NetworkConfig;
import com.chat.base.config.GlobalConfig;
import com.chat.extend.ui.NetworkCheckCallback;
import com.chat.extend.ui.NormalDialog;
import org.robolectric.shadows.ShadowToast;
import tools.utils.helper.data.NetworkNodeError;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import tools.utils.helper.data.NetworkNode;
import tools.utils.helper.datastore.DataStoreUtils;
import tools.utils.helper.datastore.NetworkNodeStore;
import tools.utils.helper.datastore.NodeValueFlow;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class G03JobsTest {
    /**
     * Created by the first serve call of a test; null until then.
     */
    private HttpServer server;

    @After
    public void stop() {
        // Null when a test never called serve. stop(0) closes the server without waiting for open
        // exchanges.
        if (server != null) server.stop(0);
    }

    /** A ChatApplication over the test context, without its onCreate (that needs AndroidKeyStore). */
    static ChatApplication chatApp() throws Exception {
        ChatApplication ca = new ChatApplication();
        // attachBaseContext is protected and normally called by the framework, so reflection
        // attaches the test application as the base context.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(ca, RuntimeEnvironment.getApplication());
        // Each holder below gets the same instance, so code that reaches the context through any
        // of them sees one application.
        DataStoreUtils.applicationContext = ca;
        ChatApplication.Companion.setInstanceRef(new java.lang.ref.WeakReference<>(ca));
        appref.ContextHolder.INSTANCE.setContextRef(new java.lang.ref.WeakReference<>(ca));
        app.core.AppContextHolder.instance.context = ca;
        return ca;
    }

    /** Runs a suspend call off the main thread while the main looper keeps running. */
    static <T> T await(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws Exception {
        // A worker thread runs runBlocking because the test thread is Robolectric's main thread.
        // Blocking it would stall main-looper work that the suspend code may be waiting on.
        ExecutorService ex = Executors.newSingleThreadExecutor();
        Future<T> f = ex.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
        long end = System.currentTimeMillis() + 15000;
        // Pumps the main looper every 10 ms until the call finishes or 15 s pass. f.get() then
        // returns the result or rethrows the block's failure wrapped in ExecutionException.
        while (!f.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ex.shutdown();
        return f.get();
    }

    /**
     * A concurrent map, since the server's handler threads read it while the test thread writes
     * it.
     */
    private final java.util.Map<String, Object[]> routes = new java.util.concurrent.ConcurrentHashMap<>();

    /** Makes the local server answer path with code and body (replacing an earlier answer). */
    void serve(String path, int code, String body) throws Exception {
        routes.put(path, new Object[]{code, body});
        // Only the first call starts the server. Later calls just change the map, which the
        // handler reads on every request.
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Paths never served answer 404 with an empty body.
            Object[] r = routes.getOrDefault(ex.getRequestURI().getPath(), new Object[]{404, ""});
            byte[] b = ((String) r[1]).getBytes(StandardCharsets.UTF_8);
            // -1 tells HttpServer that no body follows, so empty answers send no content; any
            // other length is sent exactly.
            ex.sendResponseHeaders((Integer) r[0], b.length == 0 ? -1 : b.length);
            if (b.length > 0) ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
    }

    String url(String path) {
        // Needs a started server, so serve must have been called first.
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void setupModulesRegistersEndpointsAndNotificationChannels() throws Exception {
        ChatApplication app = chatApp();
        ChatApplication.Companion.setupModules(app);
        assertEquals(Boolean.TRUE, ChatManager.instance.dispatch(null, "is_register_sticker"));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        NotificationChannel msg = nm.getNotificationChannel("wk_new_msg_notification");
        NotificationChannel rtc = nm.getNotificationChannel("wk_rtc_call");
        assertNotNull(msg);
        assertTrue(msg.shouldVibrate());
        assertEquals(6, rtc.getVibrationPattern().length);
        // "main_show_home_view" restarts the splash alone on top of a cleared task; without a source it starts nothing.
        ChatManager.instance.dispatch(null, "main_show_home_view");
        // getNextStartedActivity consumes each started intent. The null dispatch must leave
        // nothing in the queue before the dispatch with 3 is checked.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ChatManager.instance.dispatch(3, "main_show_home_view");
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(3, home.getIntExtra("from", 0));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void nodeStoreKeepsNodesEncryptedAndRestoresThem() throws Exception {
        ChatApplication app = chatApp();
        // An in-memory PKCS12 store holds a 256-bit AES key under the alias. The node store
        // reaches that store through the DispatchingHandler set below.
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null);
        KeyGenerator g = KeyGenerator.getInstance("AES");
        g.init(256);
        ks.setKeyEntry("my_app_network_key_alias", g.generateKey(), new char[0], null);
        NetworkNodeStore.INSTANCE.setHandler(new DispatchingHandler(ks, 11));
        String nodes = "[{\"name\":\"a\",\"data\":{\"http_url\":\"https://a.example\"}}]";
        // Each save is awaited, so it has completed before the preferences are read.
        await((s, c) -> NetworkNodeStore.INSTANCE.saveNodes(nodes, app, c));
        await((s, c) -> NetworkNodeStore.INSTANCE.saveNode(app, "https://a.example", c));
        Object data = DataStoreUtils.INSTANCE.getDataStore2(app).getData();
        Preferences raw = await((sc, c) -> FlowKt.first((kotlinx.coroutines.flow.Flow<Preferences>) data, c));
        // The raw stored list must not contain the host text, so the value is not kept in plain
        // form.
        assertFalse(raw.get(NetworkNodeStore.INSTANCE.getNetworkNodeListKey()).contains("a.example"));
        // NodeValueFlow with 1 reads the node list back and with 0 the single saved node, each
        // expected as the exact saved string.
        assertEquals(nodes, await((s, c) -> FlowKt.first(new NodeValueFlow((kotlinx.coroutines.flow.Flow) data, 1), c)));
        assertEquals("https://a.example", await((s, c) -> FlowKt.first(new NodeValueFlow((kotlinx.coroutines.flow.Flow) data, 0), c)));
        // Under another key (e.g. a reinstalled keystore) the stored values read back as null, not as an error.
        ks.setKeyEntry("my_app_network_key_alias", g.generateKey(), new char[0], null);
        assertNull(await((s, c) -> FlowKt.first(new NodeValueFlow((kotlinx.coroutines.flow.Flow) data, 1), c)));
        assertNull(await((s, c) -> FlowKt.first(new NodeValueFlow((kotlinx.coroutines.flow.Flow) data, 0), c)));
    }

    /** Opens the check-net screen over the node list at NODE_BASE_URL and waits until its node rows are settled. */
    CheckNetActivity checkNet(String nodesUrl, int settledRows) throws Exception {
        chatApp();
        await((sc, c) -> DataStoreUtils.INSTANCE.saveString("NODE_BASE_URL", nodesUrl, c));
        CheckNetActivity a = Robolectric.buildActivity(CheckNetActivity.class).setup().get();
        long end = System.currentTimeMillis() + 15000;
        // Pumps the main looper until enough rows are settled or 15 s pass. The helper returns
        // either way, so the caller's checks decide pass or fail.
        while (System.currentTimeMillis() < end && settled(a) < settledRows) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return a;
    }

    static int settled(CheckNetActivity a) {
        int n = 0;
        for (Object o : a.nodeAdapter.getItems()) {
            // A row counts as settled once it is an error row or a node whose test has run.
            if (o instanceof NetworkNodeError || ((NetworkNode) o).isTested()) n++;
        }
        return n;
    }

    @Test
    public void checkNetTestsServedNodesAndSwitchesToAChosenReachableOne() throws Exception {
        serve("/ok", 200, "{}");
        serve("/down", 500, "");
        // Three nodes: A reachable, B failing with 500, and C with no data at all.
        serve("/nodes", 200, "[{\"name\":\"A\",\"data\":{\"http_url\":\"" + url("/ok")
                + "\"}},{\"name\":\"B\",\"data\":{\"http_url\":\"" + url("/down") + "\"}},{\"name\":\"C\"}]");
        // A different current base URL, so that switching to A can be seen.
        NetworkConfig.setMBuildConfigBaseUrl("https://current.example");
        // Only 2 settled rows are awaited because C has no URL and is expected to stay untested.
        CheckNetActivity a = checkNet(url("/nodes"), 2);
        List<?> rows = a.nodeAdapter.getItems();
        NetworkNode ok = (NetworkNode) rows.get(0), down = (NetworkNode) rows.get(1), none = (NetworkNode) rows.get(2);
        assertTrue(ok.isSuccess());
        assertTrue(ok.getSpeed() >= 0);
        assertFalse(down.isSuccess());
        assertEquals("测试失败", down.getMessage());
        assertFalse(none.isTested());
        // A failed line offers no switch; the reachable one asks, and confirming switches to it.
        new NetworkCheckCallback(a, 2).invoke(down);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("CustomDialogFragment"));
        new NetworkCheckCallback(a, 2).invoke(ok);
        // One idle lets the dialog fragment's pending commit run before the fragment is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle();
        NormalDialog d = (NormalDialog) a.getSupportFragmentManager().findFragmentByTag("CustomDialogFragment");
        d.getDialog().findViewById(com.funny.chat.R.id.positive).performClick();
        assertEquals(url("/ok"), NetworkConfig.getMBuildConfigBaseUrl());
        // Confirming must update both the build-config base URL and the stored update_base_url,
        // then close the screen.
        assertEquals(url("/ok"), GlobalConfig.getInstance().getString("update_base_url"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void checkNetShowsRetryRowWhenNodeListFailsAndRetriesOnTap() throws Exception {
        serve("/nodes", 503, "");
        CheckNetActivity a = checkNet(url("/nodes"), 1);
        Object error = a.nodeAdapter.getItems().get(0);
        assertTrue(error instanceof NetworkNodeError);
        // The toast's message view is found by id among the window's views, and it must show the
        // fixed failure text.
        android.widget.TextView toast = a.getWindow().getDecorView().findViewById(com.funny.chat.R.id.message);
        assertEquals("获取节点列表失败", toast.getText().toString());
        // The same server now answers with a working list; the route change takes effect on the
        // next request.
        serve("/ok", 200, "{}");
        serve("/nodes", 200, "[{\"name\":\"A\",\"data\":{\"http_url\":\"" + url("/ok") + "\"}}]");
        // Invoking the callback with the error row starts a new fetch. The loop waits until row 0
        // is a node whose test has run.
        new NetworkCheckCallback(a, 0).invoke(error);
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !(a.nodeAdapter.getItems().get(0) instanceof NetworkNode
                && ((NetworkNode) a.nodeAdapter.getItems().get(0)).isTested())) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(((NetworkNode) a.nodeAdapter.getItems().get(0)).isSuccess());
    }

    @Test
    public void nodeCheckMenuEntryOpensCheckNetScreen() throws Exception {
        ChatApplication app = chatApp();
        AppContextHolder.instance.context = app;
        // As ChatApplication.onCreate registers it; re-registering the same menu id replaces the entry.
        ChatManager.instance.registerMenu("node_check", "personal_center", 200, new CheckNetMenuItem(app));
        // The second registration under the same id must replace the first, leaving one matching
        // entry.
        ChatManager.instance.registerMenu("node_check", "personal_center", 200, new CheckNetMenuItem(app));
        List<ActionItem> items = new java.util.ArrayList<>();
        for (Object o : ChatManager.instance.query(null, "personal_center")) {
            if (o instanceof ActionItem && ((ActionItem) o).callback instanceof CheckNetMenuItem) items.add((ActionItem) o);
        }
        assertEquals(1, items.size());
        ActionItem item = items.get(0);
        assertEquals(app.getString(com.funny.chat.R.string.check_network), item.b);
        assertEquals("122", item.label);
        item.callback.onClick();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CheckNetActivity.class.getName(), i.getComponent().getClassName());
        // The item holds the application, not an activity. Android requires FLAG_ACTIVITY_NEW_TASK
        // when an activity is started from a context that is not an activity.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The member-search entry of a group chat, as the chat menu offers it, and the screen it opens. */
    @Test
    public void groupMemberSearchEntryOpensFilterableMemberGrid() throws Exception {
        AppContextHolder.instance.context = chatApp();
        WKChannel personal = new WKChannel();
        personal.channelType = 1;
        // Handler 16 gives no entry for a personal channel (type 1) and a TextCallback for a group
        // (type 2).
        assertNull(new ChatMenuHandler(16).invoke(personal));
        WKChannel group = new WKChannel();
        group.channelID = "g03-group";
        group.channelType = 2;
        TextCallback entry = (TextCallback) new ChatMenuHandler(16).invoke(group);
        // Firing the entry with the group's id and type starts the member search screen. The
        // started intent is reused below to build that screen.
        entry.callback.onStatus("g03-group", (byte) 2);
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchAllMembersActivity.class.getName(), i.getComponent().getClassName());

        WKChannelMember anna = member("anna"), num = member("7seven");
        WKIM.getInstance().getChannelMembersManager().save(java.util.Arrays.asList(anna, num));
        SearchAllMembersActivity a = Robolectric.buildActivity(SearchAllMembersActivity.class, i).setup().get();
        assertEquals(2, a.getAllList().size());
        // The name starting with a digit is expected second and indexed under #.
        assertEquals("#", a.getAllList().get(1).pinyin);
        android.widget.EditText search = a.findViewById(com.funny.chat.R.id.searchEt);
        search.setText("ann");
        // Typing "ann" leaves only anna; clearing the text restores both members.
        assertEquals(1, a.getAdapter().getData().size());
        search.setText("");
        assertEquals(2, a.getAdapter().getData().size());
    }

    static WKChannelMember member(String name) {
        WKChannelMember m = new WKChannelMember();
        m.channelID = "g03-group";
        m.channelType = 2;
        m.memberUID = name;
        m.memberName = name;
        return m;
    }

    @Test
    public void readReceiptShowsOnlyOnOwnReadGroupMessagesWithReceipts() throws Exception {
        chatApp();
        ChatConfig.setUid("me");
        WKMsg m = new WKMsg();
        m.channelType = 2;
        m.fromUID = "me";
        m.setting.receipt = 1;
        m.remoteExtra.readedCount = 1;
        ChatMenuHandler rule = new ChatMenuHandler(21);
        // Rule 21 holds for a group message sent by the current uid with receipt on and a read
        // count of 1. Each check below changes one condition from that passing case and expects
        // false.
        assertEquals(true, rule.invoke(m));
        m.remoteExtra.readedCount = 0;
        assertEquals(false, rule.invoke(m));
        m.remoteExtra.readedCount = 1;
        m.fromUID = "other";
        assertEquals(false, rule.invoke(m));
        m.fromUID = "me";
        m.channelType = 1;
        assertEquals(false, rule.invoke(m));
    }
}
