package com.lorvevan.tsdd.demo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ChatApplication.onCreateFlow() {
    val pair = handleNodeLines()
    // The result is applied on the main thread before modules are set up, which happens only on
    // success.
    withContext(Dispatchers.Main) { onCreateResult(pair) }
    if (pair.second) {
        setupModules()
    }
}
