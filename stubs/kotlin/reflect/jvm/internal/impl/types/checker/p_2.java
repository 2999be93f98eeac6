// Stand-in for kotlin-reflect's TypeIntersector (obfuscated name): intersects simple types.
package kotlin.reflect.jvm.internal.impl.types.checker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.a0_2;
import kotlin.reflect.jvm.internal.impl.types.n0_2;

public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    /**
     * Duplicates are dropped; one type left is returned as it is, more give an intersection type
     * whose constructor lists them. The result is nullable only when every member is.
     */
    public a0_2 b(List<a0_2> types) {
        LinkedHashSet<a0_2> distinct = new LinkedHashSet<>(types);
        if (distinct.isEmpty()) {
            throw new IllegalStateException("Expected some types");
        }
        if (distinct.size() == 1) {
            return distinct.iterator().next();
        }
        boolean nullable = true;
        for (a0_2 type : distinct) {
            nullable &= type.nullable;
        }
        return new a0_2(new IntersectionConstructor(new ArrayList<>(distinct)), new ArrayList<>(), nullable);
    }

    /** Constructor of an intersection type: its members are its supertypes. */
    public static final class IntersectionConstructor implements n0_2 {
        public final List<a0_2> types;

        IntersectionConstructor(List<a0_2> types) {
            this.types = types;
        }

        @Override
        public List<?> getParameters() {
            return new ArrayList<>();
        }

        public Collection<a0_2> getSupertypes() {
            return types;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IntersectionConstructor && new LinkedHashSet<>(types).equals(new LinkedHashSet<>(((IntersectionConstructor) o).types));
        }

        @Override
        public int hashCode() {
            return new LinkedHashSet<>(types).hashCode();
        }

        @Override
        public String toString() {
            return "{" + types + "}";
        }
    }
}
