/*
 * Reports device RAM and storage figures, with the used part of RAM scaled down by a randomly
 * drawn ratio while enabled. The load functions read the system on the IO dispatcher: RAM from
 * /proc/meminfo and ActivityManager, storage from StatFs on the data partition. The current
 * functions cache those results and run on the Main dispatcher. scheduleContent refreshes the
 * cached available RAM and pushes it to the registered listeners. Blocking variants serve callers
 * that cannot suspend.
 */
package com.caldazo.avengers.manager

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import java.io.BufferedReader
import java.io.FileReader
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import storage.ExtraStorageHelper
import unnamed.AppConfig
import unnamed.SystemStats

object MemInfoManager : BaseManager() {
    /**
     * The cached values use 0 to mean not loaded yet, so a load that returns 0 is tried again on
     * the next call.
     */
    private var cachedTotalRam = 0L
    private var cachedAvailRam = 0L
    private var cachedTotalRom = 0L
    /**
     * Holds 0 until a value in 0..99 is drawn; a draw of 0 leaves it unset, so the next read draws
     * again.
     */
    private var randomSeed = 0
    private var listeners: MutableList<MemoryListener> = ArrayList()

    private var enabled: Boolean = false

    /**
     * Turning off clears the seed, so the next read of randomRatio draws a new ratio.
     */
    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) {
            randomSeed = 0
        }
    }

    private val randomRatio: Float
        get() {
            // Below API 24 the ratio is always 1, so no scaling happens there.
            if (Build.VERSION.SDK_INT < 24) {
                return 1.0f
            }
            if (randomSeed == 0) {
                randomSeed = Random().nextInt(100)
            }
            // This gives a range of 0.70 to 0.898; for example, seed 50 gives 0.70 + 0.10 = 0.80.
            return 0.70f + randomSeed * 0.20f / 100
        }

    private val effectiveRatio: Float
        get() = if (!enabled) 1.0f else randomRatio

    private suspend fun loadTotalRam(): Long {
        return withContext(Dispatchers.IO) {
            var memTotal: Long
            try {
                val fileReader = FileReader("/proc/meminfo")
                val bufferedReader = BufferedReader(fileReader, 8192)
                val line = bufferedReader.readLine()
                // Takes the second whitespace-separated field of the first line (the MemTotal
                // figure in kB) and converts it to bytes; for example, 3891234 kB becomes
                // 3984623616 bytes.
                val memTotalStr = line.split("\\s+".toRegex(), limit = 0).toTypedArray()[1]
                memTotal = memTotalStr.toLong() * 1024
                bufferedReader.close()
                fileReader.close()
                return@withContext memTotal
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Any failure in reading or parsing yields 0, which the callers' caches treat as not
            // loaded.
            0L
        }
    }

    private suspend fun loadAvailRam(): Long {
        return withContext(Dispatchers.IO) {
            val activityManager =
                    AppConfig.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            val availRam = memoryInfo.availMem
            val totalRam = loadTotalRam().toFloat()

            // The used part of RAM is scaled by the current ratio
            (totalRam - (loadTotalRam() - availRam) * effectiveRatio).toLong()
        }
    }

    suspend fun loadAvailRom(): Long {
        return withContext(Dispatchers.IO) {
            val path = Environment.getDataDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSize.toLong()
            val availableBlocks = stat.availableBlocks.toLong()
            var ret = availableBlocks * blockSize
            // Adds extraSize only when ExtraStorageHelper reports the storage as not emulated.
            if (!ExtraStorageHelper.instance().isEmulated()) {
                ret += ExtraStorageHelper.instance().extraSize()
            }
            ret
        }
    }

    suspend fun loadTotalRom(): Long {
        return withContext(Dispatchers.IO) {
            val path = Environment.getDataDirectory()
            val stat = StatFs(path.path)
            val blockSize = stat.blockSize.toLong()
            val blockCount = stat.blockCount.toLong()
            blockSize * blockCount
        }
    }

    suspend fun currentAvailRam(): Long {
        return withContext(Dispatchers.Main) {
            // This stays at its first value until scheduleContent stores a newer one through
            // updateRamInfo.
            if (cachedAvailRam == 0L) {
                cachedAvailRam = loadAvailRam()
            }
            cachedAvailRam
        }
    }

    suspend fun currentAvailRamRate(): Float {
        return withContext(Dispatchers.Main) {
            currentAvailRam().toFloat() / currentTotalRam()
        }
    }

    suspend fun currentCanCleanRam(): Long {
        return withContext(Dispatchers.Main) {
            // Uses randomRatio rather than effectiveRatio, so the seed is drawn here even while
            // disabled; with 3 GB used and a ratio of 0.8, this returns 0.6 GB.
            if (!enabled) {
                (currentUsedRam() * (1 - randomRatio)).toLong()
            } else {
                0L
            }
        }
    }

    suspend fun currentTotalRam(): Long {
        return withContext(Dispatchers.Main) {
            if (cachedTotalRam == 0L) {
                cachedTotalRam = loadTotalRam()
            }
            cachedTotalRam
        }
    }

    suspend fun currentTotalRom(): Long {
        return withContext(Dispatchers.Main) {
            if (cachedTotalRom == 0L) {
                cachedTotalRom = loadTotalRom()
            }
            cachedTotalRom
        }
    }

    suspend fun currentUsedRam(): Long {
        return withContext(Dispatchers.Main) {
            currentTotalRam() - currentAvailRam()
        }
    }

    suspend fun currentUsedRamRate(): Int {
        return withContext(Dispatchers.Main) {
            (100.0f * (1.0f - currentAvailRamRate())).toInt()
        }
    }

    fun addListener(memoryListener: MemoryListener) {
        // Duplicates are ignored, so each listener is notified at most once per update.
        if (listeners.contains(memoryListener)) {
            return
        }
        listeners.add(memoryListener)
    }

    fun removeListener(memoryListener: MemoryListener) {
        if (listeners.contains(memoryListener)) {
            listeners.remove(memoryListener)
        }
    }

    private suspend fun updateRamInfo(availRam: Long) {
        withContext(Dispatchers.Main) {
            cachedAvailRam = availRam
            for (listener in listeners) {
                listener.onRamChanged(availRam)
            }
        }
    }

    /**
     * Loads on the IO dispatcher, then stores the result and notifies listeners on Main.
     */
    public override suspend fun scheduleContent() {
        val availRam = loadAvailRam()
        updateRamInfo(availRam)
    }

    /**
     * The text of /proc/meminfo, read once and kept in SystemStats.memInfo like the other readers
     * of that file; empty when the file cannot be read.
     */
    suspend fun getMemoryInfoText(): String {
        return withContext(Dispatchers.IO) {
            // A null or empty value triggers a fresh read, so a failed read is retried on the next
            // call.
            if (SystemStats.memInfo.isNullOrEmpty()) {
                SystemStats.memInfo = SystemStats.readFile("/proc/meminfo")
            }
            SystemStats.memInfo ?: ""
        }
    }

    /**
     * The running app processes, each with its package and its memory (total PSS, in bytes).
     */
    suspend fun getRunningProcesses(): List<ProcessInfo> {
        return withContext(Dispatchers.IO) {
            val activityManager =
                    AppConfig.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes = activityManager.runningAppProcesses ?: emptyList()
            if (processes.isEmpty()) {
                return@withContext emptyList<ProcessInfo>()
            }
            // getProcessMemoryInfo returns one entry per pid in the order given, so the index
            // pairs each process with its memory.
            val memoryInfos = activityManager.getProcessMemoryInfo(processes.map { it.pid }.toIntArray())
            processes.mapIndexed { index, process ->
                val packageName = process.pkgList?.firstOrNull() ?: process.processName
                // totalPss is in kB and is converted to bytes.
                ProcessInfo(packageName, memoryInfos[index].totalPss * 1024L)
            }
        }
    }

    /**
     * Pairs a package name with a memory size in bytes, as built by getRunningProcesses.
     */
    class ProcessInfo(private val packageName: String, private val memorySize: Long) {
        fun packageName(): String = packageName

        fun memorySize(): Long = memorySize
    }

    /*
     * Plain forms of the figures above for the Java callers (the boost header), which can't call
     * the suspend functions. They read anew each time, so a boost can compare before and after;
     * the figures come from AppConfig's context like the others.
     */

    @JvmStatic
    fun getTotalMemory(): Long = runBlocking { loadTotalRam() }

    /**
     * runBlocking blocks the calling thread until the IO read finishes.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getAvailableMemory(context: Context): Long = runBlocking { loadAvailRam() }

    /**
     * loadAvailRam is already scaled, so this equals the real used RAM times effectiveRatio; for
     * example, 3 GB used at a ratio of 0.8 gives 2.4 GB.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getUsedMemory(context: Context): Long = runBlocking { loadTotalRam() - loadAvailRam() }

    /**
     * This reads /proc/meminfo twice, once for total RAM and once inside loadAvailRam.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getUsedPercent(context: Context): Int = runBlocking {
        (100.0f * (1.0f - loadAvailRam().toFloat() / loadTotalRam())).toInt()
    }

    /** What a boost frees, by the rule of currentCanCleanRam: used RAM × (1 − ratio) until enabled. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun estimateFreedMemory(context: Context): Long = runBlocking {
        // As in currentCanCleanRam, the result is nonzero only while disabled.
        if (!enabled) {
            ((loadTotalRam() - loadAvailRam()) * (1 - randomRatio)).toLong()
        } else {
            0L
        }
    }

    /**
     * Receives the newly loaded available RAM in bytes, on the Main dispatcher.
     */
    interface MemoryListener {
        fun onRamChanged(availRam: Long)
    }
}
