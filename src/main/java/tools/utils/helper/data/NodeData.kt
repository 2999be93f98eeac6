/*
 * Holds one node's HTTP, TCP and WSS address strings, each defaulting to empty, for Gson and
 * kotlinx.serialization.
 */
package tools.utils.helper.data

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class NodeData(
    @SerializedName("http_url") // gson
    val httpUrl: String = "",

    @SerializedName("tcp_url")
    val tcpUrl: String = "",

    @SerializedName("wss_url")
    val wssUrl: String = "",
)
