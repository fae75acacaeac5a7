/*
 * Slider popup. The constructor fixes a range from min to 100, where min is 0 when flags has the 4
 * bit set and 10 otherwise. bindViews puts the clamped current value on the ThemeSeekBar and
 * attaches a ValueSeekBarListener that holds this popup. The getters expose progress, min, max and
 * listener.
 */
package com.caldazo.walkr.popup;

import android.content.Context;
import android.os.Build;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeSeekBar;

import unnamed.AxisProvider;
import unnamed.MathUtils;
import unnamed.ValueSeekBarListener;

public final class PopValue extends PopBase {
    public final int progress;
    public final int min;
    public final int max;
    public final AxisProvider listener;

    public PopValue(Context context, int currentValue, AxisProvider valueListener, int flags) {
        super(context);
        // Example: flags 4 or 5 give min 0, and flags 0 or 1 give min 10.
        int min = (flags & 4) != 0 ? 0 : 10;
        this.progress = currentValue;
        this.min = min;
        this.max = 100;
        this.listener = valueListener;
    }

    @Override
    public final void bindViews() {
        ThemeSeekBar seekBar = (ThemeSeekBar) this.findViewById(R$id.seek_bar);
        // The stored value is clamped into range, so 5 with min 10 shows as 10 and 150 shows as
        // 100.
        int value = MathUtils.clamp(this.progress, this.min, this.max);
        // SeekBar.setMin exists only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            seekBar.setMin(this.min);
            seekBar.setMax(this.max);
            seekBar.setProgress(value);
        } else {
            // Without setMin the bar starts at 0, so the range is shifted by min
            int range = this.max - this.min;
            seekBar.setMax(range);
            // Example: min 10 and value 50 give max 90 and progress 40. Positions on this bar sit
            // min below the real values.
            seekBar.setProgress(MathUtils.clamp(value - this.min, 0, range));
        }
        seekBar.setOnSeekBarChangeListener(new ValueSeekBarListener(this));
    }

    @Override
    public int getLayoutId() {
        return R$layout.pop_value;
    }

    public final AxisProvider getListener() {
        return this.listener;
    }

    public final int getMax() {
        return this.max;
    }

    public final int getMin() {
        return this.min;
    }

    public final int getProgress() {
        return this.progress;
    }
}
