/*
 * Checks the glue between the RTC module and its callers through static fields on
 * WKUIRTCApplication. A token callback stores the token and channel only on a 200 answer, and a
 * message-ack listener appends the message to ackedMessages. A DiscoveryRequest rebuilt from its
 * extras Bundle equals the original and hashes the same. These static fields are shared across
 * tests and are not reset.
 */
package g05int;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.media.route.DiscoveryRequest;
import app.rtc.CallTokenHolder;
import app.rtc.MessageAckListener;
import com.chat.rtc.WKUIRTCApplication;
import com.lorvevan.wukongim.entity.WKMsg;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The RTC module hears token answers and message acks; route discovery requests survive a Bundle. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RtcGlueTest {
    @Test
    public void grantedTokenIsKeptAndRefusalDropped() {
        // Trace: code 200 stores "tok" and "ch1". The later call with 500 and "error" leaves "tok"
        // in place.
        new CallTokenHolder("ch1", "1", 1, new ArrayList<>(Arrays.asList("u1")), "agent").onBack("tok", 200, "");
        assertEquals("tok", WKUIRTCApplication.callToken);
        assertEquals("ch1", WKUIRTCApplication.callChannelId);
        new CallTokenHolder("ch2", "1", 1, new ArrayList<>(), "agent").onBack("other", 500, "error");
        assertEquals("tok", WKUIRTCApplication.callToken);
    }

    @Test
    public void messageAckReachesTheModule() {
        WKMsg msg = new WKMsg();
        new MessageAckListener().msgACK(msg);
        // Only the last entry is compared, and by identity, since earlier tests may have added
        // acks to the shared list.
        assertSame(msg, WKUIRTCApplication.ackedMessages.get(WKUIRTCApplication.ackedMessages.size() - 1));
    }

    @Test
    public void discoveryRequestRestoredFromBundleEqualsOriginal() {
        Bundle selectorBundle = new Bundle();
        selectorBundle.putStringArrayList("controlCategories", new ArrayList<>(Arrays.asList("cat.A")));
        // The selector holds one control category, "cat.A", and the request asks for an active
        // scan.
        DiscoveryRequest original = new DiscoveryRequest(app.media.route.RouteSelector.fromBundle(selectorBundle), true);
        DiscoveryRequest restored = new DiscoveryRequest(original.extras);
        // Even with the selector field cleared, restored still equals the original and has the
        // same hash.
        restored.selector = null;
        assertTrue(restored.isActiveScan());
        assertEquals(original, restored);
        assertEquals(original.hashCode(), restored.hashCode());
        // new Bundle(bundle) copies the mappings, so flipping activeScan on the copy leaves
        // original.extras unchanged.
        Bundle passive = new Bundle(original.extras);
        passive.putBoolean("activeScan", false);
        assertNotEquals(original, new DiscoveryRequest(passive));
        // A selector with one category must not print as invalid.
        assertFalse(original.toString().contains("isValid=false"));
    }
}
