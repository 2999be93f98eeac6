// Stand-in for kotlin-reflect's FunctionEnhancementBuilder (obfuscated name): a holds (type, info) pairs of
// the parameters, b the return type pair, "V" (void) until set.
package kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class k_2 {
    public final Object owner;
    public final String functionName;
    public final List<Object> a = new ArrayList<>();
    public Pair<Object, Object> b = new Pair<>("V", null);

    public k_2(Object owner, String functionName) {
        this.owner = owner;
        this.functionName = functionName;
    }
}
