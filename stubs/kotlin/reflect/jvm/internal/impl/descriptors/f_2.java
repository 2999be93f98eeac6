// Stand-in for kotlin-reflect's ClassDescriptor (obfuscated name): its default type and its type constructor.
package kotlin.reflect.jvm.internal.impl.descriptors;

import kotlin.reflect.jvm.internal.impl.types.n0_2;
import kotlin.reflect.jvm.internal.impl.types.w_2;

public interface f_2 {
    /** The default type. */
    w_2 h();

    /** The type constructor. */
    n0_2 m();
}
