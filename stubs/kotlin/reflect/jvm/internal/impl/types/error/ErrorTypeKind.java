// Stand-in for kotlin-reflect ErrorTypeKind: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.types.error;

public enum ErrorTypeKind {
    INTERSECTION_OF_ERROR_TYPES
}
