// Stand-in for a Kotlin reflection internal simple name: a plain or special ("<...>") identifier.
package kotlin.reflect.jvm.internal.impl.name;

public class h_2 {
    private final String name;
    private final boolean special;

    private h_2(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    /** A name from a string table: special when written as <...>. */
    public static h_2 d(String name) {
        return name.startsWith("<") ? new h_2(name, true) : new h_2(name, false);
    }

    /** A plain identifier. */
    public static h_2 e(String name) {
        return new h_2(name, false);
    }

    /** The name as a string. */
    public String b() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && name.equals(((h_2) o).name) && special == ((h_2) o).special;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
