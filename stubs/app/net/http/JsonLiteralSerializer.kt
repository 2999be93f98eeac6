// Stand-in for kotlinx.serialization.json's JsonLiteralSerializer: its descriptor (a string-kind primitive).
package app.net.http

import app.serialization.Descriptor
import app.serialization.DescriptorKinds
import descriptors.DescriptorFactory

object JsonLiteralSerializer : JsonSerializerBase {
    override val descriptor: Descriptor = DescriptorFactory.create(
        "kotlinx.serialization.json.JsonLiteral", DescriptorKinds.stringKind, emptyArray<Descriptor>()
    ) { Unit }
}
