// Stand-in for an androidx window-insets watcher state (shrunk name): b the listener groups (j1.a_2),
// c/d the last combined insets (visible / ignoring visibility).
package j1;

import java.util.ArrayList;

public class d_2 {
    public final ArrayList b = new ArrayList();
    public b1.c_2 c = b1.c_2.e;
    public b1.c_2 d = b1.c_2.e;
}
