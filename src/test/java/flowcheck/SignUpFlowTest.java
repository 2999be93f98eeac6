/*
 * Smoke test of the full sign-up: with the local server started, a new phone number goes from the
 * launcher through agreement, registration and naming to the main tabs. The tabs' shown texts are
 * printed, and a non-empty login token must result.
 */
package flowcheck;

import static org.junit.Assert.assertEquals;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class SignUpFlowTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @Test
    public void signUpReachesTabs() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        System.out.println("tabs show: " + UserFlow.texts(tabs));
        assertEquals(false, ChatConfig.getToken().isEmpty());
    }
}
