// Stand-in for kotlin-reflect's reflectClassUtil (obfuscated name): the class id of a Java class.
package kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure;

public final class b_2 {
    private b_2() {
    }

    /** Package plus the dotted relative name (Outer.Inner); local and anonymous classes are marked local. */
    public static kotlin.reflect.jvm.internal.impl.name.b_2 a(Class<?> klass) {
        String name = klass.getName();
        int dot = name.lastIndexOf('.');
        String packageName = dot < 0 ? "" : name.substring(0, dot);
        String relative = (dot < 0 ? name : name.substring(dot + 1)).replace('$', '.');
        boolean local = klass.isLocalClass() || klass.isAnonymousClass();
        return new kotlin.reflect.jvm.internal.impl.name.b_2(packageName, relative, local);
    }
}
