// Stand-in for kotlin-reflect's NotNullTypeParameter (obfuscated name): a not-null use of a type parameter type.
package kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement;

import kotlin.reflect.jvm.internal.impl.types.a0_2;

public class f_2 extends a0_2 {
    public final a0_2 delegate;

    public f_2(a0_2 delegate) {
        super(delegate.constructor, delegate.arguments, false);
        this.delegate = delegate;
    }

    @Override
    public a0_2 makeNullableAsSpecified(boolean newNullable) {
        return newNullable ? delegate.makeNullableAsSpecified(true) : this;
    }
}
