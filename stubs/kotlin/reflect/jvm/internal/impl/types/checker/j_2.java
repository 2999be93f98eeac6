// Stand-in for kotlin-reflect's NewCapturedTypeConstructor (obfuscated name): the constructor of a captured type, holding its projection.
package kotlin.reflect.jvm.internal.impl.types.checker;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.n0_2;
import kotlin.reflect.jvm.internal.impl.types.r0_2;

/**
 * Holds the captured projection and returns it from b(); it declares no type parameters.
 */
public final class j_2 implements n0_2, kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2 {
    public final r0_2 projection;

    public j_2(r0_2 projection) {
        this.projection = projection;
    }

    @Override
    public r0_2 b() {
        return projection;
    }

    @Override
    public List<?> getParameters() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "CapturedType(" + projection + ")";
    }
}
