// Stand-in for Tink's PrimitiveRegistry (obfuscated name): the registered primitive wrappers by primitive class.
package com.google.crypto.tink.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import keysets.Wrapper;

public final class r_2 {
    /** Wrappers by the primitive class they produce; read-only. */
    public final Map<Class<?>, Wrapper> b;

    public r_2(Map<Class<?>, Wrapper> wrappers) {
        this.b = Collections.unmodifiableMap(new HashMap<>(wrappers));
    }
}
