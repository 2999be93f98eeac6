// Stand-in for Guava's type-variable key: wraps a type variable, equal by declaration and name.
package com.google.common.reflect;

import java.lang.reflect.TypeVariable;

public class g {
    public final TypeVariable<?> a;

    public g(TypeVariable<?> variable) {
        this.a = variable;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof g)) return false;
        TypeVariable<?> other = ((g) o).a;
        return a.getName().equals(other.getName()) && a.getGenericDeclaration().equals(other.getGenericDeclaration());
    }

    @Override
    public int hashCode() {
        return a.getGenericDeclaration().hashCode() ^ a.getName().hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
