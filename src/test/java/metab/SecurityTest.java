/*
 * Covers the security and privacy screens against the shared test server: the chat password, the
 * lock-screen password, the device list, the blacklist, deleting the account, and the lock check
 * shown on return. The helper security() signs up a new user and opens the screen; most tests
 * start from it, while the return-lock test signs up and works from the tabs. confirm() and
 * waitToast() deal with dialogs and with toasts that only follow a server reply. Stored passwords
 * are checked as DigestUtils.digest of the digits followed by the uid.
 */
package metab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.utils.DigestUtils;
import com.chat.base.views.pwdview.NumPwdView;
import com.chat.uikit.TabActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;

import app.core.AppContextHolder;
import io.ktor.client.plugins.api.b_2;
import flow.UserFlow;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class SecurityTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /**
     * Signs up the given phone with "secret1", taps the Me tab, and returns the security and
     * privacy screen.
     */
    private static Activity security(String phone) {
        TabActivity tabs = UserFlow.signUp(phone, "secret1");
        UserFlow.tap(tabs, R.string.tab_me);
        return UserFlow.next(UserFlow.tap(tabs, R.string.metab_security_privacy));
    }

    /**
     * Presses the positive button of the latest dialog, then idles so that its click handler runs.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserFlow.idle();
    }

    /**
     * Toasts that answer a server call appear later, so the helper waits for the text and then
     * asserts it. If the text never appears, the failure shows what was seen.
     */
    private static void waitToast(String text) {
        UserFlow.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 60_000);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Chat password: digits that differ are refused, a wrong login password is the server's no, then it is set. */
    @Test
    public void chatPassword() {
        Activity pwd = UserFlow.next(UserFlow.tap(security(UserFlow.newPhone()), R.string.metab_chat_pwd));
        // "123456" and "123465" differ, so the mismatch toast comes before any check of the wrong
        // login password.
        UserFlow.type(pwd, R.string.metab_chat_pwd_hint, "123456");
        UserFlow.type(pwd, R.string.metab_chat_pwd_again_hint, "123465");
        UserFlow.type(pwd, R.string.metab_login_pwd_hint, "wrong1");
        UserFlow.tap(pwd, R.string.metab_submit);
        waitToast(pwd.getString(R.string.metab_chat_pwd_mismatch));
        UserFlow.type(pwd, R.string.metab_chat_pwd_again_hint, "123456");
        UserFlow.tap(pwd, R.string.metab_submit);
        // Once the digits match, the wrong login password reaches the server, and its refusal text
        // is shown as a toast.
        waitToast("wrong login password");
        UserFlow.type(pwd, R.string.metab_login_pwd_hint, "secret1");
        UserFlow.tap(pwd, R.string.metab_submit);
        UserFlow.waitFor(pwd::isFinishing, 60_000);
        // The stored chat password is the digest of the digits followed by the uid, here "123456"
        // + uid.
        assertEquals(DigestUtils.digest("123456" + ChatConfig.getUid()), ChatConfig.getUserInfo().chat_pwd);
    }

    /** Lock screen: a second entry that differs starts over; two equal ones set it. */
    @Test
    public void lockScreenPassword() {
        Activity lock = UserFlow.next(UserFlow.tap(security(UserFlow.newPhone()), R.string.metab_lock_screen_pwd));
        NumPwdView digits = lock.findViewById(R.id.pwdView);
        // A first entry of 111111 and a second of 222222 differ. The screen shows the mismatch
        // toast and goes back to the first prompt.
        UserFlow.keyIn(digits, "111111");
        UserFlow.keyIn(digits, "222222");
        assertEquals(lock.getString(R.string.metab_lock_pwd_mismatch), ShadowToast.getTextOfLatestToast());
        UserFlow.assertShows(lock, lock.getString(R.string.metab_lock_pwd_enter));
        // A new first entry asks for the same digits again, and two equal entries finish the
        // screen.
        UserFlow.keyIn(digits, "333333");
        UserFlow.assertShows(lock, lock.getString(R.string.metab_lock_pwd_again));
        UserFlow.keyIn(digits, "333333");
        UserFlow.waitFor(lock::isFinishing, 60_000);
        assertEquals(DigestUtils.digest("333333" + ChatConfig.getUid()), ChatConfig.getUserInfo().lock_screen_pwd);
    }

    /** Devices: a second login shows as a second device by the name it gave, this phone marked as such; deleting it logs that device out. */
    @Test
    public void devicesListAndDelete() throws Exception {
        String phone = UserFlow.newPhone();
        Activity security = security(phone);
        // another device: its first login waits for the texted-code check
        String login = "{\"username\":\"0086" + phone + "\",\"password\":\"secret1\",\"device\":{\"device_id\":\"tablet\",\"device_name\":\"Tablet\"}}";
        // Without the code check this login returns a uid and no token. The server keeps the
        // texted code under "0086" plus the phone, and after checking it the same login returns a
        // token.
        String uid = UserFlow.call("POST", "user/login", login, "").getAsJsonObject().get("uid").getAsString();
        UserFlow.call("POST", "user/login/authcode", "{\"uid\":\"" + uid + "\"}", "");
        UserFlow.call("POST", "user/login/check_phone", "{\"uid\":\"" + uid + "\",\"code\":\""
                + UserFlow.server.sentCodes.get("0086" + phone) + "\"}", "");
        String other = UserFlow.call("POST", "user/login", login, "").getAsJsonObject().get("token").getAsString();
        Activity devices = UserFlow.next(UserFlow.tap(security, R.string.metab_devices));
        RecyclerView list = devices.findViewById(R.id.recyclerView);
        // Waits for two rows: this phone and the tablet.
        UserFlow.waitFor(() -> list.getChildCount() == 2, 60_000);
        assertEquals(2, list.getChildCount());
        // The current device's row is b_2.f() followed by a space and the this-device label.
        UserFlow.assertShows(devices, b_2.f() + " " + devices.getString(R.string.metab_this_device));
        UserFlow.assertShows(devices, "Tablet");
        // Device ids are name UUIDs of the token's UTF-8 bytes, so this gives the tablet's id.
        String otherId = UUID.nameUUIDFromBytes(other.getBytes(StandardCharsets.UTF_8)).toString();
        com.chat.security.ui.device.DeviceManageActivity screen = (com.chat.security.ui.device.DeviceManageActivity) devices;
        // Picks whichever of the two rows holds the tablet, so the order the server returns does
        // not matter.
        int row = ((com.chat.security.entity.DeviceEntity) screen.adapter.getItem(0)).device_id.equals(otherId) ? 0 : 1;
        list.getChildAt(row).performClick();
        confirm();
        UserFlow.waitFor(() -> screen.adapter.getData().size() == 1, 60_000);
        assertEquals(1, list.getAdapter().getItemCount());
        // After the deletion the tablet's token is refused with status 401.
        assertEquals(401, UserFlow.call("GET", "user/devices", null, other).getAsJsonObject().get("status").getAsInt());
    }

    /** Blacklist: the users this user blocked are listed by name, one who gave none by phone. */
    @Test
    public void blacklistShowsBlockedUsers() throws Exception {
        Activity security = security(UserFlow.newPhone());
        JsonObject other = UserFlow.otherUser(UserFlow.newPhone(), "secret2");
        // Gives one blocked user a name and leaves the other without one, so the list must show
        // the first by name and the second by phone.
        UserFlow.call("PUT", "user/current", "{\"name\":\"Mallory\"}", other.get("token").getAsString());
        String phone = UserFlow.newPhone();
        Set<String> blocked = new HashSet<>();
        blocked.add(other.get("uid").getAsString());
        blocked.add(UserFlow.otherUser(phone, "secret3").get("uid").getAsString());
        // Writes the blacklist straight into the server's state for the signed-in uid.
        UserFlow.server.accounts.blacklists.put(ChatConfig.getUid(), blocked);
        Activity list = UserFlow.next(UserFlow.tap(security, R.string.black_list));
        UserFlow.waitFor(() -> UserFlow.texts(list).contains("Mallory"), 60_000);
        UserFlow.assertShows(list, "Mallory");
        UserFlow.assertShows(list, phone);
    }

    /** Deleting the account: an empty and a wrong code are refused; the texted code deletes it and logs out. */
    @Test
    public void destroyAccountWithTextedCode() {
        String phone = UserFlow.newPhone();
        Activity security = security(phone);
        String uid = ChatConfig.getUid();
        Activity notice = UserFlow.next(UserFlow.tap(security, R.string.metab_destroy_account));
        // The notice screen shows the phone that the code goes to.
        UserFlow.assertShows(notice, phone);
        Activity input = UserFlow.next(UserFlow.tap(notice, R.string.metab_destroy_go));
        // Submitting with no code shows the code hint as a toast.
        UserFlow.tap(input, R.string.metab_submit);
        assertEquals(input.getString(R.string.metab_destroy_code_hint), ShadowToast.getTextOfLatestToast());
        UserFlow.tap(input, R.string.metab_get_code);
        // The server records the sent code under "0086" plus the phone, and the screen then toasts
        // that the code was sent.
        UserFlow.waitFor(() -> UserFlow.server.sentCodes.containsKey("0086" + phone), 60_000);
        waitToast(input.getString(R.string.destroy_code_sent));
        // A wrong code of "000" is confirmed and refused by the server, and the account still
        // exists afterwards.
        UserFlow.type(input, R.string.metab_destroy_code_hint, "000");
        UserFlow.tap(input, R.string.metab_submit);
        confirm();
        waitToast("wrong verification code");
        assertTrue(UserFlow.server.accounts.users.containsKey(uid));
        // The recorded code deletes the account on the server, and the app clears its token to the
        // empty string.
        UserFlow.type(input, R.string.metab_destroy_code_hint, UserFlow.server.sentCodes.get("0086" + phone));
        UserFlow.tap(input, R.string.metab_submit);
        confirm();
        UserFlow.waitFor(() -> ChatConfig.getToken().isEmpty(), 60_000);
        assertFalse(UserFlow.server.accounts.users.containsKey(uid));
        assertEquals("", ChatConfig.getToken());
    }

    /** Coming back with a lock-screen password set asks for it: a wrong one is refused, the right one lets the user in. */
    @Test
    public void lockScreenAskedOnReturn() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        // the flag lives for the process: an earlier test's album picker may have left it cleared
        AppContextHolder.INSTANCE.lockEnabled = true;
        UserInfoEntity user = ChatConfig.getUserInfo();
        // Stores a lock password as the digest of "444444" followed by the uid, so the check
        // screen expects those digits.
        user.lock_screen_pwd = DigestUtils.digest("444444" + ChatConfig.getUid());
        ChatConfig.saveUserInfo(user);
        // The running-process list reports the app as cached while the tabs stop, then as
        // foreground when they start again. This makes the start count as a return from the
        // background.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(tabs.getPackageName(), 0, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        Shadows.shadowOf(tabs.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        new Instrumentation().callActivityOnStop(tabs);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        new Instrumentation().callActivityOnStart(tabs);
        // The next activity after the return is the lock check, which first shows the enter
        // prompt.
        Activity check = UserFlow.next(tabs);
        UserFlow.assertShows(check, check.getString(R.string.metab_lock_check_enter));
        NumPwdView digits = check.findViewById(R.id.pwdView);
        UserFlow.keyIn(digits, "111111");
        // A wrong entry shows the wrong-password message formatted with 4, and the screen stays
        // open.
        UserFlow.assertShows(check, check.getString(R.string.metab_lock_check_wrong, 4));
        assertFalse(check.isFinishing());
        // The right digits, 444444, finish the check screen.
        UserFlow.keyIn(digits, "444444");
        assertTrue(check.isFinishing());
    }
}
