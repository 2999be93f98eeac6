// Stand-in for kotlin-reflect DescriptorRendererOptions: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.renderer;

public class l_2 {
    /** Locked after configuration. */
    public boolean a;
}
