package tools.utils.helper.data

/**
 * One status cell of the network check: the service name, the host it is measured against and its
 * last response time in ms.
 */
data class NetworkStatus(
    val networkType: String,
    val host: String,
    var responseTimeMs: Long,
    var isNetworkError: Boolean = false,
)
