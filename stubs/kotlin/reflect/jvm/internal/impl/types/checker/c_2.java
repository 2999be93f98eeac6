// Stand-in for kotlin-reflect's ClassicTypeSystemContext (obfuscated name): the type queries the app's checker context implements.
package kotlin.reflect.jvm.internal.impl.types.checker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.v0_2;
import kotlin.reflect.jvm.internal.impl.types.a0_2;
import kotlin.reflect.jvm.internal.impl.types.c1_2;
import kotlin.reflect.jvm.internal.impl.types.n0_2;
import kotlin.reflect.jvm.internal.impl.types.n_2;
import kotlin.reflect.jvm.internal.impl.types.r0_2;
import kotlin.reflect.jvm.internal.impl.types.r_2;
import kotlin.reflect.jvm.internal.impl.types.t0_2;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Unlike kotlin-reflect's ClassicTypeSystemContext, which extends the common type-system context
 * interfaces and gives default bodies, this interface extends nothing and declares only abstract
 * methods, so an implementer must supply every one.
 */
public interface c_2 {
    c1_2 r(ArrayList<?> types);

    boolean P(oj.f_2 c1, oj.f_2 c2);

    TypeVariance Y(v0_2 parameter);

    boolean c(oj.b_2 type);

    void j(oj.c_2 type, oj.f_2 typeConstructor);

    boolean l0(oj.a_2 type);

    int Q(oj.d_2 list);

    oj.e_2 n(oj.d_2 list, int index);

    a0_2 A(oj.b_2 type);

    c1_2 B(oj.e_2 argument);

    List<?> C(oj.b_2 type);

    t0_2 D(oj.b_2 type);

    boolean E(oj.c_2 type);

    boolean F(oj.f_2 typeConstructor);

    TypeVariance G(oj.e_2 argument);

    boolean H(oj.f_2 typeConstructor);

    b_2 I(oj.c_2 type);

    List<?> J(oj.f_2 typeConstructor);

    n0_2 K(oj.b_2 type);

    v0_2 L(oj.f_2 typeConstructor, int index);

    boolean M(oj.c_2 first, oj.c_2 second);

    a0_2 N(oj.c_2 type, CaptureStatus status);

    CaptureStatus O(oj.a_2 capturedType);

    a0_2 R(oj.c_2 type, boolean nullable);

    a0_2 S(oj.b_2 type);

    a0_2 T(r_2 type);

    Collection<?> U(oj.f_2 typeConstructor);

    oj.b_2 V(oj.b_2 type);

    oj.c_2 W(oj.c_2 type);

    boolean X(oj.f_2 typeConstructor);

    oj.e_2 Z(oj.c_2 type, int index);

    c1_2 a(oj.c_2 lower, oj.c_2 upper);

    c1_2 a0(oj.a_2 capturedType);

    a0_2 b(oj.b_2 type);

    a0_2 b0(n_2 type);

    oj.e_2 c0(oj.b_2 type, int index);

    j_2 d(oj.a_2 capturedType);

    boolean d0(c1_2 type);

    void e(oj.c_2 type);

    boolean e0(oj.f_2 typeConstructor);

    n_2 f(oj.c_2 type);

    int f0(oj.f_2 typeConstructor);

    void g(oj.c_2 type);

    boolean g0(oj.f_2 typeConstructor);

    boolean h(oj.b_2 type);

    boolean h0(oj.f_2 typeConstructor);

    boolean i(oj.f_2 typeConstructor);

    n0_2 i0(oj.c_2 type);

    boolean j0(oj.c_2 type);

    oj.d_2 k(oj.c_2 type);

    oj.a_2 k0(oj.c_2 type);

    c1_2 l(oj.b_2 type);

    boolean m(oj.c_2 type);

    a0_2 m0(r_2 type);

    r0_2 n0(kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2 constructor);

    int o(oj.b_2 type);

    Set<?> o0(oj.c_2 type);

    boolean p(oj.c_2 type);

    boolean q(oj.b_2 type);

    boolean s(oj.a_2 capturedType);

    r_2 t(oj.b_2 type);

    boolean u(oj.c_2 type);

    boolean v(v0_2 parameter, oj.f_2 typeConstructor);

    boolean w(oj.c_2 type);

    boolean y(oj.e_2 argument);

    void z(oj.b_2 type);
}
