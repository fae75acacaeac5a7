/*
 * Refreshes a RAM arc widget by computing the used-memory percent, showing it as text and setting
 * the fan ring to that fraction.
 */
package com.caldazo.avengers.floating.window

import android.util.TypedValue
import com.caldazo.avengers.manager.SystemStatus
import com.caldazo.walkr.math.MathFanProgressView

fun FloatingRamArcUsage.updateRamUsage() {
    val totalMem = SystemStatus.getTotalMemory()
    // Guards the division below, so a zero or negative total leaves the widget unchanged.
    if (totalMem <= 0) return
    // For example, a total of 8000 with 2000 available gives 75; toInt truncates, so 75.9 shows as
    // 75.
    val usedPercent = ((totalMem - SystemStatus.getAvailableMemory()).toFloat() / totalMem * 100).toInt()
    val tv = contentView
    val text = usedPercent.toString()
    if (text.length >= 3 && tv.text.length < 3) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
    } else if (text.length < 3 && tv.text.length >= 3) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
    }
    tv.text = text
    MathFanProgressView.setProgress(progressRing, usedPercent / 100f)
}
