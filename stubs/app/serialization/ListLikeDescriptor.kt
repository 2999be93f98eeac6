// Stand-in for kotlinx.serialization's ListLikeDescriptor: a list of one element descriptor.
package app.serialization

open class ListLikeDescriptor(val elementDescriptor: Any?) : SerialDescriptor {
    override val serialName: String
        get() = "kotlin.collections.ArrayList"

    override val listElementDescriptor: Any?
        get() = elementDescriptor
}
