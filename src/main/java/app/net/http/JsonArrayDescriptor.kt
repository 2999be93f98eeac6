/*
 * Describes a JSON array as a list of JSON elements, with JsonArray's own serial name replacing
 * the list's.
 */
package app.net.http

import app.serialization.ListLikeDescriptor
import app.serialization.SerialDescriptor

internal object JsonArrayDescriptor : SerialDescriptor by ListLikeDescriptor(JsonElementSerializer.descriptor) {
    const val SERIAL_NAME = "kotlinx.serialization.json.JsonArray"
    override val serialName: String
        get() = SERIAL_NAME
}
