/*
 * Gathers suspending helpers for state tracking and for two fragments. Some pass a flow or source
 * on to a collector. One registers a listener with a shared tracker and keeps the producer open
 * until the channel closes. The fragment extensions build their text or list rows through a
 * withContext step, and only after it resumes do they show a sheet or swap adapter items.
 */
package unnamed

import com.caldazo.avengers.cpu.CpuFragment
import com.caldazo.hawkeye.MemoryFragment
import com.caldazo.avengers.sheet.SheetTextInfo
import com.caldazo.marvel_framework.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

suspend fun dispatchActions(holder: StateFlowSlotHolder, dispatcher: ActionDispatcher) {
    holder.collect(FlowEmitterArgs(dispatcher, 0))
}

suspend fun produceState(scope: ProducerScope<TrackedState>, source: StateSource) {
    source.produce(scope)
}

suspend fun trackState(scope: ProducerScope<TrackedState>, controller: StateController) {
    val listener = StateListener(controller, scope)
    val tracker = controller.tracker
    // Registration, the first-listener setup and the initial send all happen under tracker.lock.
    // No suspension may occur inside synchronized, so the initial state goes out with the
    // non-suspending trySend.
    synchronized(tracker.lock) {
        // If add returns false, nothing is sent, but the call still waits for the channel to close
        // below.
        if (tracker.listeners.add(listener)) {
            // the first listener reads the initial state and starts tracking
            if (tracker.listeners.size == 1) {
                // currentState is set before startTracking, so the isConstrained check below has a
                // value to test even for the first listener.
                tracker.currentState = tracker.readSystemState()
                TrackerLogger.get().debug(
                    TrackerTags.TAG,
                    tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                )
                tracker.startTracking()
            }
            val state = if (controller.isConstrained(tracker.currentState)) {
                StateNotMet(controller.reason())
            } else {
                StateMet
            }
            scope.trySend(state)
        }
    }
    // Suspends until the consumer closes or cancels the channel, then runs ListenerRemoval with
    // this same listener instance.
    scope.awaitClose(ListenerRemoval(controller, listener))
}

suspend fun CpuFragment.showCpuInfo() {
    val context = requireContext()
    val text: String = withContext(Dispatchers.Main, InfoTextTask(2, null, 2))
    // requireView is read only after the text is ready, so the sheet attaches to the fragment's
    // view as it is at that moment.
    SheetTextInfo(context, text).show(requireView())
}

suspend fun runOnMainImmediate(holder: LifecycleScopeHolder, block: suspend CoroutineScope.() -> Unit) {
    // Main.immediate runs the task without a re-dispatch when the caller is already on the main
    // thread.
    withContext(Dispatchers.Main.immediate, LifecycleBlockTask(holder.lifecycle, block, null, 0))
}

suspend fun MemoryFragment.showMemoryInfo() {
    val context = requireContext()
    val text: String = withContext(Dispatchers.Main, InfoTextTask(2, null, 3))
    SheetTextInfo(context, text).show(requireView())
}

suspend fun MemoryFragment.loadMemoryItems() {
    val itemList = ArrayList<ListItem>()
    // With a null context the comparison is false, so no ad row is added.
    if (context?.packageName == "com.caldazo.captain") {
        val adConfig = AdConfig(
            "ca-app-pub-0000000000000000/0000000000",
            true,
            DimensionUtil.toPixels(1, 16f),
            DimensionUtil.toPixels(1, 16f),
            DimensionUtil.toPixels(1, 8f),
            0
        )
        itemList.add(ListItem(1004, adConfig))
    }
    itemList.add(ListItem(ListIds.TITLE, getString(R.string.memory_indicator_summary)))
    itemList.add(ListItem(ListIds.MEMORY_INDICATOR))
    itemList.add(
        ListItem(
            ListIds.MEMORY_INFO,
            getString(R.string.memory_mem_info),
            MemoryInfoClick(4, this)
        )
    )
    itemList.add(ListItem(1001, CardPadding(DimensionUtil.toPixels(1, 16f))))
    itemList.add(ListItem(ListIds.MEMORY_USAGE))

    // The scan runs on the IO dispatcher. The rows built above exist only in this local list until
    // the adapter is updated at the end.
    val cleanable = withContext(Dispatchers.IO, CleanableScanTask(2, null, 2))

    itemList.add(ListItem(ListIds.TITLE, getString(R.string.memory_indicator_cleanable)))
    itemList.add(ListItem(1001, CardPadding(DimensionUtil.toPixels(1, 16f))))
    val divider = CardPadding(
        DimensionUtil.toPixels(1, 16f),
        true,
        DimensionUtil.toPixels(1, 66f),
        DimensionUtil.toPixels(1, 16f)
    )
    // Each cleanable item adds a row plus a divider. For example, three items add six entries, and
    // the removal below leaves five.
    for (item in cleanable) {
        itemList.add(ListItem(ListIds.CLEANABLE_ITEM, item))
        itemList.add(ListItem(1001, divider))
    }
    // drop the divider after the last cleanable item
    if (cleanable.isNotEmpty() && itemList.isNotEmpty()) {
        itemList.removeAt(itemList.size - 1)
    }

    // The bottom padding depends on the application's package name, not on the fragment's context.
    val bottomSpace = if (AppContext.get().packageName == "com.caldazo.marvel") {
        DimensionUtil.toPixels(1, 120f)
    } else {
        DimensionUtil.toPixels(1, 30f)
    }
    itemList.add(ListItem(1001, CardPadding(bottomSpace)))

    val listAdapter = requireAdapter()
    // The whole list is replaced at once, and notifyDataSetChanged redraws every row.
    listAdapter.items = itemList
    listAdapter.notifyDataSetChanged()
}

suspend fun dispatchStateActions(state: ObservableState, dispatcher: ActionDispatcher) {
    state.collect(FlowEmitterArgs(dispatcher, 1))
}

suspend fun awaitPending(work: PendingWork) {
    work.await()
}

/**
 * Runs the block directly with this scope as its receiver, in the caller's context, without
 * creating a new scope or switching dispatcher.
 */
suspend fun CoroutineScope.runScoped(block: suspend CoroutineScope.() -> Unit) {
    block(this)
}
