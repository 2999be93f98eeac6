// Stand-in for kotlin-reflect Variance: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.types;

public enum Variance {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
