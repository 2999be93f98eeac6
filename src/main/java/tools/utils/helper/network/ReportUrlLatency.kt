/*
 * Posts elapsed milliseconds: nodeTime 1350 minus startTime 1000 gives 350.
 */
package tools.utils.helper.network

internal fun reportUrlLatency(nodeTime: Long, startTime: Long) {
    SpeedTester.defaultHeaders.postValue(nodeTime - startTime)
}
