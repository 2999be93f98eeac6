// Stand-in for a Kotlin reflection internal visibility: no members are called.
package kotlin.reflect.jvm.internal.impl.descriptors;

public class q_2 {
}
