// Stand-in for a Kotlin reflection internal annotation argument visitor: the members the app implements.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.h_2;

public interface p_2 {
    void k();

    p_2 l(b_2 annotationId, h_2 name);

    void m(h_2 name, b_2 enumClassId, h_2 entryName);

    void n(h_2 name, kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 value);

    void o(h_2 name, Object value);

    q_2 p(h_2 name);
}
