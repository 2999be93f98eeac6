// Stand-in for a Play services task helper (shrunk name): a plain holder object.
package ec;

public class p_2 {
    public p_2() {
    }
}
