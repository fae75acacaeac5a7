package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// The collecting kinds of AppInfoLoader2 (9: a VIP settings row watching DisplayConfig.stateFlow;
// 0: GameFragment watching the game list): each value of flow goes to action. The block runs
// until the scope it was launched in is cancelled.
class FlowActionCollector(
    private val flow: Flow<*>,
    private val action: AxisProvider
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        flow.collect { action.invoke(it) }
        return Unit
    }
}
