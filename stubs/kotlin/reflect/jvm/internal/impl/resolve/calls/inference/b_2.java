// Stand-in for kotlin-reflect's CapturedTypeConstructor (obfuscated name): a constructor that carries the captured projection.
package kotlin.reflect.jvm.internal.impl.resolve.calls.inference;

import kotlin.reflect.jvm.internal.impl.types.n0_2;
import kotlin.reflect.jvm.internal.impl.types.r0_2;

public interface b_2 extends n0_2 {
    /** The captured projection. */
    r0_2 b();
}
