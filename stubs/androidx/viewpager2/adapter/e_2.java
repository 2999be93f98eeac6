// Stand-in for a ViewPager2 fragment adapter (obfuscated name): the stale-fragment flag and its clean-up.
package androidx.viewpager2.adapter;

public class e_2 {
    /** Whether fragments may be stale and need a clean-up pass. */
    public boolean h;

    /** Removes fragments no longer backed by an item; this stand-in keeps no fragments. */
    public void b() {
    }
}
