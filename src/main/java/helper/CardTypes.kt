/*
 * Gives each memory-tab row type a fixed view-type id and ties it to a row factory in
 * ListLayoutConfig under list kind 1. The ids live in private constants, and the public functions
 * only return them. A Kotlin object runs its init block on first access, so calling any of those
 * functions registers all six rows before the id is used. Five types build their row straight from
 * the parent handed to the factory. The usage card instead goes through RowBinder.layout, with its
 * own layout and a fresh StorageInfoCard for each row.
 */
package helper

import com.caldazo.avengers.memory.InfoEntryRow
import com.caldazo.avengers.memory.MemoryIndicatorRow
import com.caldazo.avengers.memory.ProcessHeaderRow
import com.caldazo.avengers.memory.ProcessItemRow
import com.caldazo.avengers.memory.ProcessTotalRow
import com.caldazo.marvel_framework.`R$layout`
import unnamed.ListLayoutConfig
import unnamed.RowBinder
import unnamed.StorageInfoCard

/**
 * Row types of the memory tab's cards. Each type's row layout is registered for the app's screens
 * (list kind 1) the first time a type is asked for.
 */
object CardTypes {
    /**
     * These ids differ from AppListRows' 1001, 2002 and 2003, the other types registered under
     * list kind 1 here.
     */
    private const val MEMORY_INDICATOR = 5001
    private const val MEMORY_USAGE = 5002
    private const val INFO_ENTRY = 5003
    private const val PROCESS_HEADER = 5004
    private const val PROCESS_TOTAL = 5005
    private const val PROCESS_ITEM = 5006

    /**
     * Runs once, when CardTypes is first touched, so a caller must fetch a type id through one of
     * the functions below before the list binds its rows; until then none of these types is
     * registered.
     */
    init {
        ListLayoutConfig.register(1, MEMORY_INDICATOR) { MemoryIndicatorRow(it) }
        ListLayoutConfig.register(1, MEMORY_USAGE, RowBinder.layout(`R$layout`.card_memory_usage) { StorageInfoCard() })
        ListLayoutConfig.register(1, INFO_ENTRY) { InfoEntryRow(it) }
        ListLayoutConfig.register(1, PROCESS_HEADER) { ProcessHeaderRow(it) }
        ListLayoutConfig.register(1, PROCESS_TOTAL) { ProcessTotalRow(it) }
        ListLayoutConfig.register(1, PROCESS_ITEM) { ProcessItemRow(it) }
    }

    /** A heading; data is its text. */
    fun memoryIndicator(): Int = MEMORY_INDICATOR

    /** RAM and storage: used, available and total. */
    fun memoryUsage(): Int = MEMORY_USAGE

    /** A tappable entry; data is its title, value the action run on a tap. */
    fun infoEntry(): Int = INFO_ENTRY

    /** The heading of the running processes. */
    fun processHeader(): Int = PROCESS_HEADER

    /** The memory of all running processes; data is the total in bytes. */
    fun processTotal(): Int = PROCESS_TOTAL

    /** One running process; data is its MemInfoManager.ProcessInfo. */
    fun processItem(): Int = PROCESS_ITEM
}
