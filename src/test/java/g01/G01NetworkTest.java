/*
 * Tests the node-list download and the rows of the network-check list. fetch stands up a throwaway
 * local HTTP server and runs the suspend fetchNodes to completion with runBlocking. It returns the
 * resulting Pair: the first part carries the body on success and the second part carries an error
 * message on failure. The row tests create and bind view holders directly, without a RecyclerView,
 * and read the outcome back from the bound views.
 */
package g01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.ChatConfig;
import com.chat.extend.common.BaseViewHolder;
import com.chat.extend.common.GridSpacingItemDecoration;
import com.chat.extend.databinding.ItemNetworkLinesBinding;
import com.chat.extend.ui.ItemErrorView;
import com.chat.extend.ui.NetworkCheckItem;
import com.chat.extend.ui.NetworkLineItem;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import app.common.GsonHolder;
import binding.ItemNetworkErrorBinding;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import tools.utils.helper.data.NetworkNode;
import tools.utils.helper.data.NetworkNodeError;
import tools.utils.helper.data.NodeData;
import tools.utils.helper.network.NodesFetcher;

/** Node list fetching and the network-check list rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class G01NetworkTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @SuppressWarnings("unchecked")
    private Pair<Object, String> fetch(int status, String body) throws Exception {
        // Port 0 lets the system pick a free port and binding to loopback keeps the server local;
        // the chosen port is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/nodes.json", ex -> {
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/nodes.json";
            // A Java lambda serves as the suspend block. It receives the coroutine's continuation
            // and passes it as the last argument of fetchNodes, which is how a suspend function is
            // called from Java.
            return (Pair<Object, String>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> NodesFetcher.Companion.fetchNodes(ctx, url, (Continuation) cont));
        } finally {
            // Stopped in finally so the port is released even when fetchNodes throws.
            server.stop(0);
        }
    }

    @Test
    public void fetchesNodeList() throws Exception {
        Pair<Object, String> result = fetch(200, "[{\"name\":\"A\"}]");
        // On success the raw body comes back unparsed as the first part, and the message part is
        // null.
        assertEquals("[{\"name\":\"A\"}]", result.getFirst());
        assertNull(result.getSecond());
    }

    @Test
    public void fetchFailureGivesMessage() throws Exception {
        Pair<Object, String> result = fetch(404, "");
        assertNull(result.getFirst());
        // On failure the first part is null and the message is a fixed prefix followed by the HTTP
        // status, here 404.
        assertTrue(result.getSecond().startsWith("获取节点失败: Http error code: 404"));
    }

    @Test
    public void nodeDataReadsSnakeCaseKeys() {
        // The snake_case keys http_url and wss_url must land on the camel-case getters.
        NodeData data = GsonHolder.gson.fromJson("{\"http_url\":\"https://a.example\",\"wss_url\":\"wss://a.example\"}", NodeData.class);
        assertEquals("https://a.example", data.getHttpUrl());
        assertEquals("wss://a.example", data.getWssUrl());
    }

    @Test
    public void responseTimeMapsToProgress() {
        NetworkCheckItem item = new NetworkCheckItem();
        // Two fixed points of the mapping: a fast 40 ms reply gives the full 100, and 2550 ms
        // gives 50. Values in between are not pinned here.
        assertEquals(50, item.mapResponseTimeToSpeedProgress(2550));
        assertEquals(100, item.mapResponseTimeToSpeedProgress(40));
    }

    @Test
    public void lineRowShowsSpeedAndCurrentLine() {
        ChatConfig.baseWebUrl = "https://a.example/web/";
        NetworkLineItem item = new NetworkLineItem(null);
        BaseViewHolder<ItemNetworkLinesBinding> holder = item.onCreateViewHolder(LayoutInflater.from(ctx), new FrameLayout(ctx));
        // A node with a 750 ms speed. The row must print it as "750ms", show the current-line mark
        // and hide the shimmer placeholder.
        NetworkNode node = new NetworkNode("A", new NodeData("https://a.example", "", ""), true, true, "", 750L);
        item.onBindViewHolder(holder, node);
        ItemNetworkLinesBinding b = holder.getViewBinding();
        assertEquals("750ms", b.lineSpeed.getText().toString());
        assertEquals(View.VISIBLE, b.currentLine.getVisibility());
        assertEquals(View.GONE, b.shimmerText.getVisibility());
    }

    @Test
    public void errorRowRetryCallsBack() {
        NetworkNodeError[] got = new NetworkNodeError[1];
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        ItemErrorView item = new ItemErrorView(e -> { got[0] = e; return Unit.INSTANCE; });
        BaseViewHolder<ItemNetworkErrorBinding> holder = item.onCreateViewHolder(LayoutInflater.from(ctx), new FrameLayout(ctx));
        NetworkNodeError error = new NetworkNodeError("", false);
        item.onBindViewHolder(holder, error);
        // Clicking retry must hand back the very error object that was bound to the row.
        holder.getViewBinding().retryView.performClick();
        assertEquals(error, got[0]);
    }

    @Test
    public void gridSpacingSplitsGaps() {
        RecyclerView parent = new RecyclerView(ctx);
        View[] cells = {new View(ctx), new View(ctx), new View(ctx)};
        for (View v : cells) parent.addView(v);
        Rect out = new Rect();
        // Position 1 is the middle column of a 3-column grid with spacing 30 and outer edges
        // included. A row then has four gaps of 30, 120 in all, or 40 per cell, so the middle cell
        // takes 20 on each side. Top and bottom get the full 30.
        new GridSpacingItemDecoration(3, 30, true).getItemOffsets(out, cells[1], parent, new RecyclerView.State());
        assertEquals(new Rect(20, 30, 20, 30), out);
    }
}
