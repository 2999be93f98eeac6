/*
 * Wraps a class descriptor as a TypedValue whose type is read from the descriptor on each access,
 * with equality and hashing delegated to that descriptor.
 */
package descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.f_2
import kotlin.reflect.jvm.internal.impl.types.w_2

class ClassTypeWrapper(@JvmField val descriptor: f_2) : TypedValue {

    override val type: w_2
        get() = descriptor.h()

    override fun equals(other: Any?): Boolean {
        val otherDescriptor: f_2? = (other as? ClassTypeWrapper)?.descriptor
        return descriptor == otherDescriptor
    }

    override fun hashCode(): Int = descriptor.hashCode()

    override fun toString(): String = "Class{$type}"
}
