// Stand-in for Kotlin's KTypeProjection as the app's code names it: variance (null = star) and type.
package kotlin.reflect;

public class b0_2 {
    public final KVariance a;
    public final Object b;

    public b0_2(KVariance variance, Object type) {
        this.a = variance;
        this.b = type;
    }
}
