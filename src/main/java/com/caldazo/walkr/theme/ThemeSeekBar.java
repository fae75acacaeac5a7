/*
 * Keeps a seek bar's progress, thumb and track tints in the theme's colours. updateColors reads
 * AppConfig on every call, from the constructor and from each onToggled call, and builds a
 * single-colour tint list that covers every state.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * SeekBar in the theme's colours: accent progress and thumb on a faint accent track.
 */
public class ThemeSeekBar extends AppCompatSeekBar implements BooleanListener {

    public ThemeSeekBar(Context context) {
        this(context, null);
    }

    public ThemeSeekBar(Context context, AttributeSet attrs) {
        // Passing seekBarStyle keeps the platform's default seek bar look for instances created
        // without a style.
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public ThemeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppConfig.register(this);
        updateColors();
    }

    @Override
    public void onToggled(boolean isDark) {
        updateColors();
    }

    public void updateColors() {
        ColorStateList accent = ColorStateList.valueOf(AppConfig.getColor(2));
        setProgressTintList(accent);
        setThumbTintList(accent);
        setProgressBackgroundTintList(ColorStateList.valueOf(AppConfig.getColor(8)));
    }
}
