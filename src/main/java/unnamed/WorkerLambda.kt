/*
 * Runs a suspend block in one of two ways: on a fresh dispatcher tied to the caller's Job, with an
 * observer built from source around it, or directly on the main dispatcher without that setup.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class WorkerLambda(
    private val source: b60,
    private val block: suspend CoroutineScope.() -> Any?
) {

    // Runs the block on a pausing dispatcher that is bound to the parent job.
    suspend fun run(scope: CoroutineScope): Any? {
        // Fails with IllegalStateException when the scope has no Job.
        val job = scope.coroutineContext[Job]
            ?: error("when[State] methods should have a parent job")
        val dispatcher = wh0()
        val observer = s50(source, dispatcher.d, job)
        try {
            return withContext(dispatcher, block)
        } finally {
            // Because this call is in finally, it runs even if the block throws or is cancelled.
            observer.a()
        }
    }

    suspend fun runRepeat(scope: CoroutineScope) {
        // With immediate, there is no redispatch when the code is already on the main thread. The
        // block gets the caller's scope, not the withContext scope.
        withContext(Dispatchers.Main.immediate) {
            block(scope)
        }
    }
}
