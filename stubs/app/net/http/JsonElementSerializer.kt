// Stand-in for kotlinx.serialization.json's JsonElementSerializer: its descriptor, a sealed type whose elements are the five JSON subtypes (deferred).
package app.net.http

import app.serialization.Descriptor
import app.serialization.DescriptorKinds
import descriptors.DescriptorFactory

object JsonElementSerializer : JsonSerializerBase {
    override val descriptor: Descriptor = DescriptorFactory.create(
        "kotlinx.serialization.json.JsonElement", DescriptorKinds.sealedKind, emptyArray<Descriptor>()
    ) { builder ->
        LambdaInvoker(0).invoke(builder)
        Unit
    }
}
