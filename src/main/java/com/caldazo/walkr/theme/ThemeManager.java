/*
 * Bridges AppConfig's single boolean theme callback to listeners of two older interfaces. The
 * singleton registers itself with AppConfig the first time getInstance runs. On each onToggled it
 * reads AppConfig.currentTheme once and calls every live listener with that theme and then the
 * dark flag, removing cleared references as it goes. The colour getters read AppConfig's static
 * fields at call time and cache nothing.
 */
package com.caldazo.walkr.theme;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * The old-generation theme API (getInstance().addListener / getThemeColor ...) used by the
 * MathPieView, MathCircleView and MathLevelView gauges, kept on top of AppConfig: its colours are
 * AppConfig's, and every AppConfig theme or dark-mode change (AppConfig.applyTheme) is passed on to
 * the listeners registered here as onThemeChanged(current theme) followed by
 * onThemeToggled / onModeChanged(dark). Listeners are held weakly, as AppConfig holds its own.
 */
public final class ThemeManager implements BooleanListener {

    public interface ThemeChangeListener {
        void onThemeChanged(String theme);

        void onThemeToggled(boolean isDark);
    }

    public interface ThemeListener {
        void onThemeChanged(String theme);

        void onModeChanged(boolean isDark);
    }

    private static ThemeManager instance;

    /**
     * Holds both interface types in one list, and the type is checked on each call; adding the
     * same listener twice stores two references, so it is called twice.
     */
    private final CopyOnWriteArrayList<WeakReference<Object>> listeners = new CopyOnWriteArrayList<>();

    private ThemeManager() {
    }

    /**
     * The one instance; it is registered with AppConfig on creation and kept by this static field,
     * so AppConfig's weak reference to it stays alive.
     */
    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
            AppConfig.register(instance);
        }
        return instance;
    }

    public void addListener(ThemeChangeListener listener) {
        listeners.add(new WeakReference<Object>(listener));
    }

    public void addListener(ThemeListener listener) {
        listeners.add(new WeakReference<Object>(listener));
    }

    @Override
    public void onToggled(boolean dark) {
        // Read once, so every listener in this pass gets the same theme name.
        String theme = AppConfig.currentTheme;
        // The copy-on-write iterator walks a snapshot, so removing entries does not disturb the
        // loop, and a listener added during the pass is first called on the next change.
        for (WeakReference<Object> reference : listeners) {
            Object listener = reference.get();
            if (listener == null) {
                // WeakReference does not override equals, so this removes exactly this entry and
                // no other reference to the same listener.
                listeners.remove(reference);
            } else if (listener instanceof ThemeChangeListener) {
                ((ThemeChangeListener) listener).onThemeChanged(theme);
                ((ThemeChangeListener) listener).onThemeToggled(dark);
            } else {
                ((ThemeListener) listener).onThemeChanged(theme);
                ((ThemeListener) listener).onModeChanged(dark);
            }
        }
    }

    /** The accent colour of the current theme. */
    public int getThemeColor() {
        return AppConfig.themeColor;
    }

    /**
     * The accent at alpha 150, the colour the gauges give their background part after a theme
     * change.
     */
    public int getSecondaryColor() {
        // Keeps the accent's RGB and sets its alpha to 150: an accent of 0xFF112233 gives
        // 0x96112233.
        return (150 << 24) | (AppConfig.themeColor & 0x00FFFFFF);
    }

    /** Divider lines drawn over the accent: the card colour of the current mode. */
    public int getDividerColor() {
        return AppConfig.cardColor;
    }

    /** Dialog and sheet background: the card colour of the current mode. */
    public int getDialogBackgroundColor() {
        return AppConfig.cardColor;
    }
}
