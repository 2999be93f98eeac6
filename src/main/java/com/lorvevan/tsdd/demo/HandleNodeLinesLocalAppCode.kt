/*
 * Gets the app code by calling j on the flow; a non-String or null result, or any Exception,
 * yields an empty string.
 */
package com.lorvevan.tsdd.demo

import kotlinx.coroutines.flow.g
import kotlinx.coroutines.flow.j

private suspend fun localAppCode(appUpdateFlow: g<Any?>): String {
    return try {
        appUpdateFlow.j() as? String ?: ""
    } catch (e: Exception) {
        ""
    }
}
