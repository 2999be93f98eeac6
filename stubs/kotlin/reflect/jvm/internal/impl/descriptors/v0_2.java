// Stand-in for a Kotlin reflection internal type parameter descriptor: no members are called.
package kotlin.reflect.jvm.internal.impl.descriptors;

public class v0_2 {
    /** Declared variance of the parameter (in, out or invariant). */
    public kotlin.reflect.jvm.internal.impl.types.Variance variance = kotlin.reflect.jvm.internal.impl.types.Variance.INVARIANT;

    /** The declared variance. */
    public kotlin.reflect.jvm.internal.impl.types.Variance v() {
        return variance;
    }
}
