/*
 * Drives the sign-up and log-in screens end to end against a local chat server started inside the
 * test. Buttons are triggered through the listener classes, whose integer argument selects the
 * action. The server keeps the codes it sends in sentCodes, and the uid stored in ChatConfig
 * carries the new account from the first screen to the second. Replies come back off the main
 * thread, so every check on a reply waits in waitFor, which keeps draining the main looper.
 */
package g06i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.chat.base.config.ChatConfig;
import com.chat.login.ui.WKLoginActivity;
import com.chat.login.ui.WKRegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import loginlisteners.WKLoginClickListener;
import loginlisteners.WKRegisterClickListener;
import localserver.LocalChatServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class G06iLoginTest {

    /**
     * J29 then J28: sign up with the texted code (a wrong code is refused), then log in with the
     * new account; the agreement must be ticked and a wrong password is refused.
     */
    @Test
    public void registerThenLogin() throws Exception {
        LocalChatServer server = LocalChatServer.start();
        try {
            // Points the app's requests at the local server; this must be set before any screen
            // sends a request.
            ChatConfig.baseUrl = server.apiUrl();
            WKRegisterActivity register = Robolectric.buildActivity(WKRegisterActivity.class).setup().get();
            register.phoneEdit.setText("13800000001");
            new WKRegisterClickListener(register, 5).onClick(null);
            // Action 5 asks for a code. The server files it under the number with "0086" in front,
            // which is the key polled here and read back below.
            waitFor(() -> server.sentCodes.containsKey("008613800000001"));
            register.codeEdit.setText("000000");
            register.pwdEdit.setText("secret1");
            new WKRegisterClickListener(register, 6).onClick(null);
            new WKRegisterClickListener(register, 4).onClick(null);
            // Until a toast has been shown the latest text is null, so the null check keeps the
            // poll from throwing while the reply is still on its way.
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("wrong verification code"));
            // A refused code must not move on to any other screen.
            assertNull(shadowOf(register).getNextStartedActivity());
            // Enters the code the server really sent, so the same submit action 4 now succeeds.
            register.codeEdit.setText(server.sentCodes.get("008613800000001"));
            new WKRegisterClickListener(register, 4).onClick(null);
            // signed up, the screen hands on to the launcher's route (which the manifest's application registers) and closes
            waitFor(register::isFinishing);
            assertEquals(true, register.isFinishing());
            String uid = ChatConfig.getUid();
            assertNotNull(uid);

            // Clears the stored uid so the final comparison can only pass if the login stores it
            // again.
            ChatConfig.setUid("");
            WKLoginActivity login = Robolectric.buildActivity(WKLoginActivity.class).setup().get();
            login.nameEdit.setText("13800000001");
            login.pwdEdit.setText("secret1");
            new WKLoginClickListener(login, 0).onClick(null);
            // The agreement check happens before any request, so its toast is there at once
            // without waiting.
            assertEquals(login.getString(com.funny.chat.R.string.login_agree_first), ShadowToast.getTextOfLatestToast());
            new WKLoginClickListener(login, 9).onClick(null);
            login.pwdEdit.setText("wrong");
            new WKLoginClickListener(login, 0).onClick(null);
            // No null check is needed here, because the agreement toast has already been shown.
            waitFor(() -> ShadowToast.getTextOfLatestToast().contains("wrong account or password"));
            assertNull(shadowOf(login).getNextStartedActivity());
            login.pwdEdit.setText("secret1");
            new WKLoginClickListener(login, 0).onClick(null);
            waitFor(login::isFinishing);
            assertEquals(true, login.isFinishing());
            assertEquals(uid, ChatConfig.getUid());
        } finally {
            // Runs even when an assertion fails, so the server's port and threads are released.
            server.stop();
        }
    }

    /**
     * Polls up to 2400 times with 25 ms sleeps, about a minute at most, running posted main-thread
     * work on each turn. It does not fail on a timeout; the assertion after each call reports
     * that. The last idle runs any work posted by the callback that made the condition true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
