// Stand-in for a Kotlin reflection internal type attributes: the empty set.
package kotlin.reflect.jvm.internal.impl.types;

public class i0 {
    public static final i0 c = new i0();
}
