// Stand-in for kotlin-reflect's NewCapturedType (obfuscated name): a type captured from a projection, with its status and lower type.
package kotlin.reflect.jvm.internal.impl.types.checker;

import java.util.Collections;

import kotlin.reflect.jvm.internal.impl.types.a0_2;
import kotlin.reflect.jvm.internal.impl.types.c1_2;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;

public class b_2 extends a0_2 implements oj.a_2 {
    public final CaptureStatus status;
    public final j_2 capturedConstructor;
    /** The lower type, or null when the projection gives none (out and star projections). */
    public final c1_2 lowerType;

    public b_2(CaptureStatus status, j_2 constructor, c1_2 lowerType, boolean nullable) {
        super(constructor, Collections.emptyList(), nullable);
        this.status = status;
        this.capturedConstructor = constructor;
        this.lowerType = lowerType;
    }

    @Override
    public a0_2 makeNullableAsSpecified(boolean newNullable) {
        return newNullable == nullable ? this : new b_2(status, capturedConstructor, lowerType, newNullable);
    }
}
