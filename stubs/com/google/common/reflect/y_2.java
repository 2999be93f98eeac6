// Stand-in for Guava's type-variable proxy handler (obfuscated name): only the members this app calls.
package com.google.common.reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Backs a proxy TypeVariable with the type variable in a. */
public final class y_2 implements InvocationHandler {
    public final x_2 a;

    public y_2(x_2 a) {
        this.a = a;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return a.equals(args[0]);
            case "hashCode":
                return a.hashCode();
            case "toString":
                return a.toString();
            default:
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
