// Stand-in for a library helper class (obfuscated name): file check, size sum and message join.
package androidx.datastore.preferences.protobuf;

import java.io.File;

public final class j1_2 {
    private j1_2() {
    }

    /** true when the path names an existing file. */
    public static boolean t(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** a / b * c + d */
    public static int b(int a, int b, int c, int d) {
        return a / b * c + d;
    }

    public static String h(Class<?> cls, String prefix) {
        return prefix + cls;
    }
}
