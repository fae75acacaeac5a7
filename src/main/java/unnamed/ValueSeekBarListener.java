/*
 * Only changes the user makes are forwarded, so setting the progress in code never echoes back
 * into the listener.
 */
package unnamed;

import android.os.Build;
import android.widget.SeekBar;

import com.caldazo.walkr.popup.PopValue;

/**
 * PopValue's slider: each change the user makes reports the value (min..max) to the popup's
 * listener. Below API 26 the bar runs from 0, so min is added back.
 */
public final class ValueSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PopValue popup;

    public ValueSeekBarListener(PopValue popup) {
        this.popup = popup;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        // SeekBar supports a minimum from API 26, so there progress is already the value; below
        // it, with min 10, progress 0 reports 10.
        int value = Build.VERSION.SDK_INT >= 26 ? progress : progress + popup.getMin();
        popup.getListener().invoke(value);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
