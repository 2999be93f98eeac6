// Stand-in for kotlin-reflect's class loading helper: loads a class or answers null.
package classloading;

public final class ClassLoaders {
    private ClassLoaders() {
    }

    public static Class<?> tryLoadClass(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
