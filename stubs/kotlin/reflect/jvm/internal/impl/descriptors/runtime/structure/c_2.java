// Stand-in for kotlin-reflect's ReflectJavaAnnotation (obfuscated name): wraps one annotation instance.
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

import java.lang.annotation.Annotation;

public class c_2 {
    public final Annotation a;

    public c_2(Annotation annotation) {
        this.a = annotation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && a.equals(((c_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getName() + ": " + a;
    }
}
