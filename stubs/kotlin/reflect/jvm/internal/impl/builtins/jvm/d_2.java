// Stand-in for kotlin-reflect's JavaToKotlinClassMap (shrunk name): Java class names to Kotlin class ids (h).
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import java.util.HashMap;
import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.c_2;

public final class d_2 {
    public static final HashMap<String, b_2> h = new HashMap<>();

    static {
        // Only these fifteen pairs are mapped, while kotlin-reflect also maps boxed primitives and
        // function types, so other names find no entry here.
        String[][] pairs = {
                {"java.lang.Object", "kotlin.Any"},
                {"java.lang.String", "kotlin.String"},
                {"java.lang.CharSequence", "kotlin.CharSequence"},
                {"java.lang.Throwable", "kotlin.Throwable"},
                {"java.lang.Cloneable", "kotlin.Cloneable"},
                {"java.lang.Number", "kotlin.Number"},
                {"java.lang.Comparable", "kotlin.Comparable"},
                {"java.lang.Enum", "kotlin.Enum"},
                {"java.lang.annotation.Annotation", "kotlin.Annotation"},
                {"java.lang.Iterable", "kotlin.collections.Iterable"},
                {"java.util.Iterator", "kotlin.collections.Iterator"},
                {"java.util.Collection", "kotlin.collections.Collection"},
                {"java.util.List", "kotlin.collections.List"},
                {"java.util.Set", "kotlin.collections.Set"},
                {"java.util.Map", "kotlin.collections.Map"},
        };
        for (String[] pair : pairs) {
            h.put(pair[0], b_2.j(new c_2(pair[1])));
        }
    }

    private d_2() {
    }
}
