/*
 * Suppressing visibility checks lets this extension call ChannelFlowOperator's internal
 * flowCollect, passing the collector straight through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T> ChannelFlowOperator<*, T>.collectWithContextUndispatchedBody(collector: FlowCollector<T>) {
    flowCollect(collector)
}
