// Stand-in for a Kotlin reflection internal storage marker: no members are called.
package kotlin.reflect.jvm.internal.impl.storage;

public interface o_2 {
}
