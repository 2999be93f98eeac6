// Stand-in for Tink's MutablePrimitiveRegistry (obfuscated name): the global, replaceable set of primitive wrappers.
package com.google.crypto.tink.internal;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import keysets.Wrapper;

public final class l_2 {
    /** The global registry. */
    public static final l_2 b = new l_2();

    /** The current immutable registry. */
    public final AtomicReference<r_2> a = new AtomicReference<>(new r_2(new HashMap<Class<?>, Wrapper>()));

    /** Registers a wrapper for the primitive class; a different wrapper for the same class is refused. */
    public synchronized void c(Class<?> primitiveClass, Wrapper wrapper) throws GeneralSecurityException {
        Map<Class<?>, Wrapper> wrappers = new HashMap<>(a.get().b);
        Wrapper existing = wrappers.get(primitiveClass);
        if (existing != null && existing != wrapper) {
            throw new GeneralSecurityException("Attempt to register a different wrapper for " + primitiveClass.getName());
        }
        wrappers.put(primitiveClass, wrapper);
        a.set(new r_2(wrappers));
    }

    /** The input primitive class of the wrapper registered for primitiveClass. */
    public Class<?> a(Class<?> primitiveClass) throws GeneralSecurityException {
        Wrapper wrapper = a.get().b.get(primitiveClass);
        if (wrapper == null) {
            throw new GeneralSecurityException("No input primitive class for " + primitiveClass + " available");
        }
        return wrapper.inputClass();
    }
}
