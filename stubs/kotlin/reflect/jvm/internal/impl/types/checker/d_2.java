// Stand-in for kotlin-reflect's TypeCheckerEquality axioms (obfuscated name): extra constructor equalities.
package kotlin.reflect.jvm.internal.impl.types.checker;

import kotlin.reflect.jvm.internal.impl.types.n0_2;

public interface d_2 {
    boolean a(n0_2 first, n0_2 second);
}
