// Stand-in for a Kotlin reflection internal property reference (obfuscated name): keeps its container and descriptor.
package kotlin.reflect.jvm.internal;

public class j0_2 {
    public final Object container;
    public final Object descriptor;

    public j0_2(Object container, Object descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
