// Stand-in for a Kotlin reflection internal declaration descriptor visitor: the members the app implements.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface m_2<R, D> {
    R A(kotlin.reflect.jvm.internal.impl.descriptors.impl.x_2 descriptor, D data);

    R E(kotlin.reflect.jvm.internal.impl.descriptors.impl.s0_2 descriptor, D data);

    R G(kotlin.reflect.jvm.internal.impl.descriptors.impl.d0_2 descriptor, D data);

    R H(kotlin.reflect.jvm.internal.impl.descriptors.impl.k_2 descriptor, D data);

    R K(u_2 descriptor, D data);

    R O(kotlin.reflect.jvm.internal.impl.descriptors.impl.j_2 descriptor, D data);

    R f(kotlin.reflect.jvm.internal.impl.descriptors.impl.y_2 descriptor, D data);

    R k(kotlin.reflect.jvm.internal.impl.descriptors.impl.e_2 descriptor, D data);

    R m(kotlin.reflect.jvm.internal.impl.descriptors.impl.a0_2 descriptor, D data);

    R n(kotlin.reflect.jvm.internal.impl.descriptors.impl.b0_2 descriptor, D data);

    R q(kotlin.reflect.jvm.internal.impl.descriptors.impl.l0_2 descriptor, D data);

    R r(kotlin.reflect.jvm.internal.impl.descriptors.impl.k0_2 descriptor, D data);

    R s(kotlin.reflect.jvm.internal.impl.descriptors.impl.j0_2 descriptor, D data);
}
