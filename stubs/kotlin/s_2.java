// Stand-in for kotlin.Unit under a shrunk name: the single "no value" object.
package kotlin;

public final class s_2 {
    public static final s_2 a = new s_2();

    private s_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
