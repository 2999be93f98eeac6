// Stand-in for a Kotlin reflection internal type projection: no members are called.
package kotlin.reflect.jvm.internal.impl.types;

public class s0_2 implements r0_2 {
}
