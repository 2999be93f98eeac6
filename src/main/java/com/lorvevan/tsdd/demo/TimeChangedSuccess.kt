/*
 * Passes a fixed (SUCCESS, true) pair to sharedLock.j and sets networkReady, skipping
 * onCreateResult's gateway fallback.
 */
package com.lorvevan.tsdd.demo

import appstate.AppState
import kotlin.Pair

internal suspend fun ChatApplication.timeChangedSuccess() {
    ChatApplication.sharedLock.j(Pair(NetErrorType.SUCCESS, true))
    AppState.networkReady = true
}
