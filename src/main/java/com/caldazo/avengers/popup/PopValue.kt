/*
 * Shows a popup with a seek bar that covers min up to a fixed max of 100. Its starting position is
 * the given progress clamped to that range, and a SeekListener is attached to the bar.
 */
package com.caldazo.avengers.popup

import android.content.Context
import android.os.Build

import listener.ValueListener

import com.caldazo.walkr.popup.PopBase
import com.caldazo.walkr.theme.ThemeSeekBar

class PopValue constructor(mContext: Context, val progress: Int, val min: Int = 0, val listener: ValueListener) : PopBase(mContext) {
    val max: Int = 100

    override val layoutId = R.layout.pop_progress_bar

    override fun initView() {
        val seekBar = findViewById<ThemeSeekBar>(R.id.pop_progress_bar_seek)
        // For example, a progress of 150 with min 10 becomes 100.
        val newProgress = progress.coerceIn(min, max)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBar.min = min
            seekBar.max = max
            seekBar.progress = newProgress
        } else {
            // Without setMin, shift the range so it starts at zero
            val range = max - min
            seekBar.max = range
            // With min 10 and progress 40, the bar's max becomes 90 and its progress 30, so the
            // bar reports values offset by min.
            seekBar.progress = (newProgress - min).coerceIn(0, range)
        }
        seekBar.setOnSeekBarChangeListener(SeekListener(this))
    }
}
