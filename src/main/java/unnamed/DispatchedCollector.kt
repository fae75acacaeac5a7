package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Tags each value with its flow index so the receiver knows which flow produced it.
 */
class DispatchedCollector(private val upstream: SendChannel<FlowValue>, private val index: Int): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Suspends while the channel is full.
        upstream.send(FlowValue(index, value))
        // lets the other collected flows get a turn
        yield()
    }
}
