// Stand-in for a Kotlin reflection internal descriptor implementation: no members are called.
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

public class k_2 extends kotlin.reflect.jvm.internal.impl.descriptors.u_2 {
}
