// Stand-in for kotlin-reflect's KClassifierImpl (shrunk name): a classifier backed by a descriptor.
package kotlin.reflect.jvm.internal;

public interface r_2 extends kotlin.reflect.e_2 {
    /** The classifier's descriptor. */
    ClassifierDescriptor getDescriptor();

    /** A classifier descriptor: gives its type constructor. */
    interface ClassifierDescriptor {
        kotlin.reflect.jvm.internal.impl.types.n0_2 m();
    }
}
