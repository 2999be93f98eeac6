// Stand-in for kotlin-reflect's type utilities (obfuscated name): only the members this app calls.
package kotlin.reflect.jvm.internal.impl.types;

public final class c_2 {
    private c_2() {
    }

    /** Whether the type, or a bound of a flexible type, is an error type. */
    public static boolean i(c1_2 type) {
        if (type instanceof r_2) {
            return i(((r_2) type).b) || i(((r_2) type).c);
        }
        return type instanceof a0_2 && ((a0_2) type).constructor instanceof kotlin.reflect.jvm.internal.impl.types.error.h_2.ErrorConstructor;
    }

    /** The upper bound of a flexible type, or the simple type itself. */
    public static a0_2 y(c1_2 type) {
        if (type instanceof r_2) {
            return ((r_2) type).c;
        }
        return (a0_2) type;
    }
}
