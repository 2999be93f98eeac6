// Stand-in for kotlin-reflect's FlexibleType: a type known only between a lower (b) and an upper (c) bound.
package kotlin.reflect.jvm.internal.impl.types;

public class r_2 extends c1_2 {
    public final a0_2 b;
    public final a0_2 c;

    public r_2(a0_2 lowerBound, a0_2 upperBound) {
        this.b = lowerBound;
        this.c = upperBound;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && b.equals(((r_2) o).b) && c.equals(((r_2) o).c);
    }

    @Override
    public int hashCode() {
        return b.hashCode() * 31 + c.hashCode();
    }

    @Override
    public String toString() {
        return "(" + b + ".." + c + ")";
    }
}
