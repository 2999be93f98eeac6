/*
 * Waits 500 ms, marks success on the main thread, and then requests the given base URL and sets up
 * modules.
 */
package com.lorvevan.tsdd.demo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ChatApplication.timeChangedRetry(baseUrl: String) {
    delay(500)
    withContext(Dispatchers.Main) { timeChangedSuccess() }
    handleRequestBaseUrl(baseUrl)
    setupModules()
}
