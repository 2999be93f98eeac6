// Stand-in for androidx AccessibilityNodeInfoCompat.AccessibilityActionCompat (shrunk name): an action id.
package h1;

public class d_2 {
    /** The platform "set progress" action. */
    public static final d_2 o = new d_2(android.R.id.accessibilityActionSetProgress);

    private final int id;

    public d_2(int id) {
        this.id = id;
    }

    public int a() {
        return id;
    }
}
