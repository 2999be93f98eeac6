/*
 * Checks the channel registry. The shared instance stores a client channel under its owner and
 * account, finds it again, removes it and notifies its listeners. A separately built registry
 * starts with default providers, and a registration under an existing key overrides the default.
 * The shared instance is process-wide, so the listener and entries added here remain for later
 * tests in the same JVM.
 */
package g02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.chat.sync.ChannelListener;
import app.chat.sync.ChannelRegistry;
import app.chat.sync.ClientChannel;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import typed.TypedProvider;

/** The channel registry keeps clients by owner and account and tells its listeners of changes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChannelRegistryTest {
    @Test
    public void keepsAndAnswersChannels() {
        ChannelRegistry registry = ChannelRegistry.getInstance();
        int[] changes = {0};
        ((java.util.List<ChannelListener>) registry.target1).add(() -> changes[0]++);
        ClientChannel channel = new ClientChannel();
        channel.owner = "5";
        channel.account = "user@res";
        registry.addEntry(channel);
        // The stored account is user@res and the lookup uses user@other. Matching is therefore
        // expected to ignore what follows the @.
        assertSame(channel, registry.findEntry("5", "user@other"));
        registry.removeEntry("5", "user");
        assertNull(registry.findEntry("5", "user"));
        assertTrue(channel.released);
        // One listener call for the add and one for the remove make 2.
        assertEquals(2, changes[0]);
    }

    @Test
    public void providerRegistrySeedsDefaults() {
        ChannelRegistry pool = new ChannelRegistry(8, false);
        TypedProvider mine = new TypedProvider(1);
        pool.registerProvider(1, mine);
        Map<?, ?> providers = (Map<?, ?>) pool.target0;
        assertSame(mine, providers.get(1));
        assertTrue(providers.get(1500) instanceof TypedProvider);
        // Provider 1 is the registered one, key 1500 still holds a default, and the map holds 1009
        // entries in all.
        assertEquals(1009, providers.size());
    }
}
