/*
 * A single Runnable type that runs one of many unrelated UI, database and worker callbacks, chosen
 * by kind, with target cast to the type that branch expects. Callers post it to views or handlers,
 * and a wrong kind/target pairing fails with ClassCastException on the cast. The auto-scroll
 * branches (0 and 11) and the frame counter (8) post the same instance again, so each keeps
 * running until its own stop condition is met. The secondary constructor fixes kind at 22, which
 * falls into the else branch and fails the given WorkFuture. queryInvalidatedIds exists for branch
 * 10 and reads through the same target.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Rect
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.helper.widget.Carousel
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.ListFragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.work.Worker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout

class TaskRunnable(val kind: Int, val target: Any) : java.lang.Runnable {

    constructor(worker: Worker, future: WorkFuture) : this(22, future)

    override fun run() {
        when (kind) {
            0 -> {
                val helper = target as SwipeDriver
                val r = helper.targetView
                val scroller = helper.scroller
                if (!helper.animating) return

                // The first run after a restart resets the scroller clock, leaving stopTime at -1,
                // so the ramp-down check below cannot end it straight away.
                if (helper.needsReset) {
                    helper.needsReset = false
                    val time = AnimationUtils.currentAnimationTimeMillis()
                    scroller.startTime = time
                    scroller.stopTime = -1L
                    scroller.deltaTime = time
                    scroller.stopValue = 0.5f
                }

                // Once stopTime is set, the scroll keeps going through rampDownDuration and then
                // stops for good.
                if (scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() >  scroller.stopTime + scroller.rampDownDuration) {
                    helper.animating = false
                    return
                }

                if (!helper.shouldAnimate()) {
                    helper.animating = false
                    return
                }

                // The touched view gets one ACTION_CANCEL, so the press that began the auto-scroll
                // is not handled as a click or a drag.
                if (helper.needsCancel) {
                    helper.needsCancel = false
                    val now = SystemClock.uptimeMillis()
                    val cancelEvent = MotionEvent.obtain(now, now,
                        MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                    r.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }

                if (scroller.deltaTime != 0L) {
                    val now = AnimationUtils.currentAnimationTimeMillis()
                    val sx = scroller.valueAt(now)
                    val sdx = now - scroller.deltaTime
                    scroller.deltaTime = now
                    // The factor 4s(1 − s) peaks at 1 when s is 0.5; with 16 ms elapsed and a
                    // targetVelocityY of 0.5 the list scrolls by 8 pixels.
                    val dx = (sdx * (sx * 4f + -4f * sx * sx) * scroller.targetVelocityY).toInt()
                    helper.listView.scrollListBy(dx)
                    // Reposting on the next animation frame keeps the scroll going until one of
                    // the checks above ends it.
                    r.postOnAnimation(this)
                } else {
                    LogUtils.fail("Cannot compute scroll delta before calling start()")
                }
            }
            1 -> {
                val helper = target as SheetState
                // Cleared first, so a new settle step can be posted while this one runs.
                helper.posted = false
                val view = helper.behavior as BottomSheetBehavior<*>
                val behavior = view.R
                if (behavior != null && behavior.continueSettling()) {
                    helper.settleTo(helper.targetState)
                } else if (view.Q == BottomSheetBehavior.STATE_SETTLING) {
                    view.P(helper.targetState)
                }
            }
            2 -> {
                val helper = target as Carousel
                helper.q.setProgress(0f)
                throw NullPointerException()
            }
            3 -> {
                val helper = target as ViewTransition
                // The view leaves the container's transition before the effect is completed.
                helper.container.endViewTransition(helper.view)
                helper.effect.complete()
            }
            4 -> {
                val helper = target as DialogFragment
                helper.a0.onDismiss(helper.i0)
            }
            5 -> {
                val helper = target as DrawerState
                val edge = helper.drawerLayout
                // A left drawer's target is edgeSize minus its width, leaving edgeSize pixels
                // showing: an edge of 20 and a width of 300 give -280. A right drawer's target is
                // the parent width minus edgeSize.
                val baseX = helper.dragger.edgeSize
                val gravity = helper.gravity
                val leftEdge = gravity == Gravity.LEFT
                val childToClose: View?
                val targetX: Int
                if (leftEdge) {
                    childToClose = edge.e(Gravity.LEFT)
                    targetX = baseX + (childToClose?.width?.let { -it } ?: 0)
                } else {
                    childToClose = edge.e(Gravity.RIGHT)
                    targetX = edge.width - baseX
                }
                if (childToClose == null) return

                // The drawer moves only when it is further out of view than the peek position,
                // which for a left drawer means a smaller left value.
                val shouldClose = (leftEdge && childToClose.left < targetX) || (!leftEdge && childToClose.left > targetX)
                if (shouldClose && edge.g(childToClose) == 0) {
                    val lp = childToClose.layoutParams as (DrawerParams)

                    helper.dragger.smoothSlideViewTo(childToClose, targetX, childToClose.top)
                    // The drawer's layout params are marked as peeking once the slide toward the
                    // peek position has started.
                    lp.peeking = true

                    edge.invalidate()

                    val otherEdgeGravity = if (gravity == Gravity.LEFT) Gravity.RIGHT else Gravity.LEFT
                    val otherChild = edge.e(otherEdgeGravity)
                    if (otherChild != null) edge.c(otherChild, true)

                    // Every child is sent one ACTION_CANCEL, and setting the flag afterwards stops
                    // it being sent again on later runs until the flag is cleared.
                    if (!edge.r) {
                        val now = SystemClock.uptimeMillis()
                        val cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)

                        val childCount = edge.childCount
                        for (i in 0..<childCount) edge.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        cancelEvent.recycle()

                        edge.r = true
                    }
                }
            }
            6 -> {
                val helper = target as FlowLayoutHolder
                // The pending action is cleared before the drawable state is refreshed.
                helper.pendingAction = null
                helper.drawableStateChanged()
            }
            7 -> {
                val helper = target as IndicatorHolder
                val animator = helper.animator
                // State 1 cancels the running animation and state 2 goes straight on; any other
                // state leaves the animator alone.
                when (helper.animationState) {
                    1 -> animator.cancel()
                    2 -> {}
                    else -> return
                }
                helper.animationState = 3
                // animatedValue must be a Float here, and from it the value animates down to 0
                // over 500 ms in state 3.
                animator.setFloatValues(animator.animatedValue as Float, 0f)
                animator.duration = 500L
                animator.start()
            }
            8 -> {
                val now = System.currentTimeMillis()
                val helper = target as FpsState
                // Frames counted since the last run, divided by the elapsed seconds; 58 frames
                // over 1000 ms show 58. The counter is reset and the next report is scheduled a
                // second later.
                val d = (now - helper.lastTime) / 1000f
                val result = (helper.frameCount / d).toInt()
                helper.contentView.text = result.toString()
                helper.frameCount = 0
                helper.lastTime = now
                helper.handler.postDelayed(this, 1000)
            }
            9 -> {
                val helper = target as FlagHolder
                helper.execPending(true)
            }
            10 -> {
                val helper = target as LinkedNodeIterator
                val lock = helper.database.closeLock
                var invalidatedTables: Set<Int>
                // Holding the close lock keeps the database open during the check, and the finally
                // block releases it even on the early returns.
                lock.lock()
                try {
                    // compareAndSet clears the pending flag atomically, so of two runs racing here
                    // only one goes on to read.
                    if (helper.ensureInitialized() && helper.pendingRefresh.compareAndSet(true, false)) {
                        if (helper.database.inTransaction()) return else {

                            val db = (helper.database.openHelper as SqlBindWriterOwner).openWritable()
                            db.beginTransaction()
                            try {
                                // The modification log is read and reset inside one writable
                                // transaction.
                                invalidatedTables = queryInvalidatedIds()
                                db.setTransactionSuccessful()
                            } finally {
                                db.endTransaction()
                            }
                        }
                    } else return

                } catch (ex: IllegalStateException) {
                    Log.e("ROOM",
                        "Cannot run invalidation tracker. Is the db closed?", ex)
                    // A closed or failing database is logged and treated as having no invalidated
                    // tables, so no observer is notified.
                    invalidatedTables = emptySet()
                } catch (ex: SQLiteException) {
                    Log.e("ROOM",
                        "Cannot run invalidation tracker. Is the db closed?", ex)
                    invalidatedTables = emptySet()
                } finally {
                    lock.unlock()
                }
                if (invalidatedTables.isNotEmpty()) {
                    // Observers are notified after the close lock has been released, while the
                    // observer map is locked so it cannot change mid-loop.
                    synchronized(helper.observers) {
                        for (entry in helper.observers) {
                            (entry.value as ObserverWrapper).onTablesInvalidated(invalidatedTables)
                        }
                    }
                }
            }
            11 -> {
                val helper = target as ScrollController
                val scheduler = helper.callback
                helper.selected ?: return

                val currentTime = System.currentTimeMillis()
                // Long.MIN_VALUE marks that no drag scroll is under way, so the first run passes 0
                // ms to the scaling.
                val deltaTimeMs = if (helper.dragScrollStartTime == Long.MIN_VALUE) 0L else currentTime - helper.dragScrollStartTime

                val lm = helper.recyclerView.layoutManager
                var deltaX = 0
                var deltaY = 0

                val rect = helper.tmpRect ?: Rect().also { helper.tmpRect = it }
                lm.calculateDecorations(rect, helper.selected!!.view)

                if (lm.canScrollX()) {
                    // The dragged view's projected position is its start plus the drag offset;
                    // moving left with x = 10, a decoration of 0 and a padding of 16 gives left =
                    // -6, so deltaX is -6.
                    val x = (helper.selectedStartX + helper.dx).toInt()
                    val left = x - rect.left - helper.recyclerView.paddingLeft
                    if (helper.dx < 0 && left < 0) {
                        deltaX = left
                    } else if (helper.dx > 0) {
                        // For a rightward drag, deltaX becomes however far the view's right side
                        // plus its decoration would pass the padded right edge.
                        val rightDiff = helper.selected!!.view.width + x + rect.right -
                            (helper.recyclerView.width - helper.recyclerView.paddingRight)
                        if (rightDiff > 0) deltaX = rightDiff
                    }
                }

                if (lm.canScrollY()) {
                    val y = (helper.selectedStartY + helper.dy).toInt()
                    val top = y - rect.top - helper.recyclerView.paddingTop
                    if (helper.dy < 0 && top < 0) {
                        deltaY = top
                    } else if (helper.dy > 0) {
                        val bottomDiff = helper.selected!!.view.height + y + rect.bottom -
                            (helper.recyclerView.height - helper.recyclerView.paddingBottom)
                        if (bottomDiff > 0) deltaY = bottomDiff
                    }
                }

                // The raw overshoot is handed to the callback with the view size and elapsed drag
                // time, and its scaled result is what gets scrolled.
                if (deltaX != 0) with(scheduler) {
                    deltaX = scaleScroll(
                        helper.recyclerView,
                        helper.selected!!.view.width,
                        deltaX,
                        deltaTimeMs
                    )
                }
                if (deltaY != 0) with(scheduler) {
                    deltaY = scaleScroll(
                        helper.recyclerView,
                        helper.selected!!.view.height,
                        deltaY,
                        deltaTimeMs
                    )
                }

                if (deltaX != 0 || deltaY != 0) {
                    // The start time is recorded on the first scroll only, so the elapsed time
                    // keeps growing while scrolling continues.
                    if (helper.dragScrollStartTime == Long.MIN_VALUE) helper.dragScrollStartTime = currentTime
                    helper.recyclerView.scrollBy(deltaX, deltaY)
                    helper.selected?.let { helper.moveIfNecessary(it) }
                    // Removes a pending run of the helper's own scroll runnable before this one is
                    // reposted for the next frame.
                    helper.recyclerView.removeCallbacks(helper.scrollRunnable)
                    helper.recyclerView.postOnAnimation(this)
                } else {
                    // With nothing to scroll, the timer is reset so the next scroll starts again
                    // from zero elapsed time.
                    helper.dragScrollStartTime = Long.MIN_VALUE
                }
            }
            12 -> {
                val helper = target as ListFragment
                helper.a0.focusableViewAvailable(helper.a0)
            }
            13 -> {
                val helper = target as PendingHolder
                val result: Any?
                synchronized(helper.dataLock) {
                    // The pending data is taken and NOT_SET put back under the lock, so a later
                    // post schedules a new delivery; the value is set outside the lock.
                    result = helper.pendingData
                    helper.pendingData = PendingHolder.NOT_SET
                }
                helper.setValue(result)
            }
            14 -> {
                val helper = target as ViewGroup
                helper.isNestedScrollingEnabled = true
            }
            15 -> (target as MotionLayout).v0.restore()
            16 -> (target as StaggeredGridLayoutManager).F0()
            17 -> {
                val helper = target as TextInputLayout
                val tv = helper.d.endIconView
                // The end icon is clicked, then its drawables are jumped to their current state so
                // no pressed-state transition shows.
                tv.performClick()
                tv.jumpDrawablesToCurrentState()
            }
            18 -> {
                val helper = target as Toolbar
                helper.b?.let {
                    it.u?.showOverflowMenu()
                }
            }
            19 -> (target as ActionHolder).setDragState(0)
            20 -> {
                val helper = target as ViewPager
                helper.setScrollState(ViewPager.SCROLL_STATE_IDLE)
                helper.q()
            }
            21 -> {
                val helper = target as androidx.work.Worker
                try { helper.f.complete(helper.f()) }
                catch (t: Throwable) { helper.f.fail(t) }
            }

            else -> {
                val helper = target as WorkFuture
                // Kind 22, and any kind not matched above, fails the WorkFuture with an
                // IllegalStateException naming getForegroundInfo().
                try { throw IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for \n `getForegroundInfo()`") }
                catch (t: Throwable) { helper.fail(t) }
            }
        }
    }

    /** Reads the ids of the invalidated tables and clears their flags. */
    fun queryInvalidatedIds(): Set<Int> {
        val helper = target as LinkedNodeIterator

        val tables = buildSet {
            val cursor: Cursor = helper.database.query(SqlQuery(3,
                "SELECT * FROM room_table_modification_log WHERE invalidated = 1;",
                null)
            )
            cursor.use {
                while (it.moveToNext()) {
                    val tableId = it.getInt(0)
                    add(tableId)
                }
            }
        }

        if (tables.isNotEmpty()) {
            checkNotNull(helper.cleanupStatement)
            val stmt = helper.cleanupStatement
            requireNotNull(stmt)
            stmt.executeUpdateDelete()
            return tables
        }

        return tables
    }
}
