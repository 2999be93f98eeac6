/*
 * Runs handleNodeLines, hands its result to onCreateResult on the main thread, and calls
 * setupModules only when the Boolean is true.
 */
package com.lorvevan.tsdd.demo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatApplication.onCreateFlow() {
    @Suppress("UNCHECKED_CAST")
    val pair = handleNodeLines() as Pair<NetErrorType, Boolean>
    withContext(Dispatchers.Main) { onCreateResult(pair) }
    if (pair.second) {
        setupModules()
    }
}
