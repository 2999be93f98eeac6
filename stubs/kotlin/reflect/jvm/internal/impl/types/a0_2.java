// Stand-in for kotlin-reflect's SimpleType: a constructor, its arguments and a nullability mark.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.Collections;
import java.util.List;

/**
 * Unlike kotlin-reflect's abstract SimpleType, this class is concrete with no member scope, and
 * equals also demands the same runtime class.
 */
public class a0_2 extends c1_2 implements oj.c_2 {
    public final n0_2 constructor;
    public final List<?> arguments;
    public final boolean nullable;

    public a0_2(n0_2 constructor, List<?> arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = arguments == null ? Collections.emptyList() : arguments;
        this.nullable = nullable;
    }

    /** The same type with the nullability mark set as given. */
    public a0_2 makeNullableAsSpecified(boolean newNullable) {
        return newNullable == nullable ? this : new a0_2(constructor, arguments, newNullable);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != getClass()) return false;
        a0_2 that = (a0_2) o;
        return nullable == that.nullable && constructor.equals(that.constructor) && arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        return (constructor.hashCode() * 31 + arguments.hashCode()) * 31 + (nullable ? 1 : 0);
    }

    @Override
    public String toString() {
        return constructor + (arguments.isEmpty() ? "" : arguments.toString()) + (nullable ? "?" : "");
    }
}
