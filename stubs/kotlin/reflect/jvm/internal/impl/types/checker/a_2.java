// Stand-in for kotlin-reflect's ClassicTypeSystemContext default methods (obfuscated name): type queries over the simple type model of these stubs.
package kotlin.reflect.jvm.internal.impl.types.checker;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.v0_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.a0_2;
import kotlin.reflect.jvm.internal.impl.types.c1_2;
import kotlin.reflect.jvm.internal.impl.types.f0_2;
import kotlin.reflect.jvm.internal.impl.types.n0_2;
import kotlin.reflect.jvm.internal.impl.types.n_2;
import kotlin.reflect.jvm.internal.impl.types.r0_2;
import kotlin.reflect.jvm.internal.impl.types.r_2;
import kotlin.reflect.jvm.internal.impl.types.t0_2;
import kotlin.reflect.jvm.internal.impl.types.w_2;
import kotlin.reflect.jvm.internal.impl.types.x_2;
import kotlin.reflect.jvm.internal.impl.types.error.h_2;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public final class a_2 {
    private a_2() {
    }

    // ---- type constructors ----

    /** Same constructor. */
    public static boolean b(oj.f_2 c1, oj.f_2 c2) {
        return c1.equals(c2);
    }

    /** Denotable: not an intersection, captured or error constructor. */
    public static boolean F(oj.f_2 c) {
        return !z(c) && !B(c) && !C(c);
    }

    /** Intersection constructor. */
    public static boolean z(oj.f_2 c) {
        return c instanceof p_2.IntersectionConstructor;
    }

    /** Error constructor. */
    public static boolean C(oj.f_2 c) {
        return c instanceof h_2.ErrorConstructor;
    }

    /** Captured constructor. */
    public static boolean B(oj.f_2 c) {
        return c instanceof kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2;
    }

    /** Constructor without type parameters. */
    public static boolean I(oj.f_2 c) {
        return s(c).isEmpty();
    }

    /** Constructor with type parameters. */
    public static boolean G(oj.f_2 c) {
        return !s(c).isEmpty();
    }

    /** A single classifier: neither an intersection nor an error. */
    public static boolean A(oj.f_2 c) {
        return !z(c) && !C(c);
    }

    /** Number of type parameters. */
    public static int U(oj.f_2 c) {
        return s(c).size();
    }

    /** The type parameters. */
    public static List<?> s(oj.f_2 c) {
        List<?> parameters = ((n0_2) c).getParameters();
        return parameters == null ? Collections.emptyList() : parameters;
    }

    /** The type parameter at index. */
    public static v0_2 r(oj.f_2 c, int index) {
        return (v0_2) s(c).get(index);
    }

    /** Direct supertypes; only intersection constructors know theirs here. */
    public static Collection<?> Y(oj.f_2 c) {
        if (c instanceof p_2.IntersectionConstructor) {
            return ((p_2.IntersectionConstructor) c).getSupertypes();
        }
        return Collections.emptyList();
    }

    /** Whether the parameter is one of the constructor's. */
    public static boolean x(v0_2 parameter, oj.f_2 c) {
        return c != null && s(c).contains(parameter);
    }

    // ---- arguments ----

    /** The arguments of a type (the lower bound's for a flexible type). */
    public static List<?> q(oj.b_2 type) {
        if (type instanceof a0_2) return ((a0_2) type).arguments;
        if (type instanceof r_2) return ((r_2) type).b.arguments;
        return Collections.emptyList();
    }

    public static int c(oj.b_2 type) {
        return q(type).size();
    }

    public static oj.e_2 p(oj.b_2 type, int index) {
        return (oj.e_2) q(type).get(index);
    }

    /** The projected type, or null for a star projection. */
    public static c1_2 t(oj.e_2 argument) {
        if (argument instanceof t0_2) {
            w_2 type = ((t0_2) argument).type;
            return type instanceof c1_2 ? (c1_2) type : null;
        }
        return null;
    }

    /** A star projection is out-projected. */
    public static TypeVariance v(oj.e_2 argument) {
        if (argument instanceof f0_2) return TypeVariance.OUT;
        Variance variance = ((t0_2) argument).variance;
        switch (variance) {
            case IN_VARIANCE:
                return TypeVariance.IN;
            case OUT_VARIANCE:
                return TypeVariance.OUT;
            default:
                return TypeVariance.INV;
        }
    }

    public static boolean N(oj.e_2 argument) {
        return argument instanceof f0_2;
    }

    /** The type as an invariant argument. */
    public static t0_2 i(oj.b_2 type) {
        return new t0_2((w_2) type, Variance.INVARIANT);
    }

    // ---- simple and flexible types ----

    public static r_2 g(oj.b_2 type) {
        return type instanceof r_2 ? (r_2) type : null;
    }

    public static a0_2 h(oj.b_2 type) {
        return type instanceof a0_2 ? (a0_2) type : null;
    }

    /** Upper bound. */
    public static a0_2 b0(r_2 type) {
        return type.c;
    }

    /** Lower bound. */
    public static a0_2 Q(r_2 type) {
        return type.b;
    }

    public static n0_2 Z(oj.c_2 type) {
        return ((a0_2) type).constructor;
    }

    public static boolean H(oj.c_2 type) {
        return ((a0_2) type).nullable;
    }

    public static boolean y(oj.c_2 first, oj.c_2 second) {
        return first.equals(second);
    }

    public static a0_2 c0(oj.c_2 type, boolean nullable) {
        return ((a0_2) type).makeNullableAsSpecified(nullable);
    }

    public static boolean M(oj.b_2 type) {
        return type instanceof c1_2 && kotlin.reflect.jvm.internal.impl.types.c_2.i((c1_2) type);
    }

    /** Whether the simple type is a captured type. */
    public static boolean O(oj.c_2 type) {
        return type instanceof oj.a_2;
    }

    /** Whether the simple type is an error type. */
    public static boolean P(oj.c_2 type) {
        return C(Z(type));
    }

    public static boolean J(oj.c_2 type) {
        return type instanceof oj.a_2;
    }

    /** Definitely-not-null type. */
    public static boolean D(oj.c_2 type) {
        return type instanceof n_2;
    }

    public static n_2 f(oj.c_2 type) {
        return type instanceof n_2 ? (n_2) type : null;
    }

    public static a0_2 T(n_2 type) {
        return type.original;
    }

    public static oj.d_2 d(oj.c_2 type) {
        return type;
    }

    public static c1_2 S(oj.b_2 type) {
        return type instanceof c1_2 ? (c1_2) type : null;
    }

    /** Flexible type from two bounds. */
    public static c1_2 m(c_2 context, oj.c_2 lower, oj.c_2 upper) {
        return x_2.a((a0_2) lower, (a0_2) upper);
    }

    /** Not-null form of a type: nullable simple types are wrapped, flexible types per bound. */
    public static oj.b_2 d0(c_2 context, oj.b_2 type) {
        if (type instanceof r_2) {
            return x_2.a(notNull(((r_2) type).b), notNull(((r_2) type).c));
        }
        if (type instanceof a0_2) {
            return notNull((a0_2) type);
        }
        return type;
    }

    private static a0_2 notNull(a0_2 type) {
        return type.nullable && !(type instanceof n_2) ? new n_2(type) : type;
    }

    /** The type and all supertypes reachable from its constructor. */
    public static Set<?> V(c_2 context, oj.c_2 type) {
        LinkedHashSet<Object> result = new LinkedHashSet<>();
        ArrayDeque<Object> queue = new ArrayDeque<>();
        queue.add(type);
        while (!queue.isEmpty()) {
            Object next = queue.poll();
            if (!result.add(next)) continue;
            if (next instanceof a0_2) {
                queue.addAll(Y(((a0_2) next).constructor));
            }
        }
        return result;
    }

    // ---- captured types ----

    /** Captures the type as a subtyping capture of itself. */
    public static b_2 X(c_2 context, oj.c_2 type) {
        a0_2 simple = (a0_2) type;
        return new b_2(CaptureStatus.FOR_SUBTYPING, new j_2(i(simple)), simple, simple.nullable);
    }

    /** Captures a type with arguments for an expression; a type without arguments needs none. */
    public static a0_2 j(oj.c_2 type, CaptureStatus status) {
        a0_2 simple = (a0_2) type;
        if (simple.arguments.isEmpty()) return null;
        return new b_2(status, new j_2(i(simple)), simple, simple.nullable);
    }

    public static oj.a_2 e(c_2 context, oj.c_2 type) {
        return type instanceof oj.a_2 ? (oj.a_2) type : null;
    }

    public static CaptureStatus k(oj.a_2 type) {
        return type instanceof b_2 ? ((b_2) type).status : CaptureStatus.FOR_SUBTYPING;
    }

    /** The lower type of a captured type, or null. */
    public static c1_2 R(oj.a_2 type) {
        if (type instanceof b_2) return ((b_2) type).lowerType;
        if (type instanceof kotlin.reflect.jvm.internal.impl.resolve.calls.inference.a_2) {
            return t(((kotlin.reflect.jvm.internal.impl.resolve.calls.inference.a_2) type).typeProjection);
        }
        return null;
    }

    public static boolean L(oj.a_2 type) {
        return R(type) != null;
    }

    public static j_2 a0(oj.a_2 type) {
        return (j_2) ((a0_2) type).constructor;
    }

    public static r0_2 W(kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2 constructor) {
        return constructor.b();
    }
}
