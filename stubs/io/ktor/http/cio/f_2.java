// Stand-in for an obfuscated two-argument lambda class: only the kinds this app uses.
package io.ktor.http.cio;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2<Object, Object, Object> {
    private final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** Kind 5: coroutine-context fold step, the element replaces any element with the same key. */
    @Override
    public Object invoke(Object acc, Object element) {
        if (kind == 5) {
            CoroutineContext.Element e = (CoroutineContext.Element) element;
            return ((CoroutineContext) acc).minusKey(e.getKey()).plus(e);
        }
        throw new IllegalStateException("unknown kind " + kind);
    }
}
