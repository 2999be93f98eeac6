// Stand-in for kotlin-reflect's DefinitelyNotNullType: the not-null form of an original simple type.
package kotlin.reflect.jvm.internal.impl.types;

public class n_2 extends a0_2 {
    public final a0_2 original;

    public n_2(a0_2 original) {
        super(original.constructor, original.arguments, false);
        this.original = original;
    }

    @Override
    public a0_2 makeNullableAsSpecified(boolean newNullable) {
        return newNullable ? original.makeNullableAsSpecified(true) : this;
    }

    @Override
    public String toString() {
        return original + " & Any";
    }
}
