/*
 * Reads each core's maximum or minimum frequency once and caches the list in SystemStats for later
 * calls. Each value comes from that core's sysfs cpufreq file, read on the IO dispatcher one core
 * at a time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

class CpuFreqReader(val type: Int): suspend (CoroutineScope) -> List<Long> {
    override suspend fun invoke(scope: CoroutineScope): List<Long> {
        // type 0 reads the maximum frequencies, any other type the minimum ones
        val cache = if (type == 0) SystemStats.cpuMaxFreqs else SystemStats.cpuMinFreqs
        // An empty cache counts as unread, so a zero-core result is read again on every call.
        if (cache.isNotEmpty()) {
            return cache
        }
        return ArrayList<Long>().also { freqs ->
            val count: Int = SystemStats.cpuCount()
            val name = if (type == 0) "cpuinfo_max_freq" else "cpuinfo_min_freq"
            for (index in 0 until count) {
                val value = withContext(Dispatchers.IO, FileReadTask("/sys/devices/system/cpu/cpu$index/cpufreq/$name", 1))
                freqs.add(value)
            }
            if (type == 0) SystemStats.cpuMaxFreqs = freqs else SystemStats.cpuMinFreqs = freqs
        }
    }
}
