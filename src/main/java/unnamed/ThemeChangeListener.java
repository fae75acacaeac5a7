/*
 * onChanged carries no data, so implementations reread whatever settings they display.
 */
package unnamed;

/**
 * An entry of SystemStats.listeners: onChanged is called when the shown stats must be redrawn,
 * for example after the temperature unit setting changed (BatteryInfoView).
 */
public interface ThemeChangeListener {
    void onChanged();
}
