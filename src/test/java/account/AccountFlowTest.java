package account;

import static flow.UserFlow.next;
import static flow.UserFlow.tap;
import static flow.UserFlow.type;
import static flow.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.ChatConfig;
import com.chat.base.ui.components.AvatarView;
import com.chat.login.ui.ChooseAreaCodeActivity;
import com.chat.login.ui.InputLoginAuthVerifCodeActivity;
import com.chat.login.ui.LoginAuthActivity;
import com.chat.login.ui.PerfectUserInfoActivity;
import com.chat.login.ui.ThirdLoginActivity;
import com.chat.extend.ui.CheckNetActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.login.ui.WKResetLoginPwdActivity;
import com.chat.uikit.TabActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;

import flow.UserFlow;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import media.ScanAlbumTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

/** Sign-up profile, the login side screens and the agreement pages, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class AccountFlowTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** A new user completes the profile (an avatar, a name) before the tabs, whose Me tab shows the name; the next launch goes to the tabs. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileCompletion() throws Exception {
        Activity profile = UserFlow.register(UserFlow.newPhone(), "secret1");
        assertEquals(PerfectUserInfoActivity.class, profile.getClass());
        // the avatar picked from the album is uploaded and shown before Done
        ScanAlbumTest.picture("face.png", null);
        AvatarView avatar = profile.findViewById(R.id.avatarView);
        avatar.performClick();
        ListView album = ShadowAlertDialog.getLatestAlertDialog().getListView();
        album.performItemClick(album.getChildAt(0), 0, 0);
        waitFor(() -> avatar.imageView.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) avatar.imageView.getDrawable()).getBitmap().getWidth() == 300, 60_000);
        assertEquals(300, ((BitmapDrawable) avatar.imageView.getDrawable()).getBitmap().getWidth());
        tap(profile, R.string.perfect_user_info_sure);
        assertEquals("Enter your name", ShadowToast.getTextOfLatestToast());
        type(profile, R.string.nickname_empty, "Alice");
        tap(profile, R.string.perfect_user_info_sure);
        UserFlow.assertShows(tap(next(profile), R.string.tab_me), "Alice");
        assertEquals("Alice", UserFlow.server.accounts.users.get(ChatConfig.getUid()).get("name").getAsString());
        assertEquals("Alice", ChatConfig.getUserInfo().name);
        Activity again = UserFlow.launch();
        assertEquals(TabActivity.class, again.getClass());
    }

    /** The launcher's name, slogan and version stand one below the other. */
    @Test
    public void splashTextsDoNotOverlap() {
        Activity splash = org.robolectric.Robolectric.buildActivity(com.lorvevan.tsdd.demo.SplashMainActivity.class).setup().get();
        View name = splash.findViewById(R.id.appName);
        View sub = splash.findViewById(R.id.appNameSub);
        View version = splash.findViewById(R.id.appVersion);
        assertTrue(name.getTop() < sub.getTop() && name.getBottom() <= sub.getTop() && sub.getBottom() <= version.getTop());
        // its agreement dialog comes a second later: let it come in this test
        waitFor(() -> UserFlow.shownBy(org.robolectric.shadows.ShadowDialog.getLatestDialog(), splash), 60_000);
        // the launcher is left as the user leaves it: a live one would show its dialog again on every later start
        splash.finish();
    }

    /** An area code chosen from the list comes back to the login screen; a wrong password shows the server's words. */
    @Test
    public void areaCodeAndWrongPassword() {
        WKLoginActivity login = (WKLoginActivity) UserFlow.launch();
        // the latency the launcher measured to the server shows beside its address
        TextView speed = login.wkVBinding.speedText;
        waitFor(() -> speed.isShown(), 60_000);
        assertTrue(speed.getText().toString().matches("\\d+ ms"));
        tap(login, speed.getText().toString());
        assertEquals(CheckNetActivity.class.getName(), shadowOf(login.getApplication()).getNextStartedActivity().getComponent().getClassName());
        tap(login, "0086");
        Activity chooser = next(login);
        assertEquals(ChooseAreaCodeActivity.class, chooser.getClass());
        type(chooser, R.string.choose_area_code_search, "49");
        tap(chooser, "+49");
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        shadowOf(login).receiveResult(new Intent(login, ChooseAreaCodeActivity.class), Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        UserFlow.assertShows(login, "0049");
        type(login, R.string.login_phone_hint, "1234567");
        type(login, R.string.login_pwd_hint, "secret1");
        tap(login, R.string.login_agree);
        tap(login, R.string.login_btn);
        waitFor(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()), 60_000);
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
    }

    /** Forgotten password: a texted code (a wrong one is refused), a new password, then the login with it. */
    @Test
    public void resetPassword() throws Exception {
        String phone = UserFlow.newPhone();
        UserFlow.otherUser(phone, "secret1");
        Activity login = UserFlow.launch();
        Activity reset = next(tap(login, R.string.login_forget_pwd));
        assertEquals(WKResetLoginPwdActivity.class, reset.getClass());
        type(reset, R.string.login_phone_hint, phone);
        tap(reset, R.string.login_send_code);
        waitFor(() -> UserFlow.server.sentCodes.containsKey("0086" + phone), 60_000);
        type(reset, R.string.login_code_hint, "000000");
        type(reset, R.string.reset_pwd_new_hint, "secret2");
        tap(reset, R.string.reset_pwd_sure);
        waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()), 60_000);
        type(reset, R.string.login_code_hint, UserFlow.server.sentCodes.get("0086" + phone));
        tap(reset, R.string.reset_pwd_sure);
        waitFor(reset::isFinishing, 60_000);
        assertTrue(reset.isFinishing());
        type(login, R.string.login_phone_hint, phone);
        type(login, R.string.login_pwd_hint, "secret2");
        tap(login, R.string.login_agree);
        tap(login, R.string.login_btn);
        // the user has no name yet: the profile screen asks for one before the tabs
        UserFlow.assertShows(tap(UserFlow.named(UserFlow.agree(next(login)), "Carol"), R.string.tab_me), "Carol");
    }

    /** A login from a device the account has not used: a texted code (empty and wrong ones refused) lets the next login in. */
    @Test
    public void loginCheckOnNewDevice() throws Exception {
        String phone = UserFlow.newPhone();
        UserFlow.call("POST", "user/sms/registercode", "{\"zone\":\"0086\",\"phone\":\"" + phone + "\"}", "");
        UserFlow.call("POST", "user/register", "{\"zone\":\"0086\",\"phone\":\"" + phone + "\",\"code\":\""
                + UserFlow.server.sentCodes.get("0086" + phone) + "\",\"password\":\"secret1\",\"device\":{\"device_id\":\"web-a\"}}", "");
        Activity login = UserFlow.launch();
        type(login, R.string.login_phone_hint, phone);
        type(login, R.string.login_pwd_hint, "secret1");
        tap(login, R.string.login_agree);
        tap(login, R.string.login_btn);
        Activity check = next(login);
        assertEquals(LoginAuthActivity.class, check.getClass());
        UserFlow.assertShows(check, phone);
        Activity code = next(tap(check, R.string.login_auth_btn));
        assertEquals(InputLoginAuthVerifCodeActivity.class, code.getClass());
        tap(code, R.string.login_auth_sure);
        assertEquals(code.getString(R.string.login_code_hint), ShadowToast.getTextOfLatestToast());
        type(code, R.string.login_code_hint, "000000");
        tap(code, R.string.login_auth_sure);
        waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()), 60_000);
        type(code, R.string.login_code_hint, UserFlow.server.sentCodes.get("0086" + phone));
        tap(code, R.string.login_auth_sure);
        waitFor(code::isFinishing, 60_000);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        tap(login, R.string.login_btn);
        UserFlow.named(UserFlow.agree(next(login)), "Dan");
    }

    /** Other ways to log in open the server's page for the provider, which says the provider is outside; a long press on the title goes back to login. */
    @Test
    public void thirdPartyLogin() throws Exception {
        Activity login = UserFlow.launch();
        Activity third = next(tap(login, R.string.login_other));
        assertEquals(ThirdLoginActivity.class, third.getClass());
        tap(third, R.string.third_login_github);
        Intent browser = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(ChatConfig.baseUrl + "user/oauth/github", browser.getDataString());
        String page = new String(new URL(browser.getDataString()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("Signing in with github is an outside service"));
        UserFlow.find(third.getWindow().getDecorView(), third.getString(R.string.login_other)).performLongClick();
        assertEquals(WKLoginActivity.class.getName(), shadowOf(third).getNextStartedActivity().getComponent().getClassName());
    }

    /** The user agreement opens in the web view on the server's page, whose title and progress it shows. */
    @Test
    public void agreementPage() throws Exception {
        Activity login = UserFlow.launch();
        WKWebViewActivity web = (WKWebViewActivity) next(tap(login, "User Agreement"));
        assertEquals(ChatConfig.webBaseUrl + "user_agreement.html", web.webView.getUrl());
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(web.webView.getUrl()).openConnection();
        String html = new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        String title = html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        android.webkit.WebChromeClient chrome = shadowOf(web.webView).getWebChromeClient();
        chrome.onProgressChanged(web.webView, 40);
        assertEquals(View.VISIBLE, web.findViewById(R.id.progress).getVisibility());
        chrome.onReceivedTitle(web.webView, title);
        chrome.onProgressChanged(web.webView, 100);
        assertEquals(View.GONE, web.findViewById(R.id.progress).getVisibility());
        UserFlow.assertShows(web, "User agreement");
    }
}
