// Stand-in for kotlin-reflect's KDeclarationContainerImpl (obfuscated name): a class or package whose
// members are reflected.
package kotlin.reflect.jvm.internal;

public class u_2 {
    /** The Java class of the container. */
    public final Class<?> jClass;

    public u_2(Class<?> jClass) {
        this.jClass = jClass;
    }
}
