// Stand-in for kotlin-reflect's old-inference CapturedType (obfuscated name): a simple type captured from one projection.
package kotlin.reflect.jvm.internal.impl.resolve.calls.inference;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.types.a0_2;
import kotlin.reflect.jvm.internal.impl.types.checker.j_2;
import kotlin.reflect.jvm.internal.impl.types.r0_2;

/**
 * Unlike kotlin-reflect's CapturedType, this one keeps no type attributes.
 */
public class a_2 extends a0_2 implements oj.a_2 {
    public final r0_2 typeProjection;

    public a_2(r0_2 typeProjection, boolean nullable) {
        super(new j_2(typeProjection), Collections.emptyList(), nullable);
        this.typeProjection = typeProjection;
    }

    @Override
    public a0_2 makeNullableAsSpecified(boolean newNullable) {
        return newNullable == nullable ? this : new a_2(typeProjection, newNullable);
    }
}
