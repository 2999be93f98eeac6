// Stand-in for kotlinx.serialization.json's KSerializer as the Json*Serializer objects expose it: their descriptor
// (an app.serialization.Descriptor, or a Kotlin SerialDescriptor such as JsonArrayDescriptor).
package app.net.http

interface JsonSerializerBase {
    val descriptor: Any
}
