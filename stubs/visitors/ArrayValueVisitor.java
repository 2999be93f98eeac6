// Stand-in for a Kotlin reflection internal annotation array visitor: collects the values it is shown.
package visitors;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.load.kotlin.p_2;
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2;
import kotlin.reflect.jvm.internal.impl.name.b_2;
import kotlin.reflect.jvm.internal.impl.name.h_2;

/**
 * Adds each enum entry name and value it receives to values, in call order; L returns null.
 */
public class ArrayValueVisitor implements q_2 {
    public final Object owner;
    public final int kind;
    public final List<Object> values = new ArrayList<>();

    public ArrayValueVisitor(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public p_2 L(b_2 id) {
        return null;
    }

    @Override
    public void i0(b_2 enumClassId, h_2 entryName) {
        values.add(entryName);
    }

    @Override
    public void h0(Object value) {
        values.add(value);
    }

    @Override
    public void u0(kotlin.reflect.jvm.internal.impl.resolve.constants.f_2 value) {
        values.add(value);
    }

    @Override
    public void k() {
    }
}
