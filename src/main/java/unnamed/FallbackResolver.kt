/*
 * Emits the first value differing from UnconstrainedState.defaultValue, or that default if none
 * differs or the array is empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object FallbackResolver {
    suspend fun FlowCollector<ConstraintState>.resolve(values: Array<ConstraintState>) {
        val result = values.firstOrNull { it != UnconstrainedState.defaultValue }
            ?: UnconstrainedState.defaultValue
        emit(result)
    }
}
