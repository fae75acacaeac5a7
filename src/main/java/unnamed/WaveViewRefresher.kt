/*
 * Animates a WaveView by advancing its r field by 8 modulo 1000 (996 becomes 4), invalidating on
 * the main thread, and waiting 16 ms per step until cancelled.
 */
package unnamed

import com.caldazo.walkr.view.WaveView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class WaveViewRefresher(private val view: WaveView) {
    suspend fun start() = withContext(Dispatchers.Main) {
        while (true) {
            withContext(Dispatchers.Default) {
                view.r = (view.r + 8) % 1000
            }
            view.invalidate()
            delay(16L)
        }
    }
}
