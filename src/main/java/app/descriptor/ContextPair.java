/*
 * Groups an m_2 and an x_2 into one object; both final fields are assigned once by the constructor
 * and read directly by callers.
 */
package app.descriptor;

import com.google.common.reflect.x_2;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2;

public final class ContextPair {

    public final m_2 context;

    public final x_2 typeToken;

    public ContextPair(m_2 context, x_2 typeToken) {
        this.context = context;
        this.typeToken = typeToken;
    }
}
