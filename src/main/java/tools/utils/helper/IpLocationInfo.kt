package tools.utils.helper

/**
 * Public IP and its location as answered by the IP lookup service (JSON fields query, country,
 * regionName, city). Unknown fields stay empty.
 */
data class IpLocationInfo(
    var query: String = "",
    var country: String = "",
    var regionName: String = "",
    var city: String = "",
)
