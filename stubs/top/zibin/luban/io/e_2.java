// Stand-in for a pooled array-size key: equal by size and array class.
package top.zibin.luban.io;

import java.util.Objects;

public class e_2 {
    public final Object pool;
    public int b;
    public Class<?> c;

    public e_2(Object pool) {
        this.pool = pool;
    }

    /** Hands the key back; the stand-in pool keeps nothing. */
    public void a() {
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof e_2)) return false;
        e_2 that = (e_2) o;
        return b == that.b && c == that.c;
    }

    @Override
    public int hashCode() {
        return 31 * b + Objects.hashCode(c);
    }
}
