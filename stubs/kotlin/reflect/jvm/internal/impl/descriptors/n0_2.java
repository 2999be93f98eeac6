// Stand-in for a Kotlin reflection internal receiver parameter descriptor: no members are called.
package kotlin.reflect.jvm.internal.impl.descriptors;

public class n0_2 {
}
