/*
 * Drives UserDetailActivity and MyHeadPortraitActivity under Robolectric against a JDK HttpServer
 * on a free loopback port, with ChatConfig's base URL pointed at it. Each test registers a canned
 * HTTP status and body under "METHOD path" in routes and seeds local rows. It then clicks through
 * the screen and its confirm dialog and calls settle, so the request is served and its answer runs
 * on the main looper. The server logs every request line, query included, in requests. Tests
 * search that log instead of comparing it whole, because the screens also make requests of their
 * own. start gives a ChatApplication a base context through reflection, and that instance provides
 * the local database.
 */
package g08c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.user.MyHeadPortraitActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.lorvevan.tsdd.demo.ChatApplication;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** User detail actions (delete friend, blacklist) and the own-avatar upload, against a local API server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class G08cUserTest {
    private HttpServer server;
    /**
     * Keys are the method and the path without the query; any request with no matching key gets
     * 404 with an empty body.
     */
    private final Map<String, Object[]> routes = new ConcurrentHashMap<>();
    /**
     * The server's handler threads append here while the test thread reads, so a thread-safe list
     * is used.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when the base URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The log keeps the full URI while the route lookup uses only the path. So "POST
            // /v1/users/me7/avatar?uuid=5" is logged with its query but still matches the route
            // "POST /v1/users/me7/avatar".
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            Object[] r = routes.getOrDefault(ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), new Object[]{404, ""});
            byte[] b = ((String) r[1]).getBytes(StandardCharsets.UTF_8);
            // HttpServer takes -1 as "no body" and 0 as "chunked body", so an empty route body
            // must send -1.
            ex.sendResponseHeaders((Integer) r[0], b.length == 0 ? -1 : b.length);
            if (b.length > 0) ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        // The base URL ends in "/v1/", so every route key starts with /v1/.
        ChatConfig.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/");
        // The local database opens with the running ChatApplication.
        ChatApplication ca = new ChatApplication();
        // attachBaseContext is protected on ContextWrapper. Reflection gives the new
        // ChatApplication its base context without the system creating the application.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(ca, RuntimeEnvironment.getApplication());
        // Registering the instance lets code that reaches the application through the Companion
        // find this one.
        ChatApplication.Companion.setInstanceRef(new java.lang.ref.WeakReference<>(ca));
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /** Waits for the request's answer to come back to the main thread. */
    private void settle(int expectedRequests) throws Exception {
        // The first phase waits up to 10 s for the request count and does not fail on timeout; the
        // assertions that follow do. The second phase spends about 0.5 s (50 rounds of 10 ms)
        // idling, so an answer that arrives after the request was logged still gets delivered.
        long end = System.currentTimeMillis() + 10000;
        while (requests.size() < expectedRequests && System.currentTimeMillis() < end) {
            // Robolectric runs the main looper's queued tasks only when idled, and the screens'
            // answer callbacks are posted there.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private UserDetailActivity openUser(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("uid", uid);
        // setup() takes the activity through creation to resumed and visible, so its views and
        // first loads are in place.
        return Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
    }

    /**
     * This takes whichever dialog was shown last, so it must follow the click that opens the
     * screen's confirm dialog.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static int isFriend(String uid) {
        try (Cursor c = db.AppContextHolder.instance.getDatabase().rawQuery("SELECT is_friend FROM user_contact WHERE uid=?", new String[]{uid})) {
            // With no row for the uid, moveToFirst returns false and getInt throws, so callers
            // insert the row first.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void deleteFriendConfirmedAndAcceptedClearsTheFriendLocally() throws Exception {
        ContentValues row = new ContentValues();
        row.put("uid", "u1");
        row.put("is_friend", 1);
        // The row is inserted before the screen opens, so the screen starts with the user as a
        // friend.
        db.AppContextHolder.instance.getDatabase().insert("user_contact", null, row);
        // The body carries its own status of 200 besides the HTTP 200. The next test sends HTTP
        // 200 with a body status of 400, and the screen treats that as a refusal.
        routes.put("DELETE /v1/friends/u1", new Object[]{200, "{\"status\":200,\"msg\":\"\"}"});
        UserDetailActivity activity = openUser("u1");
        activity.wkVBinding.deleteLayout.performClick();
        confirm();
        settle(1);
        assertTrue(requests.toString(), requests.contains("DELETE /v1/friends/u1")); // the screen also loads the profile and avatar
        assertEquals(0, isFriend("u1"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedDeleteKeepsTheFriendAndShowsTheMessage() throws Exception {
        ContentValues row = new ContentValues();
        row.put("uid", "u2");
        db.AppContextHolder.instance.getDatabase().insert("user_contact", null, row);
        // The HTTP status is 200 but the body's status is 400; the test expects the body's msg
        // shown as a toast and the screen left open.
        routes.put("DELETE /v1/friends/u2", new Object[]{200, "{\"status\":400,\"msg\":\"not your friend\"}"});
        UserDetailActivity activity = openUser("u2");
        activity.wkVBinding.deleteLayout.performClick();
        confirm();
        settle(1);
        assertEquals("not your friend", ShadowToast.getTextOfLatestToast());
        assertEquals(1, isFriend("u2"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void blacklistedUserIsTakenOffTheBlacklist() throws Exception {
        WKChannel channel = new WKChannel("u3", (byte) 1);
        // Status 2 is saved on the channel before the screen opens. The test expects the blacklist
        // row then to send the DELETE to the blacklist endpoint.
        channel.status = 2;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        routes.put("DELETE /v1/user/blacklist/u3", new Object[]{200, "{\"status\":200}"});
        UserDetailActivity activity = openUser("u3");
        activity.wkVBinding.pushBlackLayout.performClick();
        confirm();
        settle(1);
        assertTrue(requests.toString(), requests.contains("DELETE /v1/user/blacklist/u3")); // the screen also loads the profile and avatar
        assertTrue(activity.isFinishing());
    }

    @Test
    public void croppedAvatarIsUploadedAsTheUsersAvatar() throws Exception {
        // The uid set here becomes part of the upload path the route expects.
        ChatConfig.setUid("me7");
        routes.put("POST /v1/users/me7/avatar", new Object[]{200, "{}"});
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Three bytes, not a real image: the test only checks that the upload request is sent.
            out.write(new byte[]{1, 2, 3});
        }
        MyHeadPortraitActivity activity = Robolectric.buildActivity(MyHeadPortraitActivity.class).setup().get();
        Intent crop = new Intent("crop");
        // Request code 9 is recorded against this intent, so receiveResult can find the code when
        // it delivers the crop result.
        activity.startActivityForResult(crop, 9);
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("path", picked.getAbsolutePath()));
        // Two requests are awaited: the current avatar's GET, then the POST.
        settle(2);
        // the screen first loads the current avatar (GET), then uploads the cropped one
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.matches("POST /v1/users/me7/avatar\\?uuid=\\d+")));
    }
}
