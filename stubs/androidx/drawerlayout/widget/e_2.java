// Stand-in for androidx DrawerLayout.LayoutParams (obfuscated name): gravity plus the peeking flag.
package androidx.drawerlayout.widget;

import android.widget.FrameLayout;

public class e_2 extends FrameLayout.LayoutParams {
    /** Whether the drawer is peeking. */
    public boolean c;

    public e_2(int width, int height) {
        super(width, height);
    }
}
