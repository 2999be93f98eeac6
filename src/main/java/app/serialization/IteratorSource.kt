/*
 * Returns an iterator chosen by mode: from an ElementContainer through k1_2, over an array, over a
 * function's iterator paired with indices, or over a sequence.
 */
package app.serialization

import androidx.core.view.k1_2
import support.ElementContainer

class IteratorSource(
    private val source: Any?,
    private val mode: Int
) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        return when (mode) {
            0 -> k1_2(source as ElementContainer)
            1 -> (source as Array<*>).iterator()
            2 -> ((source as () -> Any?).invoke() as Iterator<*>).withIndex()
            else -> (source as Sequence<*>).iterator()
        }
    }
}
