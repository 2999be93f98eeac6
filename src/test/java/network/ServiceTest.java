/*
 * Robolectric tests for the customer-service entry under Contacts and for keeping the banned-word
 * list at start. Each test signs up a new user against the server, which is started once per
 * class.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.chat.base.config.GlobalConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.tsdd.demo.ChatApplication;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ServiceTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** Contacts -> customer service: the server hands out the service's channel and the chat with it opens. */
    @Test
    public void customerServiceEntryOpensTheServiceChat() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        tabs.findViewById(R.id.tab_contacts_tv).performClick();
        UserFlow.tap(tabs, R.string.customer_service);
        // The started chat may be recorded on the application or on the tabs activity, so both are
        // checked. A one-element array holds the first non-null intent, because the lambda can't
        // assign to a local variable.
        Intent[] started = new Intent[1];
        UserFlow.waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || (started[0] = shadowOf(tabs).getNextStartedActivity()) != null, 60_000);
        assertEquals(ChatActivity.class.getName(), started[0].getComponent().getClassName());
        String service = started[0].getStringExtra("channelId");
        // The channel ID must be a user in the server's accounts named "Customer service".
        assertEquals("Customer service", UserFlow.server.accounts.users.get(service).get("name").getAsString());
    }

    /** On the next start of a signed-in user, the banned-word list and its version are kept. */
    @Test
    public void bannedWordsAreKeptOnStart() {
        UserFlow.signUp(UserFlow.newPhone(), "secret1");
        ((ChatApplication) RuntimeEnvironment.getApplication()).setupModules$chat();
        // The version pref reads 0 when it is missing, so a value above 0 shows the list has been
        // kept; the server's version is 2.
        UserFlow.waitFor(() -> GlobalConfig.getInstance().prefs.getLong("wk_sensitive_words_version", 0L) > 0, 60_000);
        assertEquals(2L, GlobalConfig.getInstance().prefs.getLong("wk_sensitive_words_version", 0L));
        assertTrue(GlobalConfig.getInstance().getString("wk_sensitive_words").contains("scam"));
    }
}
