// Stand-in for a Kotlin reflection internal function descriptor: no members are called.
package kotlin.reflect.jvm.internal.impl.descriptors;

public class u_2 {
}
