// Stand-in for kotlin-reflect CaptureStatus: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.types.model;

public enum CaptureStatus {
    FOR_SUBTYPING, FOR_INCORPORATION, FROM_EXPRESSION
}
