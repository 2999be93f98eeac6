/*
 * Exercises the map SDK's key-auth request and its background config tasks under Robolectric.
 * sdkInfo supplies the product and version as Base64 text, and the request is expected to give
 * them back in plain form. The first test parses the query bytes into a map and checks the body's
 * fixed head. The second links a cached entry under "cfg" to a main-looper handler, then runs an
 * auth task with null arguments. The third runs ConfigTask with codes 4 and 2, checking the shared
 * offline config and then the log cache directory.
 */
package g08c;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import app.chat.util.ChatCallbackDispatcher;
import app.control.ControlConfig;
import app.net.AppUtil;
import app.net.AuthManager;
import app.net.AuthRequest;
import app.net.AuthRequestTask;
import app.net.CachedEntry;
import app.net.Config;
import app.net.ConfigTask;
import app.net.DeviceUtil;
import app.net.FileCache;
import app.net.LogEntryWriter;
import app.net.ServerConfig;

import com.amap.api.mapcore.util.r8_2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map SDK's key-auth request and its background config tasks (the map services themselves are absent). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class G08cMapSdkTest {
    /**
     * NO_WRAP keeps a trailing newline out of the encoded field, so the decoded value the test
     * expects is exactly the input string.
     */
    private static String b64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * rawHost and rawSecret carry Base64 text while appKey holds the same version in plain form,
     * so both kinds of input meet in one request.
     */
    private static ServerConfig sdkInfo() {
        ServerConfig info = new ServerConfig();
        info.rawHost = b64("3dmap");
        info.rawSecret = b64("9.2.0");
        info.appKey = "9.2.0";
        return info;
    }

    @Test
    public void authRequestCarriesTheSdkInfoAndAFixedBodyLayout() {
        Application app = RuntimeEnvironment.getApplication();
        // The key "keyA;15K" goes in with its semicolon, and the test expects it back unchanged
        // under authkey.
        AuthRequest req = new AuthRequest(app, sdkInfo(), "keyA;15K", "rest.example:8443", "", "");
        Map<String, String> q = new HashMap<>();
        // The limit of 2 in split keeps any '=' inside a value; a pair with no '=' at all would
        // give a one-element array and fail at kv[1].
        for (String pair : new String(req.buildQueryParams(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], kv[1]);
        }
        assertEquals("3dmap", q.get("product"));
        assertEquals("9.2.0", q.get("version"));
        assertEquals("standard", q.get("ext"));
        assertEquals("keyA;15K", q.get("authkey"));
        // The expected string also fixes the order of the three fields: platform, then sdkversion,
        // then product.
        assertEquals("platform=Android&sdkversion=9.2.0&product=3dmap", req.buildPlatformString());
        // The expected URL is the host:port argument given to the constructor, with an https
        // scheme and the auth path added.
        assertEquals("https://rest.example:8443/v3/iasdkauth", req.j());
        assertNull(req.h());
        // "PANDORA$", 1, 0, then the device block's marker 3; built once and reused.
        byte[] body = req.i();
        // Arrays.copyOf pads the 8 marker bytes with zeros up to 11, so only indexes 8 and 10 need
        // setting and index 9 is expected to be 0.
        byte[] head = Arrays.copyOf(body, 11);
        byte[] want = Arrays.copyOf("PANDORA$".getBytes(StandardCharsets.US_ASCII), 11);
        want[8] = 1;
        want[10] = 3;
        assertArrayEquals(want, head);
        // assertSame rather than equality: a second call must hand back the very same array
        // object, not a rebuilt copy.
        assertSame(body, req.i());
    }

    @Test
    public void refusedAuthStillTellsTheWaitingConfigWithNoResult() {
        ControlConfig control = new ControlConfig();
        // A handler on the main looper keeps its messages queued until that looper runs, so
        // hasMessages can still see message 3 after the task returns.
        android.support.v4.media.session.r_2 handler = new android.support.v4.media.session.r_2(Looper.getMainLooper(), 99);
        control.handler = handler;
        // The test expects the handler to get message 3 once the task runs, and this chain is what
        // links them: dispatcher callback, then worker, then control, then handler.
        r8_2 worker = new r8_2(null);
        worker.b = control;
        ChatCallbackDispatcher dispatcher = new ChatCallbackDispatcher(null, 0);
        dispatcher.callback = worker;
        // AuthManager keeps the context and the cache in static fields, so both are set before the
        // task runs.
        AuthManager.appContext = RuntimeEnvironment.getApplication();
        // The key "cfg" must match the first argument given to AuthRequestTask, or the task finds
        // no waiting entry.
        AuthManager.cache.put("cfg", new CachedEntry(dispatcher, sdkInfo(), "keyA"));
        int before = AuthManager.status;
        // run() is called directly, so the task finishes on the test thread before the assertions.
        new AuthRequestTask("cfg", null, null, null).run();
        assertTrue(handler.hasMessages(3));
        // Removing the message stops it from being handled later, when something idles the main
        // looper.
        handler.removeMessages(3);
        assertEquals(before, AuthManager.status);
    }

    @Test
    public void configTasksBuildTheOfflineConfigOnceAndClearCachedLogs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Code 4 is run synchronously through run(), so the config exists by the next line.
        new ConfigTask(app, 4).run();
        Config config = DeviceUtil.createConfig();
        // assertSame shows createConfig hands back the one stored offline config rather than a
        // fresh object.
        assertSame(config, AppUtil.getOfflineConfig());
        assertEquals("fKey", config.key);
        // The expiry is 14,400,000 ms, which is 4 hours.
        assertEquals(14400000, config.expireTime);
        assertTrue(config.writer instanceof LogEntryWriter);
        Object writer = config.writer;
        // A second run with code 4 must keep the same writer object, so the writer is created only
        // once.
        new ConfigTask(app, 4).run();
        assertSame(writer, config.writer);

        File dir = FileCache.getCacheDir(app);
        // mkdirs covers a cache directory that does not exist yet; createNewFile returns false for
        // a leftover file, so the assertion also catches a stale log1.
        dir.mkdirs();
        assertTrue(new File(dir, "log1").createNewFile());
        new ConfigTask(app, 2).run();
        // A size of 0 requires every file in the directory gone, not just log1.
        assertEquals(0, FileCache.listFiles(dir).size());
    }
}
