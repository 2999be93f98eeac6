// Stand-in for kotlin-reflect's AbstractBinaryClassAnnotationLoader storage (shrunk name): loaded annotations.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import java.util.HashMap;

public class a_2 {
    public final HashMap<Object, Object> a = new HashMap<>();
}
