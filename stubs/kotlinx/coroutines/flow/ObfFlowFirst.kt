// Stand-in for kotlinx.coroutines' Flow.first() as the app names it (obfuscated name j): the first
// value the flow emits.
@file:JvmName("ObfFlowFirstKt")

package kotlinx.coroutines.flow

suspend fun <T> g<T>.j(): T = first()
