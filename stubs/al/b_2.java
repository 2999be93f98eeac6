// Stand-in for androidx core's InputContentInfoCompat (shrunk name): b holds the implementation (an i1.g).
package al;

public final class b_2 {
    public final Object b;

    public b_2(Object impl) {
        this.b = impl;
    }
}
