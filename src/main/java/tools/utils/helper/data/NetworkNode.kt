package tools.utils.helper.data

/**
 * One server line from the node list (Gson-built). httpResponseTimeMs (speed) stays -1 until a
 * latency test succeeds; tested is set once the line has been tested. tested, success, status and
 * httpResponseTimeMs are the same values as isTested, isSuccess, message and speed.
 */
data class NetworkNode(
    val name: String = "",
    val data: NodeData? = null,
    var isTested: Boolean = false,
    var isSuccess: Boolean = false,
    var message: String = "",
    var speed: Long = -1L,
) {
    var tested: Boolean
        @JvmName("getTestedAlias") get() = isTested
        @JvmName("setTestedAlias") set(value) { isTested = value }

    var success: Boolean
        @JvmName("getSuccessAlias") get() = isSuccess
        @JvmName("setSuccessAlias") set(value) { isSuccess = value }

    var status: String
        get() = message
        set(value) { message = value }

    var httpResponseTimeMs: Long
        get() = speed
        set(value) { speed = value }
}
