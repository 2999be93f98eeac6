// Stand-in for a Kotlin reflection internal modality.
package kotlin.reflect.jvm.internal.impl.descriptors;

public enum Modality { FINAL, SEALED, OPEN, ABSTRACT }
