// Stand-in for androidx AccessibilityNodeInfoCompat (shrunk name): wraps a platform node info.
package h1;

import android.view.accessibility.AccessibilityNodeInfo;

public class e_2 {
    public final AccessibilityNodeInfo a;

    public e_2(AccessibilityNodeInfo info) {
        this.a = info;
    }
}
