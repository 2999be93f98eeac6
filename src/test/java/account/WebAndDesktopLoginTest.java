package account;

import static flow.UserFlow.next;
import static flow.UserFlow.tap;
import static flow.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.chat.base.config.ChatConfig;
import com.chat.base.config.GlobalConfig;
import com.chat.login.ui.PCLoginViewActivity;
import com.chat.login.ui.WKWebLoginActivity;
import com.chat.login.ui.WKWebLoginConfirmActivity;
import com.chat.uikit.TabActivity;
import com.funny.chat.R;

import app.scan.ScanMenuEntry;
import flow.UserFlow;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import manager.ChatManager;
import media.ScanAlbumTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

/** The web client's code scanned from the album and confirmed; the desktop login's view ends it; the web version's address and its page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebAndDesktopLoginTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @Test
    public void confirmWebLoginThenEndIt() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String authCode = UserFlow.call("POST", "user/weblogin/authcode", "{}", "").getAsJsonObject().get("auth_code").getAsString();
        Activity confirm = scan(tabs, authCode);
        assertEquals(WKWebLoginConfirmActivity.class, confirm.getClass());
        tap(confirm, R.string.web_login_confirm_btn);
        waitFor(confirm::isFinishing, 60_000);
        assertTrue(UserFlow.server.accounts.desktopOnline.contains(ChatConfig.getUid()));
        Activity again = scan(tabs, authCode);
        tap(again, R.string.web_login_confirm_btn);
        waitFor(() -> "the login request has expired".equals(ShadowToast.getTextOfLatestToast()), 60_000);
        assertFalse(again.isFinishing());

        // the server keeps the user online on a computer: the chats tab's computer row opens the desktop login's view
        Activity desktop = next(tap(tabs, R.string.conversation_devices));
        assertEquals(PCLoginViewActivity.class, desktop.getClass());
        // muting the phone is kept on the server and shown; a second tap lifts it
        for (int muted : new int[]{1, 0}) {
            tap(desktop, R.string.pc_login_mute);
            waitFor(() -> GlobalConfig.getInstance().getInt(ChatConfig.getUid() + "_mute_of_app") == muted, 60_000);
            assertEquals(muted, UserFlow.server.accounts.mySettings.get(ChatConfig.getUid()).get("mute_of_app").getAsInt());
        }
        // a second view of it, whose exit comes after the first one's
        Activity ended = next(tap(tabs, R.string.conversation_devices));
        tap(desktop, R.string.pc_login_exit);
        waitFor(desktop::isFinishing, 60_000);
        assertFalse(UserFlow.server.accounts.desktopOnline.contains(ChatConfig.getUid()));
        tap(ended, R.string.pc_login_exit);
        waitFor(() -> "no desktop or web login to end".equals(ShadowToast.getTextOfLatestToast()), 60_000);
        assertFalse(ended.isFinishing());

        Activity web = next(tap(tabs, R.string.conversation_devices));
        assertEquals(WKWebLoginActivity.class, web.getClass());
        String url = UserFlow.server.address() + "/web/";
        UserFlow.assertShows(web, url);
        assertTrue(new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("<title>Web version</title>"));
        tap(web, R.string.web_login_copy);
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The web page's login code, drawn as a QR picture into the album and scanned from there. */
    private static Activity scan(TabActivity tabs, String authCode) throws Exception {
        forgetEarlierApps();
        ScanAlbumTest.picture("web-login.png", ChatConfig.baseUrl + "qrcode/" + authCode);
        return next(ScanAlbumTest.scanFromAlbum(tabs));
    }

    /**
     * Start-up registers the scan's login-code entry with no menu id, so the entries that earlier tests'
     * applications registered stay ahead of this one's and would open the confirm screen on theirs: drops them.
     */
    @SuppressWarnings("unchecked")
    private static void forgetEarlierApps() throws Exception {
        Field handlers = ChatManager.class.getDeclaredField("handlers");
        handlers.setAccessible(true);
        List<ChatManager.Handler> scan = ((Map<String, List<ChatManager.Handler>>) handlers.get(ChatManager.instance)).get("wk_scan");
        scan.removeIf(entry -> entry instanceof ScanMenuEntry && ((ScanMenuEntry) entry).context != RuntimeEnvironment.getApplication());
    }
}
