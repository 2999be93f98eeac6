// Stand-in for a Kotlin reflection internal function-descriptor copy builder: the members the app implements.
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.g;
import kotlin.reflect.jvm.internal.impl.name.h_2;
import kotlin.reflect.jvm.internal.impl.types.w_2;

public interface t {
    t A();

    t a(List<?> parameters);

    t b(List<?> parameters);

    t c(n0_2 receiver);

    t e();

    t f();

    t h(q_2 visibility);

    t j();

    t k(h_2 name);

    t p(Modality modality);

    t r();

    t s(w_2 type);

    t t();

    t v(k_2 owner);

    t w(CallableMemberDescriptor.Kind kind);

    t y(g additionalAnnotations);

    u_2 build();
}
