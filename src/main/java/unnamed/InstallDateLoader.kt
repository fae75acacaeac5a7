/*
 * Formats a package's first-install and last-update times as date strings and caches each on its
 * AppEntry, so later calls return the stored text. Both read the PackageInfo from loadReceiverInfo
 * and fall back to "unknown" if anything throws.
 */
package unnamed

import com.caldazo.walkr.R
import java.util.Date

object InstallDateLoader {
    suspend fun loadFirstInstallDate(entry: AppEntry): String {
        entry.firstInstallDate?.let { return it }
        val newDate = try {
            val info = entry.loadReceiverInfo()
            // When the PackageInfo is null, the time falls back to 0, the epoch, rather than to
            // "unknown".
            val calDate = Date(info?.firstInstallTime ?: 0L)
            val f = R.string.date_year_month_day_format
            DateFormatter.formatDate(calDate, f)
        } catch (ignored: Exception) {
            "unknown"
        }
        entry.firstInstallDate = newDate
        return newDate
    }

    suspend fun loadLastUpdateDate(entry: AppEntry): String{
        entry.lastUpdateDate?.let { return it }
        val newDate = try {
            val info = entry.loadReceiverInfo()
            DateFormatter.formatDate(
                Date(info?.lastUpdateTime ?: 0L),
                R.string.date_year_month_day_format)
        } catch (e: Exception) {
            "unknown"
        }
        entry.lastUpdateDate = newDate
        return newDate
    }
}
