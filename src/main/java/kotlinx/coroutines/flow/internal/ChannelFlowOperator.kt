/*
 * Base for channel flows that wrap an upstream flow. It keeps that flow in a public field, and
 * subclasses define how it is collected by implementing flowCollect.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi
internal abstract class ChannelFlowOperator<T>(
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    @JvmField
    public val flow: Flow<T> = flow

    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    // Block that collects into whichever collector it is handed
    private fun collectWithContextUndispatched(): suspend (FlowCollector<T>) -> Unit = { flowCollect(it) }

}
