/*
 * Row holders for the memory lists. Each one inflates its own card layout and fills it from a
 * ListItem in bind: headings, a tappable entry, the total of process memory and one row per
 * process. Sizes are formatted with android.text.format.Formatter, and app names and icons come
 * from PackageManager at bind time.
 */
package com.caldazo.avengers.memory

import android.content.pm.PackageManager
import android.text.format.Formatter
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.caldazo.avengers.manager.MemInfoManager
import com.caldazo.marvel_framework.`R$id`
import com.caldazo.marvel_framework.`R$layout`
import com.caldazo.marvel_framework.`R$string`
import unnamed.ListItem
import unnamed.ListLayoutConfig
import unnamed.ViewUtils2

/** A heading showing the item's data as its text. */
class MemoryIndicatorRow(parent: ViewGroup) :
    ListLayoutConfig.ItemHolder(ViewUtils2.inflate(parent.context, `R$layout`.card_common_indicator, parent)) {
    override fun bind(item: ListItem) {
        // Data that is not a CharSequence, null included, leaves the title empty.
        itemView.findViewById<TextView>(`R$id`.title)!!.text = item.data as? CharSequence
    }
}

/** The heading of the running processes. */
class ProcessHeaderRow(parent: ViewGroup) :
    ListLayoutConfig.ItemHolder(ViewUtils2.inflate(parent.context, `R$layout`.card_common_indicator, parent)) {
    override fun bind(item: ListItem) {
        // The title is always the fixed cleanable heading; the item's data is not read.
        itemView.findViewById<TextView>(`R$id`.title)!!.setText(`R$string`.memory_indicator_cleanable)
    }
}

/** A tappable entry: data is its title, value the action (a function with no arguments) of a tap. */
class InfoEntryRow(parent: ViewGroup) :
    ListLayoutConfig.ItemHolder(ViewUtils2.inflate(parent.context, `R$layout`.card_info_entry, parent)) {
    override fun bind(item: ListItem) {
        itemView.findViewById<TextView>(`R$id`.item_title)!!.text = item.data as? CharSequence
        // A value that is not a function makes the tap do nothing instead of failing.
        val action = item.value as? Function0<*>
        itemView.setOnClickListener { action?.invoke() }
    }

    override fun unbind() {
        // Clearing the listener stops a recycled view from running the previous item's action.
        itemView.setOnClickListener(null)
    }
}

/** The memory of all running processes: data is the total in bytes, shown as number and unit. */
class ProcessTotalRow(parent: ViewGroup) :
    ListLayoutConfig.ItemHolder(ViewUtils2.inflate(parent.context, `R$layout`.card_memory_summary, parent)) {
    override fun bind(item: ListItem) {
        // Data that is not a Long shows as zero.
        val size = Formatter.formatFileSize(itemView.context, (item.data as? Long) ?: 0L)
        // Formatter writes the number, a space and the unit; the two go to their own views.
        val split = size.indexOfLast { it.isWhitespace() }
        itemView.findViewById<TextView>(`R$id`.total_size_num)!!.text =
            if (split < 0) size else size.substring(0, split)
        itemView.findViewById<TextView>(`R$id`.total_size_unit)!!.text =
            if (split < 0) "" else size.substring(split + 1)
    }
}

/** One running process: its app's icon and name, and its memory. */
class ProcessItemRow(parent: ViewGroup) :
    ListLayoutConfig.ItemHolder(ViewUtils2.inflate(parent.context, `R$layout`.card_memory_clean_item, parent)) {
    override fun bind(item: ListItem) {
        // data must be a ProcessInfo; any other type throws ClassCastException.
        val process = item.data as MemInfoManager.ProcessInfo
        val context = itemView.context
        val packageManager = context.packageManager
        val icon = itemView.findViewById<ImageView>(`R$id`.item_icon)!!
        val name = itemView.findViewById<TextView>(`R$id`.item_name)!!
        try {
            val info = packageManager.getApplicationInfo(process.packageName(), 0)
            name.text = packageManager.getApplicationLabel(info)
            icon.setImageDrawable(packageManager.getApplicationIcon(info))
        } catch (e: PackageManager.NameNotFoundException) {
            // A process without an installed package of that name shows its own name.
            name.text = process.packageName()
            icon.setImageDrawable(packageManager.defaultActivityIcon)
        }
        itemView.findViewById<TextView>(`R$id`.item_size)!!.text =
            Formatter.formatFileSize(context, process.memorySize())
    }
}
