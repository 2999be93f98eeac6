// Stand-in for a Kotlin reflection internal Kotlin type: no members are called.
package kotlin.reflect.jvm.internal.impl.types;

public class w_2 implements oj.b_2 {
}
