/*
 * Displays cleanable items grouped by category, lets the user pick entries, and shows the total
 * and selected sizes. onPostSetup launches a CleanScanTask in the lifecycle scope. SelectionState
 * is shared with the list rows and calls back into the activity: a selection change recomputes the
 * totals, and a category change rebuilds the rows. getEnabledItems, which drops categories
 * switched off in the preferences, feeds the preselection, the row list and the summary alike.
 * runCleanScan covers the cleaning step, holds that screen for at least three seconds, then
 * replaces this activity with CleanResultActivity.
 */
package com.caldazo.avengers.clean

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.caldazo.marvel_framework.R
import com.caldazo.marvel_framework.`R$id`
import com.caldazo.marvel_framework.`R$layout`
import com.caldazo.marvel_framework.`R$string`
import com.caldazo.walkr.theme.ThemeIcon
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.walkr.theme.ThemeToolbar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.AppGroup
import unnamed.AppItem
import unnamed.ChangeListener
import unnamed.CleanClickListener
import unnamed.CleanScanTask
import unnamed.DividerStyle
import unnamed.FileCleaner
import unnamed.FileSizeFormatter
import unnamed.ItemIds
import unnamed.ListItem
import unnamed.ListLayoutConfig
import unnamed.PrefsHolder
import unnamed.RecyclerViewActivity
import unnamed.ScanResult
import unnamed.SelectionState
import unnamed.StringUtils
import unnamed.ViewUtils2

class CleanActivity : RecyclerViewActivity() {

    companion object {
        /**
         * Starting value of scanGeneration, so the first scan launched in onPostSetup is handed
         * generation 1.
         */
        const val DEFAULT_STATE = 0
    }

    /**
     * Given an empty list in init, so the list builders and the summary see no groups until a scan
     * assigns real data.
     */
    lateinit var items: List<AppGroup>
    /**
     * The same instance goes into every group and entry row, so selections made in the list land
     * in selectedKeys and expanded here.
     */
    @JvmField val selection = SelectionState()
    var scanJob: Job? = null
    var scanGeneration: Int = DEFAULT_STATE
    /**
     * These views are found lazily on first access, and the non-null assertion throws if the
     * inflated layout lacks the id.
     */
    private val sizeValueView by lazy { findViewById<ThemeTextView>(`R$id`.clean_value)!! }
    private val sizeUnitView by lazy { findViewById<ThemeTextView>(`R$id`.clean_unit)!! }
    private val selectedCountView by lazy { findViewById<ThemeTextView>(`R$id`.clean_size)!! }
    private val selectedSizeView by lazy { findViewById<ThemeTextView>(`R$id`.clean_progress_size)!! }
    private val cleanButton by lazy { findViewById<View>(`R$id`.clean_button)!! }
    private val emptyView by lazy { findViewById<View>(`R$id`.empty)!! }
    private val emptyTextView by lazy { findViewById<ThemeTextView>(`R$id`.clean_empty_text)!! }

    init {
        items = mutableListOf()
    }

    override fun getLayoutId(): Int = `R$layout`.activity_cleaner

    fun getToolbarTitleRes(): Int = AppConfig.themeColor
    fun getToolbarSubtitleRes(): Int = AppConfig.themeColor

    override fun createAdapter(): ListLayoutConfig = ListLayoutConfig(1)

    /**
     * The toolbar's first menu slot and the clean button share CleanClickListener, told apart by
     * the index 0 or 1.
     */
    override fun onSetupViews() {
        val toolbar = findViewById<ThemeToolbar>(`R$id`.toolbar)!!
        toolbar.findViewById<View>(`R$id`.menu_1)!!.apply {
            visibility = View.VISIBLE
            toolbar.findViewById<ThemeIcon>(`R$id`.menu_1_icon)!!
                .setImageResId(R.drawable.menu_setting)
            setOnClickListener(CleanClickListener(this@CleanActivity, 0))
        }

        selectedCountView.text = getString(`R$string`.clean_selected_count, 0)
        selectedSizeView.text = "0 MB"

        cleanButton.setOnClickListener(CleanClickListener(this, 1))
        // Selecting or deselecting only changes the totals, while category changes can add or
        // remove rows, so they need the full rebuild in refreshList.
        selection.changeListener = ChangeListener { updateSummary() }
        selection.categoryListener = ChangeListener { refreshList() }
    }

    override fun onPostSetup() {
        // Any scan still running is cancelled before the generation is bumped, so the new task
        // gets a number no earlier task has.
        scanJob?.cancel()
        val gen = ++scanGeneration
        scanJob = lifecycleScope.launch {
            CleanScanTask(this@CleanActivity, gen).run(this)
        }
    }

    /** Groups whose category has not been switched off in the settings. */
    fun getEnabledItems(): ArrayList<AppGroup> {
        var out = ArrayList<AppGroup>(items.size)
        for (item in items) {
            val id = item.category.name
            val prefs = PrefsHolder.prefs
            // A missing preference or a null prefs holder counts as enabled, so a category is
            // hidden only when its "clean_enable_<name>" flag is explicitly false.
            if (prefs?.getBoolean("clean_enable_$id", true) ?: true) out.add(item)
        }
        return out
    }

    /** Preselects every entry of the categories that don't need a review. */
    fun selectDefaults() {
        // Cleared first, so keys from review categories or from disabled categories do not survive
        // a new preselection.
        selection.selectedKeys.clear()
        for ((category, entries) in getEnabledItems()) {
            if (!category.needsReview) {
                for (entry in entries) {
                    selection.selectedKeys.add(SelectionState.keyOf(category, entry))
                }
            }
        }
    }

    fun refreshList() {
        val list = ArrayList<ListItem>()
        // Groups that need no review are listed before those that do, and the divider row is
        // appended last as a bottom spacer.
        addGroupItems(list, review = false)
        addGroupItems(list, review = true)
        list.add(ListItem(StringUtils.DIVIDER, DividerStyle(ViewUtils2.toPixels(1, 120f))))
        // The adapter's whole row list is swapped and fully rebound, and the totals are then
        // refreshed to match.
        adapter.apply {
            this.items = list
            notifyDataSetChanged()
        }
        
        updateSummary()
    }

    fun updateSummary() {
        val background = getEnabledItems()
        var finalDebris = 0L
        var totalDebris = 0L
        var selectedCount = 0
        // The total covers every entry of the enabled groups, and the selected figures only those
        // whose key is in selectedKeys; for entries of 300 and 700 bytes with only the second
        // selected, the total is 1000, the selected size 700 and the count 1.
        background.forEach { (category, entries) ->
            entries.forEach { item ->
                totalDebris += item.size
                if (selection.selectedKeys.contains(SelectionState.keyOf(category, item))) {
                    finalDebris += item.size
                    selectedCount++
                }
            }
        }

        // The selected size is value and unit joined by a space in one view, while the total is
        // split across the value and unit views.
        val selectedSize = "${FileSizeFormatter.formatSizeValue(finalDebris.toDouble())} " +
            FileSizeFormatter.formatSizeUnit(finalDebris.toDouble())
        sizeValueView.text = FileSizeFormatter.formatSizeValue(totalDebris.toDouble())
        sizeUnitView.text = FileSizeFormatter.formatSizeUnit(totalDebris.toDouble())
        selectedCountView.text = getString(`R$string`.clean_selected_count, selectedCount)
        selectedSizeView.text = selectedSize
    }

    fun addGroupItems(into: ArrayList<ListItem>, review: Boolean) {
        val groups = getEnabledItems().filter { it.category.needsReview == review }
        // A section with no enabled groups gets no header at all.
        if (groups.isEmpty()) return
        into += ListItem(
            ItemIds.GROUP_HEADER,
            if (review) `R$string`.clean_group_review else `R$string`.clean_group_unneeded,
            0
        )
        for (group in groups) {
            into += ListItem(ItemIds.GROUP, group, selection)
            // Entry rows follow their group row only while that category is in the expanded set.
            if (selection.expanded.contains(group.category)) {
                for (item in group.entries) {
                    into += ListItem(ItemIds.GROUP_ITEM, item, selection, group.category)
                }
            }
        }
    }

    fun updateSizeText(size: Long) {
        sizeValueView.text = FileSizeFormatter.formatSizeValue(size.toDouble())
        sizeUnitView.text = FileSizeFormatter.formatSizeUnit(size.toDouble())
    }

    fun showEmptyState(textRes: Int, empty: Boolean) {
        emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        findViewById<View>(`R$id`.recycler_view)!!.visibility = if (empty) View.GONE else View.VISIBLE
        // The message is set only when the empty view is shown; hiding it leaves the old text in
        // place.
        if (empty) emptyTextView.setText(textRes)
    }

    /** Counts the shown size up to [current] in steps spread over [total] milliseconds. */
    suspend fun animateProgress(current: Long, total: Long) {
        // Without a positive duration or a nonzero size there is nothing to animate, so the final
        // value is shown at once.
        if (total <= 0L || current == 0L) return updateSizeText(current)
        // About one frame per 80 ms: a total of 1000 gives 12 frames 83 ms apart, each showing
        // current × frame / 12; totals under 80 still get one frame.
        var frames = total / 80L
        if (frames < 1L) frames = 1L
        val frameDelay = total / frames
        for (frame in 1..frames) {
            val frameSize = (current * frame) / frames
            updateSizeText(frameSize)
            delay(frameDelay)
        }
        // Sets the exact final value after the stepped frames.
        updateSizeText(current)
    }

}

/**
 * Runs on the activity's coroutine: shows the cleaning message in place of the list, does file
 * work on the IO dispatcher, then opens the result screen with the scanned size and the given
 * count.
 */
suspend fun CleanActivity.runCleanScan(
    folders: ArrayList<File>,
    result: ScanResult,
    count: Int
) {
    showEmptyState(`R$string`.clean_cleaning, true)
    val start = System.currentTimeMillis()
    
    withContext(Dispatchers.IO) {
        val tempFiles = ArrayList<AppItem>()
        for (folder in folders) FileCleaner.collectTempFiles(folder, 0, tempFiles)
    }
    
    // Keep the cleaning state on screen for at least three seconds
    val elapsed = System.currentTimeMillis() - start
    // A pass that took 1200 ms waits another 1800 ms; one that took 3000 ms or more does not wait.
    kotlinx.coroutines.delay(if (elapsed >= 3000) 0L else 3000L - elapsed)
    
    showEmptyState(`R$string`.clean_scanning, false)
    
    val intent = Intent(this@runCleanScan, CleanResultActivity::class.java)
    intent.putExtra("extra_size", result.size)
    intent.putExtra("extra_count", count)
    
    AppConfig.getContext()
    
    startActivity(intent)
    // Finishing removes this screen, so going back from the result screen skips it.
    finish()
}
