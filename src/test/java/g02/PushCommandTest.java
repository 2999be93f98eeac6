/*
 * Round-trips push commands through a ConfigHolder. One command is filled and has c called with
 * the holder. A fresh command of the same kind then has f called with that holder, and the two
 * sets of fields are compared. Each test builds its own holders and commands, so nothing is shared
 * between tests.
 */
package g02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.chat.sync.ConfigHolder;
import java.util.ArrayList;
import java.util.Arrays;
import message.MessageData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import push.command.DispatchCommand;
import push.command.OnBindCommand;
import push.command.OnNotifyArrivedCommand;
import push.command.OnSetTagsCommand;

/** Push commands write their fields into a holder's Bundle and read them back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushCommandTest {
    @Test
    public void bindCommandRoundTrips() {
        OnBindCommand out = new OnBindCommand(2006);
        out.reqId = "r1";
        out.statusCode = 7;
        out.appId = "app";
        out.clientId = "cid";
        out.clientToken = "tok";
        ConfigHolder holder = new ConfigHolder();
        out.c(holder);
        OnBindCommand in = new OnBindCommand(2006);
        in.f(holder);
        // The four strings must survive the trip. The int statusCode is compared on its own.
        assertEquals(Arrays.asList("r1", "app", "cid", "tok"), Arrays.asList(in.reqId, in.appId, in.clientId, in.clientToken));
        assertEquals(7, in.statusCode);
    }

    @Test
    public void dispatchDefaultsToOneAndTagsStayNullWithoutBundle() {
        DispatchCommand dispatch = new DispatchCommand(1);
        dispatch.f(new ConfigHolder());
        // An empty holder yields environment and area of 1, not 0.
        assertEquals(1, dispatch.environment);
        assertEquals(1, dispatch.area);
        OnSetTagsCommand tags = new OnSetTagsCommand(1);
        tags.f(new ConfigHolder());
        assertNull(tags.content);
        OnSetTagsCommand withTags = new OnSetTagsCommand(1);
        withTags.content = new ArrayList<>(Arrays.asList("a", "b"));
        ConfigHolder holder = new ConfigHolder();
        withTags.c(holder);
        // The same tags object is reused. Reading the filled holder replaces the null it got from
        // the empty one.
        tags.f(holder);
        assertEquals(Arrays.asList("a", "b"), tags.content);
    }

    @Test
    public void notificationTravelsAsJsonWithItsNotifyId() {
        OnNotifyArrivedCommand out = new OnNotifyArrivedCommand(4);
        out.notifyId = 42L;
        out.notification = new MessageData();
        out.notification.title = "hi";
        out.notification.content = "body";
        out.notification.flags = 0x10;
        ConfigHolder holder = new ConfigHolder();
        out.c(holder);
        OnNotifyArrivedCommand in = new OnNotifyArrivedCommand(4);
        in.f(holder);
        assertEquals("hi", in.notification.title);
        assertEquals("body", in.notification.content);
        // notifyId was set on the command but is expected on the notification after reading back,
        // and flags 0x10 is expected to come back as flagMode 1.
        assertEquals(42L, in.notification.notifyId);
        assertEquals(1, in.notification.flagMode);
    }
}
