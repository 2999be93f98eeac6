// Stand-in for kotlin-reflect's PropertyDescriptorImpl (obfuscated name): its receivers and whether it is a var.
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

public class j0_2 {
    /** Whether the property is mutable (var). */
    public boolean g;
    /** Dispatch receiver parameter, or null. */
    public Object u;
    /** Extension receiver parameter, or null. */
    public Object v;
}
