/*
 * Adapts a flow and an AxisProvider into a suspend block: collection suspends while the flow is
 * active, passes every emitted value to action in order, and returns Unit only if the flow
 * completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// The collecting block of AppInfoLoader2's kinds 0 (GameFragment watching the game list) and 9 (a
// VIP settings row watching DisplayConfig.stateFlow), run while their owner is started: each value
// of flow goes to action. The block runs until the scope it was launched in is cancelled.
class FlowActionCollector(
    private val flow: Flow<*>,
    private val action: AxisProvider
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        flow.collect { action.invoke(it) }
        return Unit
    }
}
