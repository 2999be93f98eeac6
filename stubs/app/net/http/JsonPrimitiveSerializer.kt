// Stand-in for kotlinx.serialization.json's JsonPrimitiveSerializer: its descriptor (a string-kind primitive).
package app.net.http

import app.serialization.Descriptor
import app.serialization.DescriptorKinds
import descriptors.DescriptorFactory

object JsonPrimitiveSerializer : JsonSerializerBase {
    override val descriptor: Descriptor = DescriptorFactory.create(
        "kotlinx.serialization.json.JsonPrimitive", DescriptorKinds.stringKind, emptyArray<Descriptor>()
    ) { Unit }
}
