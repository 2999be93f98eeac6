// Stand-in for Guava's type-resolving visitor: only the members this app calls.
package com.google.common.reflect;

import java.lang.reflect.Type;

public class j_2 {
    public final Object resolver;

    public j_2(Object resolver) {
        this.resolver = resolver;
    }

    /** Resolves a type; the stand-in has no bindings, so the type comes back unchanged. */
    public Type b(Type type) {
        return type;
    }

    /** Resolves each type of an array. */
    public Type[] c(Type[] types) {
        Type[] result = new Type[types.length];
        for (int i = 0; i < types.length; i++) result[i] = b(types[i]);
        return result;
    }
}
