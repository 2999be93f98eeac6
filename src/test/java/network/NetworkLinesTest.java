/*
 * Tests for the check-network screen and for picking a node line at start, against the local
 * server. The node-list address is kept by DataStoreUtils under NODE_BASE_URL; its suspend save
 * functions are called through BuildersKt.runBlocking, with the continuation passed as done.
 * lines() reads each row of the screen's node list as its texts joined by spaces, and the tests
 * poll it until the rows match. The last test runs the start's node check eight times over a kept
 * list holding one working and one dead line.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.chat.base.config.ChatConfig;
import com.chat.extend.ui.CheckNetActivity;
import com.chat.uikit.TabActivity;
import com.funny.chat.R;
import com.lorvevan.tsdd.demo.ChatApplication;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import flow.UserFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import start.StartApp;
import tools.utils.helper.data.NetworkStatus;
import tools.utils.helper.datastore.DataStoreUtils;
import tools.utils.helper.datastore.NetworkNodeStore;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class NetworkLinesTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /**
     * Signs up a new user, opens the Me tab by its view and taps the check-network row; the
     * started screen is cast to CheckNetActivity.
     */
    private static CheckNetActivity openCheckNetwork() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        tabs.findViewById(R.id.tab_me_tv).performClick();
        return (CheckNetActivity) UserFlow.next(UserFlow.tap(tabs, R.string.check_network));
    }

    /**
     * Each row becomes one string: the texts UserFlow.texts collects from it, joined with single
     * spaces.
     */
    private static List<String> lines(CheckNetActivity check) {
        ViewGroup list = check.findViewById(R.id.nodeList);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", UserFlow.texts(list.getChildAt(i), new ArrayList<>())));
        return out;
    }

    /** Me -> check network: the served line is listed with its time, and the IM row tests the node's socket. */
    @Test
    public void checkNetworkListsTheServedLinesAndTheImSocket() {
        CheckNetActivity check = openCheckNetwork();
        // The expected row is named "local" and ends with a time such as "12ms"; exactly one row
        // must be listed.
        UserFlow.waitFor(() -> lines(check).size() == 1 && lines(check).get(0).matches("local .*\\d+ms"), 60_000);
        assertTrue(lines(check).toString(), lines(check).get(0).matches("local .*\\d+ms"));
        // The status adapter's item at index 1 is the IM row; it must name the server's host and
        // port and the im_network type.
        NetworkStatus im = (NetworkStatus) check.statusAdapter.getItems().get(1);
        assertEquals("127.0.0.1:" + UserFlow.server.port(), im.getHost());
        assertEquals(check.getString(R.string.im_network), im.getNetworkType());
    }

    /** A node list that can't be fetched shows the retry row and a toast over the screen; retry lists the lines. */
    @Test
    public void failedListFetchShowsRetryRowAndToast() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        // Points the node-list address at a path the server doesn't serve, so the fetch fails.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, done) ->
                DataStoreUtils.INSTANCE.saveString("NODE_BASE_URL", UserFlow.server.address() + "/missing.json", done));
        tabs.findViewById(R.id.tab_me_tv).performClick();
        CheckNetActivity check = (CheckNetActivity) UserFlow.next(UserFlow.tap(tabs, R.string.check_network));
        // The failure text is searched for inside the screen's window, so the toast is shown over
        // the screen.
        UserFlow.waitFor(() -> UserFlow.find(check.getWindow().getDecorView(), "获取节点列表失败") != null, 60_000);
        View toast = UserFlow.find(check.getWindow().getDecorView(), "获取节点列表失败");
        assertTrue("toast shown: " + UserFlow.texts(check), toast != null);
        // The only child of the list is then the retry row.
        assertEquals(1, ((ViewGroup) check.findViewById(R.id.nodeList)).getChildCount());
        // the list is served again: the row's retry word fetches it and lists the line
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, done) ->
                DataStoreUtils.INSTANCE.saveString("NODE_BASE_URL", UserFlow.server.nodeListUrl(), done));
        // With the address restored to the served list, tapping the retry word fetches it again.
        UserFlow.tap(check, R.string.retry_node_list);
        UserFlow.waitFor(() -> lines(check).get(0).matches("local .*\\d+ms"), 60_000);
        assertTrue(lines(check).toString(), lines(check).get(0).matches("local .*\\d+ms"));
    }

    /** A kept node list of a working and a dead line: every start (an updated app) takes the working line. */
    @Test
    public void keptListWithADeadLineStartsOnTheWorkingLine() throws Exception {
        UserFlow.launch();
        ChatApplication app = (ChatApplication) RuntimeEnvironment.getApplication();
        int dead;
        // Port 0 makes the system pick a free port. The socket is closed at once, so that port is
        // left with no listener and the second line is dead.
        try (ServerSocket closed = new ServerSocket(0)) {
            dead = closed.getLocalPort();
        }
        // The kept list names the working line first and the dead one second.
        String kept = "[{\"name\":\"working\",\"data\":{\"http_url\":\"" + UserFlow.server.apiUrl()
                + "\"}},{\"name\":\"dead\",\"data\":{\"http_url\":\"http://127.0.0.1:" + dead + "/v1/\"}}]";
        ExecutorService io = Executors.newSingleThreadExecutor();
        // Each round stands for one start: the node list and the App_Update value "1.0" are saved
        // again before the node check runs.
        for (int start = 0; start < 8; start++) {
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, done) -> NetworkNodeStore.INSTANCE.saveNodes(kept, app, done));
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, done) -> DataStoreUtils.INSTANCE.saveString("App_Update", "1.0", done));
            // the start's node check runs off the main thread, which keeps running
            Future<Object> started = io.submit(() -> BuildersKt.runBlocking(Dispatchers.getIO(), (scope, done) -> app.handleNodeLines$chat(done)));
            UserFlow.waitFor(started::isDone, 60_000);
            // The task is already done, so get with a zero timeout returns at once; the second
            // value of its Pair must be true.
            assertEquals("start " + start, true, ((Pair<?, ?>) started.get(0, TimeUnit.SECONDS)).getSecond());
            // Every round must set ChatConfig.baseUrl to the working line.
            assertEquals(UserFlow.server.apiUrl(), ChatConfig.baseUrl);
        }
    }
}
