/*
 * Reads the shared battery reading each time it runs and formats it in the unit AppSettings
 * chooses. It then hands the text to FloatingStyler for the window's temperature view.
 */
package unnamed;

/**
 * Shows the battery temperature of SystemStats.battery on FloatingBatteryTempView. The window adds
 * it with SystemStats.addListener, so it runs after each battery broadcast and each stats pass.
 */
public final class BatteryTempListener implements Runnable {
    public final FloatingBatteryTempView owner;

    public BatteryTempListener(FloatingBatteryTempView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int temperature = SystemStats.battery.temperature;
        // -1000 marks an unknown temperature; Fahrenheit is truncated as in createView.
        String content = "-";
        if (temperature != SystemStats.NO_READING) {
            // Example: 31 °C in Fahrenheit is 31 × 1.8 + 32 = 87.8, which the cast truncates to
            // 87.
            content = AppSettings.isTempCelsius()
                    ? String.valueOf(temperature)
                    : String.valueOf((long) ((double) temperature * 1.8D + 32.0D));
        }
        FloatingStyler.setAdaptiveText(this.owner.temperatureText, content, null);
    }
}
