// Stand-in for a Kotlin reflection internal type projection with variance: keeps its type and variance.
package kotlin.reflect.jvm.internal.impl.types;

public class t0_2 extends s0_2 {
    public final w_2 type;
    public final Variance variance;

    public t0_2(w_2 type, Variance variance) {
        this.type = type;
        this.variance = variance;
    }
}
