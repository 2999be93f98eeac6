package tools.utils.helper.data

/**
 * The row shown instead of the node list when fetching it failed.
 */
data class NetworkNodeError(val message: String, val loading: Boolean)
