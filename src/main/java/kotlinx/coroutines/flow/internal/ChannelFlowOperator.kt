/*
 * Base class for flow operators that wrap an upstream flow and may run it through a channel.
 * Subclasses supply flowCollect. collect decides whether to call it directly in the caller's
 * coroutine, to run it undispatched in a merged context, or to defer to ChannelFlow's
 * channel-based collection. In that last case collectTo feeds flowCollect a SendingCollector over
 * the producer scope.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Subclasses collect the upstream here and emit into the given collector, in whatever context
     * collect chose.
     */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    // Runs the upstream in the new context without dispatching, emitting back in the caller's context
    private suspend fun collectWithContextUndispatched(collector: FlowCollector<T>, newContext: CoroutineContext) {
        // The caller's context is captured before switching, so emissions made inside newContext
        // are delivered back in it.
        val originalContextCollector = collector.withUndispatchedContextCollector(coroutineContext)
        return withContextUndispatched(newContext, originalContextCollector) { flowCollect(it) }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        // Without a required channel, collect in place when only the context differs
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val oldContext = coroutineContext // capture context
            val newContext = oldContext + context
            if (newContext == oldContext) {
                return flowCollect(collector)
            }
            // The dispatcher is the same and only other elements differ, so no thread hop is
            // needed and the context is swapped in place.
            if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        super.collect(collector)
    }

    override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    override fun toString(): String = "$flow -> ${super.toString()}"
}
