// Stand-in for a Kotlin reflection internal class id: no members are called.
package kotlin.reflect.jvm.internal.impl.name;

public class ClassId {
}
