// Stand-in for androidx Fragment, on the platform Fragment.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public class Fragment extends android.app.Fragment {
    public Fragment() {
    }
}
