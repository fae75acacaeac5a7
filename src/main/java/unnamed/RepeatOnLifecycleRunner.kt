/*
 * Keeps block running only while the lifecycle is between ON_START and ON_STOP, until the caller's
 * coroutine ends. invoke stays suspended inside suspendCancellableCoroutine while the observer
 * owns the job. Whenever that wait ends, the finally block cancels any running job and unregisters
 * the observer.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class RepeatOnLifecycleRunner(
    private val lifecycle: Lifecycle,
    private val scope: CoroutineScope, private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke() {
        // A destroyed lifecycle returns at once, without registering an observer.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED)
            return
        // These Ref holders let the observer store the job it starts and let the finally block
        // read it.
        val job = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleEventObserver?>()
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                // the observer starts the block on ON_START and cancels it on ON_STOP
                val lifecycleObserver = RepeatOnLifecycleObserver(
                    Lifecycle.Event.ON_START, job, scope,
                    Lifecycle.Event.ON_STOP, cont, Mutex(), block
                )
                observer.element = lifecycleObserver
                lifecycle.addObserver(lifecycleObserver)
            }
        } finally {
            // This runs on cancellation too, so no block outlives invoke.
            job.element?.cancel(null)
            observer.element?.let { lifecycle.removeObserver(it) }
        }
    }

}
