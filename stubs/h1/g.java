// Stand-in for androidx AccessibilityNodeProviderCompat's API 26 provider (shrunk name).
package h1;

import s8.CallbackDateAdapter;

public class g extends f_2 {
    public g(CallbackDateAdapter compat) {
        super(compat);
    }
}
