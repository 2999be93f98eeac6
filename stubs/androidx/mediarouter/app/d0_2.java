// Stand-in for androidx MediaRouteDynamicChooserDialog (obfuscated name): the route list, its adapter and update time.
package androidx.mediarouter.app;

import java.util.ArrayList;

public class d0_2 {
    /** The route list adapter: a() rebuilds its items from the list. */
    public interface Items {
        void a();
    }

    public final ArrayList j = new ArrayList();
    public Items k;
    public long p;
}
