// Stand-in for a Kotlin reflection internal fully qualified name: a dotted name.
package kotlin.reflect.jvm.internal.impl.name;

public class c_2 {
    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    /** The dotted name. */
    public String i() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && name.equals(((c_2) o).name);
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
