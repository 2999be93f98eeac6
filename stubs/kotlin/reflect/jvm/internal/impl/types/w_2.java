// Stand-in for a Kotlin reflection internal Kotlin type: only its type constructor is read.
package kotlin.reflect.jvm.internal.impl.types;

public class w_2 implements oj.b_2 {
    /** The type constructor. */
    public ClassifierTypeConstructor constructor;

    public ClassifierTypeConstructor Q() {
        return constructor;
    }
}
