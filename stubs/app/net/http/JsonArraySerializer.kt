// Stand-in for kotlinx.serialization.json's JsonArraySerializer: its descriptor is the list-like JsonArrayDescriptor.
package app.net.http

object JsonArraySerializer : JsonSerializerBase {
    override val descriptor: Any
        get() = JsonArrayDescriptor
}
