// Stand-in for androidx AccessibilityNodeProviderCompat's platform provider (shrunk name): forwards
// node lookups and actions to the compat provider.
package h1;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import s8.CallbackDateAdapter;

/**
 * Text search is not forwarded in this stub and gives the platform's null, unlike androidx, which
 * passes it to the compat provider.
 */
public class f_2 extends AccessibilityNodeProvider {
    public final CallbackDateAdapter a;

    public f_2(CallbackDateAdapter compat) {
        this.a = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        e_2 info = a.getDefaultEntry(virtualViewId);
        return info == null ? null : info.a;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        e_2 info = a.getFallbackEntry(focus);
        return info == null ? null : info.a;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return a.performAction(virtualViewId, action, arguments);
    }
}
