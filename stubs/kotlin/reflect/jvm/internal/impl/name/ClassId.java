// Stand-in for a Kotlin reflection internal class id: package name (g) and relative class name (h).
package kotlin.reflect.jvm.internal.impl.name;

public class ClassId {
    /** A dotted name: b() is its text, d() tells whether it is the root (empty) name. */
    public static final class FqName {
        private final String name;

        public FqName(String name) {
            this.name = name;
        }

        public String b() {
            return name;
        }

        public boolean d() {
            return name.isEmpty();
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public final String packageName;
    public final String relativeName;

    public ClassId() {
        this("", "");
    }

    public ClassId(String packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    /** The package. */
    public FqName g() {
        return new FqName(packageName);
    }

    /** The class name relative to the package (Outer.Inner). */
    public FqName h() {
        return new FqName(relativeName);
    }
}
