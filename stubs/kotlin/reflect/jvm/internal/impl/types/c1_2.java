// Stand-in for the kotlin-reflect unwrapped type: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.types;

public abstract class c1_2 extends w_2 {
}
