// Stand-in for a Kotlin reflection internal type factory: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

public final class x_2 {
    private x_2() {
    }

    /** A simple type; without a type checker it carries no structure here. */
    public static w_2 c(n0_2 constructor, List<?> arguments, i0 attributes, boolean nullable) {
        return new w_2();
    }

    /** A flexible type from two simple bounds; equal bounds give the simple type itself. */
    public static c1_2 a(a0_2 lower, a0_2 upper) {
        return lower.equals(upper) ? lower : new r_2(lower, upper);
    }

    /** A flexible type from bounds; without a type checker it carries no structure here. */
    public static c1_2 a(Object lower, Object upper) {
        return new c1_2() {
        };
    }
}
