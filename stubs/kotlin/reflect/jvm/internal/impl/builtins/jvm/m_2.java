// Stand-in for kotlin-reflect's JVM built-ins customizer (obfuscated name): maps a Java class descriptor to
// its Kotlin built-in counterpart.
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.f_2;

public class m_2 {
    /** Known mappings, Java class descriptor to built-in class descriptor. */
    public final Map<f_2, f_2> mapped = new HashMap<>();

    /** The mapped class descriptor, or null when the class has none. */
    public f_2 f(f_2 classDescriptor) {
        return mapped.get(classDescriptor);
    }
}
