// Stand-in for a Kotlin reflection internal declaration descriptor: no members are called.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface k_2 {
}
