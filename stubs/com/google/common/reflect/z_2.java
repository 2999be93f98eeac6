// Stand-in for Guava reflection Types helpers: only the members this app calls.
package com.google.common.reflect;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Builds artificial type variables and checks type arrays for primitives.
 */
public final class z_2 {
    private z_2() {
    }

    /** Checks that no type in the array is a primitive. */
    public static void b(String usedAs, Type[] types) {
        for (Type type : types) {
            if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
                throw new IllegalArgumentException("Primitive type '" + type + "' used as " + usedAs);
            }
        }
    }

    /** A new type variable with the given declaration, name and bounds. */
    public static <D extends GenericDeclaration> TypeVariable<D> e(D declaration, String name, Type[] bounds) {
        return new TypeVariableImpl<>(declaration, name, bounds.length == 0 ? new Type[]{Object.class} : bounds.clone());
    }

    private static final class TypeVariableImpl<D extends GenericDeclaration> implements TypeVariable<D> {
        private final D declaration;
        private final String name;
        private final Type[] bounds;

        TypeVariableImpl(D declaration, String name, Type[] bounds) {
            this.declaration = declaration;
            this.name = name;
            this.bounds = bounds;
        }

        @Override
        public Type[] getBounds() {
            return bounds.clone();
        }

        @Override
        public D getGenericDeclaration() {
            return declaration;
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * This method and the other three annotation methods return an empty array or null here,
         * while Guava's artificial type variables are proxies that throw
         * UnsupportedOperationException for these methods.
         */
        @Override
        public java.lang.reflect.AnnotatedType[] getAnnotatedBounds() {
            return new java.lang.reflect.AnnotatedType[0];
        }

        @Override
        public <T extends java.lang.annotation.Annotation> T getAnnotation(Class<T> annotationClass) {
            return null;
        }

        @Override
        public java.lang.annotation.Annotation[] getAnnotations() {
            return new java.lang.annotation.Annotation[0];
        }

        @Override
        public java.lang.annotation.Annotation[] getDeclaredAnnotations() {
            return new java.lang.annotation.Annotation[0];
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof TypeVariable)) return false;
            TypeVariable<?> that = (TypeVariable<?>) o;
            return name.equals(that.getName()) && declaration.equals(that.getGenericDeclaration());
        }

        @Override
        public int hashCode() {
            return declaration.hashCode() ^ name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
