// Stand-in for a Kotlin reflection internal function reference: keeps its container and descriptor.
package kotlin.reflect.jvm.internal;

public class v_2 {
    public final Object container;
    public final Object descriptor;

    public v_2(Object container, Object descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
