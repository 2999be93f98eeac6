// Stand-in for kotlin-reflect's TypeConstructor seen from a KotlinType: gives its classifier descriptor.
package kotlin.reflect.jvm.internal.impl.types;

public interface ClassifierTypeConstructor {
    /** The declaration descriptor of the constructor, or null. */
    ClassifierDescriptor b();

    /** Stand-in for kotlin-reflect's ClassifierDescriptor: gives its original descriptor. */
    interface ClassifierDescriptor {
        Object a();
    }
}
