// Stand-in for Kotlin reflection's ReceiverValue: a value with a type.
package descriptor

import kotlin.reflect.jvm.internal.impl.types.w_2

interface TypedValue {
    val type: w_2
}
