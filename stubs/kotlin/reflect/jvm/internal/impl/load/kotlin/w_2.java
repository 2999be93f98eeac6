// Stand-in for kotlin-reflect's SignatureBuildingComponents (obfuscated name): JVM method signatures as text.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import java.util.List;

public final class w_2 {
    private w_2() {
    }

    /** "className.descriptor". */
    public static String f(String className, String jvmDescriptor) {
        return className + '.' + jvmDescriptor;
    }

    /** "name(params)ret"; internal class names (longer than one letter) are written "Lname;". */
    public static String e(String name, String ret, List<String> parameters) {
        StringBuilder sb = new StringBuilder(name).append('(');
        for (String p : parameters) {
            sb.append(escape(p));
        }
        return sb.append(')').append(escape(ret)).toString();
    }

    private static String escape(String internalName) {
        return internalName.length() > 1 ? "L" + internalName + ';' : internalName;
    }
}
