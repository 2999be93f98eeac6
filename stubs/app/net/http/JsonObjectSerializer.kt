// Stand-in for kotlinx.serialization.json's JsonObjectSerializer: its descriptor, a map from String keys to JsonElement values.
package app.net.http

import app.serialization.Descriptor
import app.serialization.DescriptorKinds
import app.serialization.SerialDescriptorBuilder
import descriptors.DescriptorFactory

object JsonObjectSerializer : JsonSerializerBase {
    override val descriptor: Descriptor = DescriptorFactory.create(
        "kotlinx.serialization.json.JsonObject", DescriptorKinds.mapKind, emptyArray<Descriptor>()
    ) { builder ->
        (builder as SerialDescriptorBuilder).element("0", DescriptorFactory.create("kotlin.String", DescriptorKinds.stringKind, emptyArray<Descriptor>()) { Unit })
        builder.element("1", JsonElementSerializer.descriptor)
        Unit
    }
}
