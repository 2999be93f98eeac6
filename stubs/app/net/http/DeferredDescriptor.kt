// Stand-in for kotlinx.serialization.json's defer(): a descriptor that asks its serializer for the real descriptor
// on first use, so the JsonElement descriptor can name its own subtypes.
package app.net.http

import app.serialization.Descriptor
import app.serialization.DescriptorKinds
import app.serialization.SerialDescriptor
import io.ktor.client.plugins.s_2
import lambda.types.Function0

class DeferredDescriptor(private val deferred: Function0) : Descriptor {
    private val original: Any by lazy { (deferred.invoke() as JsonSerializerBase).descriptor }

    override fun getSerialName(): String = when (val d = original) {
        is Descriptor -> d.serialName
        else -> (d as SerialDescriptor).serialName
    }

    // A Kotlin SerialDescriptor here is list-like (JsonArrayDescriptor): one element, named "0".
    override fun getKind(): s_2 = (original as? Descriptor)?.kind ?: DescriptorKinds.listKind

    override fun isNullable(): Boolean = (original as? Descriptor)?.isNullable ?: false

    override fun getElementsCount(): Int = (original as? Descriptor)?.elementsCount ?: 1

    override fun getElementName(index: Int): String = (original as? Descriptor)?.getElementName(index) ?: index.toString()

    override fun getElementDescriptor(index: Int): Descriptor =
        (original as? Descriptor)?.getElementDescriptor(index)
            ?: (original as SerialDescriptor).listElementDescriptor as Descriptor
}
