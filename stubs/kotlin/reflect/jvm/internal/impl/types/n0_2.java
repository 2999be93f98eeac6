// Stand-in for a Kotlin reflection internal type constructor: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

public interface n0_2 extends oj.f_2 {
    List<?> getParameters();
}
