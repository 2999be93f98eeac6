// Stand-in for a Kotlin reflection internal annotation array argument visitor: the members the app implements.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.h_2;

public interface q_2 {
    p_2 L(b_2 id);

    void i0(b_2 enumClassId, h_2 entryName);

    void h0(Object value);

    void u0(kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 value);

    void k();
}
