// Stand-in for kotlinx.serialization's SerialDescriptor as Kotlin implementations see it: the serial name property.
package app.serialization

interface SerialDescriptor {
    val serialName: String

    /** The element descriptor of a list-like descriptor; null for other descriptors. */
    val listElementDescriptor: Any?
        get() = null
}
