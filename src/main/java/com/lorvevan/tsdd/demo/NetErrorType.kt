/*
 * Outcomes of a network check, ranging from success to having no usable node.
 */
package com.lorvevan.tsdd.demo

enum class NetErrorType {
    /** 网络可用 */
    SUCCESS,
    /** 网络连接不可用 */
    NETWORK_UNAVAILABLE,
    /** 网络超时（timeout） */
    NETWORK_TIMEOUT,
    /** 没有可用节点 */
    NETWORK_NO_NODE_AVAILABLE
}
