// Stand-in for kotlin-reflect TypeVariance: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.types.model;

public enum TypeVariance {
    IN, OUT, INV
}
