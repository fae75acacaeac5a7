/*
 * Refreshes a CPU arc widget from SystemStatus by showing the usage percent as text and setting
 * the fan ring to the same fraction.
 */
package com.caldazo.avengers.floating.window

import android.util.TypedValue
import com.caldazo.avengers.manager.SystemStatus
import com.caldazo.walkr.math.MathFanProgressView

fun FloatingCpuArcUsage.updateCpuUsage() {
    val percent = SystemStatus.getCpuUsage()
    val tv = contentView
    val text = percent.toString()
    // The size changes only when the text crosses three digits: 99 to 100 drops to 16dp, and 100
    // to 99 returns to 18dp.
    if (text.length >= 3 && tv.text.length < 3) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
    } else if (text.length < 3 && tv.text.length >= 3) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
    }
    tv.text = text
    MathFanProgressView.setProgress(progressRing, percent / 100f)
}
