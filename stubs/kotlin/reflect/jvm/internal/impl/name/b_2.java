// Stand-in for a Kotlin reflection internal class id: package name plus relative class name.
package kotlin.reflect.jvm.internal.impl.name;

public class b_2 {
    private final String packageName;
    private final String relativeName;
    private final boolean local;

    public b_2(String packageName, String relativeName, boolean local) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.local = local;
    }

    /** The class id of a top-level class. */
    public static b_2 j(c_2 fqName) {
        String name = fqName.i();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? new b_2("", name, false) : new b_2(name.substring(0, dot), name.substring(dot + 1), false);
    }

    /** The class id from a string-table name: package/Outer.Inner. */
    public static b_2 e(String qualifiedName, boolean local) {
        int slash = qualifiedName.lastIndexOf('/');
        if (slash < 0) return new b_2("", qualifiedName, local);
        return new b_2(qualifiedName.substring(0, slash).replace('/', '.'), qualifiedName.substring(slash + 1), local);
    }

    /** The fully qualified name. */
    public c_2 b() {
        return new c_2(packageName.isEmpty() ? relativeName : packageName + "." + relativeName);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) return false;
        b_2 that = (b_2) o;
        return packageName.equals(that.packageName) && relativeName.equals(that.relativeName) && local == that.local;
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + relativeName.hashCode();
    }

    @Override
    public String toString() {
        return packageName.replace('.', '/') + "/" + relativeName;
    }
}
