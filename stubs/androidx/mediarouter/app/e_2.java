// Stand-in for androidx MediaRouteChooserDialog (obfuscated name): the route list, its adapter and update time.
package androidx.mediarouter.app;

import android.widget.BaseAdapter;

import java.util.ArrayList;

public class e_2 {
    public final ArrayList j = new ArrayList();
    public BaseAdapter k;
    public long n;
}
