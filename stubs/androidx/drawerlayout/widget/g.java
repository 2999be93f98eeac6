// Stand-in for androidx DrawerLayout's drag callback (obfuscated name): the drawer gravity, its drag helper and the layout.
package androidx.drawerlayout.widget;

import dragging.DragHelper;

public class g {
    /** Gravity of the drawer this callback drags (3 left, 5 right). */
    public final int a;
    /** Drag helper moving the drawer. */
    public final DragHelper b;
    /** The drawer layout. */
    public final DrawerLayout d;

    public g(DrawerLayout d, int a, DragHelper b) {
        this.d = d;
        this.a = a;
        this.b = b;
    }
}
