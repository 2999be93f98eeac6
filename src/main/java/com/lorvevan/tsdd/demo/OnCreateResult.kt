/*
 * Passes the startup result to sharedLock.j and stores its Boolean in AppState.networkReady. A
 * false Boolean falls back to a fixed gateway host.
 */
package com.lorvevan.tsdd.demo

import appstate.AppState
import kotlin.Pair

internal suspend fun ChatApplication.onCreateResult(result: Pair<NetErrorType, Boolean>) {
    ChatApplication.sharedLock.j(result)
    AppState.networkReady = result.second
    // 节点不可用时改用固定地址请求 baseUrl
    if (!result.second) {
        handleRequestBaseUrl("gateway.example")
    }
}
