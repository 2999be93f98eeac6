// Stand-in for kotlin-reflect DescriptorRenderer: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.renderer;

public class h_2 {
    public final l_2 a;

    public h_2(l_2 options) {
        this.a = options;
    }
}
