// Stand-in for kotlinx.serialization.json's JsonNullSerializer: its descriptor (enum kind, no elements).
package app.net.http

import app.serialization.Descriptor
import app.serialization.DescriptorKinds
import descriptors.DescriptorFactory

object JsonNullSerializer : JsonSerializerBase {
    override val descriptor: Descriptor = DescriptorFactory.create(
        "kotlinx.serialization.json.JsonNull", DescriptorKinds.enumKind, emptyArray<Descriptor>()
    ) { Unit }
}
