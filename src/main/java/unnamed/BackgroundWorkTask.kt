/*
 * Runs one of three suspended jobs picked by an integer code, casting the payload to whatever that
 * job needs. Code 0 waits for SaverConstants to be ready and flushes every entry. Code 1 runs a
 * CoroutineWorker and passes its outcome to the worker's future. Any other code rebuilds a
 * MovingDotView's dot list from drawables loaded on the IO dispatcher.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.work.CoroutineWorker
import com.caldazo.avengers.game.view.MovingDotView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackgroundWorkTask {

    /**
     * Selects the branch in invoke: 0, 1, or anything else.
     */
    private var type: Int
    /**
     * Its expected type depends on type; a mismatch makes the cast in invoke throw
     * ClassCastException.
     */
    private var payload: Any

    constructor(type: Int, payload: Any) {
        this.type = type
        this.payload = payload
    }

    suspend operator fun invoke() {
        when (type) {
            0 -> {
                // Flushing starts only after awaitReady returns.
                SaverConstants.awaitReady()
                for (key in SaverConstants.entries) key.flush()
            }

            1 -> {
                val me = payload as CoroutineWorker
                val worker = me.future
                // Any throwable from doWork goes into the future instead of escaping invoke, so
                // whoever waits on the future sees the failure.
                try {
                    val result = me.doWork()
                    worker.set(result)
                } catch (th: Throwable) {
                    worker.setException(th)
                }
            }

            else -> {
                val waterActivity = this.payload as MovingDotView
                val drawableList: List<Drawable?> =
                    withContext(Dispatchers.IO) { AppDetailLoader(waterActivity).invoke() }
                waterActivity.mDots.clear()
                val count = if (drawableList.isEmpty()) {
                    waterActivity.dotCount
                } else {
                    waterActivity.dotCount
                }
                // Drawables are reused in a cycle. For example, 3 drawables and 5 dots give
                // indices 0, 1, 2, 0, 1, and an empty list gives dots with a null drawable.
                for (i in 0 until count) {
                    val dot =
                        if (drawableList.isEmpty()) {
                            Dot(null)
                        } else {
                            Dot(drawableList[i % drawableList.size])
                        }
                    waterActivity.mDots.add(dot)
                }
            }
        }
    }
}
