// Stand-in for androidx FragmentActivity: only the members this app calls.
package androidx.fragment.app;

public class f0_2 extends FragmentActivity {
}
