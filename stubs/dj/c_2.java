// Stand-in for kotlin-reflect's string-array argument collector (shrunk name): collects the strings,
// then hands them to the header reader (kind 0: data, kind 1: strings).
package dj;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.load.kotlin.p_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2;
import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.h_2;
import s8.CallbackDateAdapter;

public class c_2 implements q_2 {
    private final CallbackDateAdapter owner;
    private final int kind;
    private final List<String> values = new ArrayList<>();

    public c_2(CallbackDateAdapter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public p_2 L(b_2 id) {
        return null;
    }

    @Override
    public void i0(b_2 enumClassId, h_2 entryName) {
    }

    @Override
    public void h0(Object value) {
        if (value instanceof String) {
            values.add((String) value);
        }
    }

    @Override
    public void u0(kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 value) {
    }

    @Override
    public void k() {
        d_2 header = (d_2) owner.target;
        String[] array = values.toArray(new String[0]);
        if (kind == 0) {
            header.c = array;
        } else {
            header.d = array;
        }
    }
}
