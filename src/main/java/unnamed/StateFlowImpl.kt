/*
 * Holds one current value and hands changes to collectors, conflated, so each collector emits only
 * the latest value when it differs from its last emission. Null is stored as NULL_VALUE. setValue
 * changes the state under the lock, then walks the slots: a parked continuation is resumed, and
 * NONE becomes PENDING so that collector skips its next suspension. version is odd while a
 * notification pass runs.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

class StateFlowImpl(initialState: Any?): BaseStateFlow<UnitValue>(), StateFlowCollector<Any?>, FlowHolder<Any?> {
    @Volatile
    private var _state: Any? = initialState
    private var version = 0

    override suspend fun collect(collector: Flow<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val job = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = _state
                if (job != null && !job.isActive) throw job.getCancellationException()
                // oldState starts null, and stored states are never null, so the first pass always
                // emits.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL_VALUE) null else newState, )
                    oldState = newState
                }
                // wait for the next update unless one is already pending
                if (slot.state.getAndSet(NONE)!! !== PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!slot.state.compareAndSet(NONE, cont)) cont.resume(Unit)
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    override suspend fun emit(value: Any?) = setValue(value)

    override fun create(): UnitValue = UnitValue()

    override fun arr(): Array<UnitValue?> = arrayOfNulls(2)

    fun setValue(value: Any?) {
        val newState = value ?: NULL_VALUE
        var curSequence: Int
        var curSlots: Array<UnitValue?>?
        synchronized(this) {
            if (_state == newState) return
            _state = newState
            curSequence = version
            // Adding 2 keeps version odd but changes it, so the running pass sees the change and
            // loops again.
            if (curSequence and 1 != 0) {
                // another caller is already notifying the collectors
                version = curSequence + 2
                return
            }
            // Incrementing makes version odd and marks this caller as the notifier, so 4 becomes
            // 5.
            curSequence++
            version = curSequence
            curSlots = slots
        }
        while (true) {
            val slotsNow = curSlots
            if (slotsNow != null) {
                for (slot in slotsNow) {
                    if (slot == null) continue
                    val state = slot.state
                    while (true) {
                        val current = state.get() ?: break
                        if (current === PENDING) break
                        if (current === NONE) {
                            if (state.compareAndSet(current, PENDING)) break
                        } else if (state.compareAndSet(current, NONE)) {
                            @Suppress("UNCHECKED_CAST")
                            (current as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            synchronized(this) {
                // If nothing changed during the pass, version becomes even, for example 5 to 6,
                // and notifying ends. Otherwise the slots are reread and notified again.
                if (version == curSequence) {
                    version = curSequence + 1
                    return
                }
                curSlots = slots
                curSequence = version
            }
        }
    }
}
