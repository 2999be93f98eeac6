/*
 * Boots the app as a launcher would, first ChatApplication from the manifest and then
 * SplashMainActivity, and checks the start screen against LocalChatServer. startServer must run
 * before the application is created, since the app reads the node-list URL through ChatConfig. It
 * also swaps the default ProxySelector for LoopbackOnly, so any connection that asks the selector
 * for a non-loopback host fails and is recorded in refused. The start test waits for the agreement
 * dialog, prints what the splash and the dialog show and saves a screenshot. It then checks the
 * version label, the node-list request, the chosen base URL, the dialog's two links, that Agree
 * opens another screen, and that switching lines restarts the splash with the new URL.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.base.config.ChatConfig;
import com.lorvevan.tsdd.demo.ChatApplication;
import com.lorvevan.tsdd.demo.SplashMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import localserver.LocalChatServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would (manifest ChatApplication, then SplashMainActivity) against
 * LocalChatServer, prints what the splash shows and saves it to target/start-screen.png.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class StartApp {
    /**
     * One server for the whole class, started in startServer and stopped in stopServer.
     */
    private static LocalChatServer server;
    /**
     * Kept so stopServer can put the JVM's selector back for test classes that run later in the
     * same JVM.
     */
    private static ProxySelector savedSelector;
    /** Outside addresses the app tried; they were refused instead of called. */
    private static final List<String> refused = Collections.synchronizedList(new ArrayList<>());

    /** Runs before the application is created: the server and the node-list setting come first. */
    @BeforeClass
    public static void startServer() throws IOException {
        androidkeystore.AndroidKeyStoreProvider.install();
        server = LocalChatServer.start();
        // The system property serves a ChatConfig that has not loaded yet; the field assignment
        // below serves one that already has.
        System.setProperty("chat.nodes.url", server.nodeListUrl());
        // the setting is read once, when ChatConfig loads; an earlier test may have loaded it
        ChatConfig.nodeListUrl = server.nodeListUrl();
        savedSelector = ProxySelector.getDefault();
        // From here on, every connection that consults the default ProxySelector goes through
        // LoopbackOnly.select.
        ProxySelector.setDefault(new LoopbackOnly());
    }

    @AfterClass
    public static void stopServer() {
        ProxySelector.setDefault(savedSelector);
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, so the splash begins its node check at once.
        SplashMainActivity activity = Robolectric.buildActivity(SplashMainActivity.class).setup().get();

        // The node check runs on IO threads; the agreement dialog follows its result by 1 s.
        long deadline = System.currentTimeMillis() + 60_000;
        // Polls for up to 60 s of wall time; each idle moves the main looper on by 50 ms and also
        // sleeps 50 ms, so the IO threads get real time.
        while (System.currentTimeMillis() < deadline && ShadowDialog.getLatestDialog() == null) {
            idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The value read here is later required to be a Pair whose second element is Boolean.TRUE.
        Object result = ChatApplication.Companion.getSharedLock().d();

        System.out.println("server requests: " + server.requests);
        System.out.println("refused outside addresses: " + refused);
        System.out.println("node check result: " + result + ", base URL: " + ChatConfig.baseUrl);
        List<String> screen = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        System.out.println("splash shows: " + screen);
        if (dialog != null) {
            System.out.println("dialog shows: " + texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        }
        // The screenshot is saved before any assertion, so a failing run still leaves the picture
        // in target.
        screenshot(activity.getWindow().getDecorView(), dialog, new File("target/start-screen.png"));

        assertTrue("app version on the splash: " + screen, screen.contains("1.1.7 20250826_1723"));
        assertTrue("node list fetched: " + server.requests,
                server.requests.contains("GET " + LocalChatServer.NODE_LIST_PATH));
        assertTrue("node check result: " + result, result instanceof Pair && Boolean.TRUE.equals(((Pair<?, ?>) result).getSecond()));
        // The node check must have picked the local server's API URL as the app's base URL.
        assertEquals(server.apiUrl(), ChatConfig.baseUrl);
        assertNotNull("agreement dialog shown", dialog);
        // it reads in English, and each of its two links covers its whole name
        List<String> words = texts(dialog.getWindow().getDecorView(), new ArrayList<>());
        assertTrue("agreement in English: " + words, words.containsAll(List.of("User Agreement and Privacy Policy", "Disagree", "Agree")));
        Spanned message = (Spanned) ((TextView) dialog.findViewById(android.R.id.message)).getText();
        List<String> links = new ArrayList<>();
        // Collects the exact text each ClickableSpan covers, so a link that covers only part of
        // its name fails the comparison below.
        for (ClickableSpan link : message.getSpans(0, message.length(), ClickableSpan.class)) {
            links.add(message.subSequence(message.getSpanStart(link), message.getSpanEnd(link)).toString());
        }
        assertEquals(List.of("User Agreement", "Privacy Policy"), links);

        // "Agree" moves the start on to the next screen.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Ten idles give the Agree click about 500 ms of looper time, plus real time, to start
            // the next activity.
            for (int i = 0; i < 10; i++) {
                idle();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            System.out.println("next screen: " + (next == null ? null : next.getComponent()));
            assertNotNull("agree opens the next screen", next);
        }

        // Switching lines posts the new base URL: the app restarts from its launch screen and applies it.
        String line = server.apiUrl().replace("127.0.0.1", "localhost");
        app.common.EventHolder.oneShot.j(line);
        // Read from the application rather than the activity, right after posting and before any
        // idle.
        Intent restart = shadowOf(activity.getApplication()).getNextStartedActivity();
        // Up to 40 idles, stopping as soon as ChatConfig.baseUrl shows the new line.
        for (int i = 0; i < 40 && !line.equals(ChatConfig.baseUrl); i++) {
            idle();
        }
        assertEquals(SplashMainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(line, ChatConfig.baseUrl);
    }

    private static void idle() throws InterruptedException {
        // Advances Robolectric's main-looper clock so posted and delayed main-thread work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The real sleep lets background threads make progress, since they do not follow the
        // looper clock.
        Thread.sleep(50);
    }

    /** Text of every TextView on screen, in view-tree order. */
    private static List<String> texts(View view, List<String> out) {
        // A hidden view hides its whole subtree, so only text a user could see is collected.
        if (!view.isShown()) {
            return out;
        }
        // Empty TextViews are skipped, so the list holds only visible words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
        return out;
    }

    /** Draws the activity, dimmed under the dialog if one shows, into a PNG. */
    private static void screenshot(View decor, Dialog dialog, File file) throws IOException {
        // The decor view must already be laid out, since the bitmap takes its width and height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // A dialog window that was never laid out is measured at no more than the activity's
            // size and then laid out at its measured size.
            if (dialogView.getWidth() == 0) {
                dialogView.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.AT_MOST));
                dialogView.layout(0, 0, dialogView.getMeasuredWidth(), dialogView.getMeasuredHeight());
            }
            // The translucent dark layer goes over the activity before the dialog is drawn on top.
            canvas.drawColor(0x99000000);
            // Centres the dialog: for a decor 1080 wide and a dialog 900 wide, the canvas shifts
            // right by (1080 - 900) / 2 = 90.
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // Creates the target folder if it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /** Lets connections reach loopback only: any other address goes to a closed local port and fails. */
    private static final class LoopbackOnly extends ProxySelector {
        /**
         * A loopback port that was bound once and then released, so nothing listens there and
         * connections to it are refused.
         */
        private final InetSocketAddress closed;

        LoopbackOnly() throws IOException {
            // Port 0 lets the system choose a free port; the socket closes at the end of the try,
            // freeing the port while keeping its number.
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                closed = new InetSocketAddress(InetAddress.getLoopbackAddress(), socket.getLocalPort());
            }
        }

        @Override
        public List<Proxy> select(URI uri) {
            String host = uri.getHost();
            // URI.getHost gives IPv6 hosts in brackets; the bare form is accepted as well.
            if ("127.0.0.1".equals(host) || "localhost".equals(host) || "[::1]".equals(host) || "::1".equals(host)) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }
            // Records the outside address before redirecting it, so the start test can print every
            // address the app tried.
            refused.add(uri.toString());
            // Socket-level lookups use the "socket" scheme and get a SOCKS proxy, while every
            // other scheme gets an HTTP proxy; both point at the closed port.
            Proxy.Type type = "socket".equals(uri.getScheme()) ? Proxy.Type.SOCKS : Proxy.Type.HTTP;
            return Collections.singletonList(new Proxy(type, closed));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    }

    /** The device is online: Robolectric's default network lacks the INTERNET capability. */
    @Implements(ConnectivityManager.class)
    public static class OnlineConnectivity extends ShadowConnectivityManager {
        @Implementation
        @Override
        protected NetworkCapabilities getNetworkCapabilities(Network network) {
            // A null from the base shadow, for a network it does not know, is passed on as null.
            NetworkCapabilities caps = super.getNetworkCapabilities(network);
            if (caps == null) {
                return null;
            }
            // Works on a copy, so the shadow's own capabilities object is never changed.
            NetworkCapabilities online = new NetworkCapabilities(caps);
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            return online;
        }
    }
}
