// Stand-in for androidx FragmentManager, on the platform fragment manager of its activity.
package androidx.fragment.app;

import android.app.Activity;

@SuppressWarnings("deprecation")
public class FragmentManager {
    public final Activity host;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** The platform manager doing the work. */
    public android.app.FragmentManager platform() {
        return host.getFragmentManager();
    }

    public android.app.Fragment findFragmentByTag(String tag) {
        return platform().findFragmentByTag(tag);
    }
}
