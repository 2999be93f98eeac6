package tools.utils.helper.data

/**
 * One server line from the node list (Gson-built). httpResponseTimeMs stays -1 until a latency
 * test succeeds; tested is set once the line has been tested.
 */
data class NetworkNode(
    val name: String = "",
    val data: NodeData? = null,
    var tested: Boolean = false,
    var success: Boolean = false,
    var status: String = "",
    var httpResponseTimeMs: Long = -1L,
)
