/*
 * Seek bar callback that writes the crosshair's alpha or scale percent to preferences and pushes
 * it to CrosshairOverlay as a fraction on every change.
 */
package unnamed;

import android.widget.SeekBar;

/**
 * Seek bars of the crosshair screen (FloatingCrosshairActivity), picked by kind: 0 the alpha
 * ("key_sniper_alpha", percent), 1 the scale ("key_sniper_scale", percent). A change is stored and
 * applied to the crosshair at once; 85 gives alpha 0.85f, 200 gives scale 2.0f.
 */
public final class SniperSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;

    public SniperSeekListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so a progress value set from code is also stored and applied. Any
        // kind other than 0 acts as scale.
        if (kind == 0) {
            if (PrefsHolder.prefs != null) {
                PrefsWriter.putInt(PrefsHolder.prefs, "key_sniper_alpha", progress);
            }
            // Float division, so 0 gives 0f and 100 gives 1.0f.
            CrosshairOverlay.setSniperAlpha(progress / 100.0f);
        } else {
            if (PrefsHolder.prefs != null) {
                PrefsWriter.putInt(PrefsHolder.prefs, "key_sniper_scale", progress);
            }
            CrosshairOverlay.setSniperScale(progress / 100.0f);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
