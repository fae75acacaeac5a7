package unnamed

import com.caldazo.avengers.clean.CleanActivity
import com.caldazo.marvel_framework.`R$string`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CleanScanTask(private val activity: CleanActivity, private val scanId: Int) {
    suspend fun run(scope: CoroutineScope) {
        try {
            activity.showEmptyState(`R$string`.clean_scanning, true)
            val startTime = System.currentTimeMillis()
            activity.updateSizeText(0)
            // Collection runs on the IO dispatcher so the main thread stays free. StorageCleaner
            // mode 0 is the storage scan, returning one AppGroup per category.
            activity.items = withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                StorageCleaner(activity, 0).run() as List<AppGroup>
            }
            var finalSize: Long = 0
            // Only enabled items count toward the total.
            for ((_, value) in activity.getEnabledItems()) {
                for (item in value) {
                    finalSize += item.size
                }
            }
            // Stretch the progress animation so the scan lasts about three seconds, never under 300 ms.
            var delay: Long = 3000 - (System.currentTimeMillis() - startTime)
            if (delay < 0) {
                delay = 0
            }
            if (delay < 300) {
                delay = 300
            }
            activity.animateProgress(finalSize, delay)
            activity.selectDefaults()
            activity.refreshList()
        } finally {
            // Only the latest scan hides the indicator, so a stale scan finishing late leaves a
            // newer one's indicator showing.
            if (scanId == activity.scanGeneration) {
                activity.showEmptyState(`R$string`.clean_scanning, false)
            }
        }
    }
}
