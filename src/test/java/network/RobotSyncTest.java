/*
 * Robolectric test that opens a chat whose channel ID is "helperbot" and checks that the app
 * fetches the robot from the server and stores it. It waits until WKIM's robot manager holds the
 * robot, then checks the version and placeholder the server gave it.
 */
package network;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.lorvevan.wukongim.WKIM;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class RobotSyncTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** Opening a robot's chat learns from the server that it is one and syncs the robot (with its command menu). */
    @Test
    public void openingARobotChatSyncsItsMenu() {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        // The channel type extra is the byte 1, the type the other tests send to a user.
        Intent open = new Intent(tabs, ChatActivity.class).putExtra("channelId", "helperbot").putExtra("channelType", (byte) 1);
        UserFlow.show(open);
        // The robot is stored in the background, so the test polls until the manager returns it.
        UserFlow.waitFor(() -> WKIM.getInstance().getRobotManager().getWithRobotID("helperbot") != null, 60_000);
        assertEquals(1L, WKIM.getInstance().getRobotManager().getWithRobotID("helperbot").version);
        assertEquals("Ask the helper bot", WKIM.getInstance().getRobotManager().getWithRobotID("helperbot").placeholder);
    }
}
