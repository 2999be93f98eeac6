// Stand-in for Kotlin reflection's ReflectKotlinClass: a loaded class that carries Kotlin metadata.
package reflectclass;

public final class ReflectKotlinClass {
    public final Class<?> klass;
    public final kotlin.Metadata metadata;

    public ReflectKotlinClass(Class<?> klass, kotlin.Metadata metadata) {
        this.klass = klass;
        this.metadata = metadata;
    }

    public String getLocation() {
        return klass.getName().replace('.', '/') + ".class";
    }
}
