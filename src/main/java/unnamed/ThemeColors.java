package unnamed;

/**
 * Holds theme colour and alpha values for indices 1–4 and 6–9. They are read from AppSettings
 * once, at construction.
 */
public final class ThemeColors extends ReleasableEntry {

    public final ThemeValue themeColor1;
    public final ThemeValue themeColor2;
    public final ThemeValue themeColor3;
    public final ThemeValue themeColor4;
    public final ThemeValue themeColor6;
    public final ThemeValue themeColor7;
    public final ThemeValue themeColor8;
    public final ThemeValue themeColor9;

    public final ThemeValue themeAlpha1;
    public final ThemeValue themeAlpha2;
    public final ThemeValue themeAlpha3;
    public final ThemeValue themeAlpha4;
    public final ThemeValue themeAlpha6;
    public final ThemeValue themeAlpha7;
    public final ThemeValue themeAlpha8;
    public final ThemeValue themeAlpha9;

    public ThemeColors() {
        this.themeColor1 = new ThemeValue();
        this.themeColor2 = new ThemeValue();
        this.themeColor3 = new ThemeValue();
        this.themeColor4 = new ThemeValue();
        // Index 5 has no field in either the colour set or the alpha set.
        this.themeColor6 = new ThemeValue();
        this.themeColor7 = new ThemeValue();
        this.themeColor8 = new ThemeValue();
        this.themeColor9 = new ThemeValue();
        this.themeAlpha1 = new ThemeValue();
        this.themeAlpha2 = new ThemeValue();
        this.themeAlpha3 = new ThemeValue();
        this.themeAlpha4 = new ThemeValue();
        this.themeAlpha6 = new ThemeValue();
        this.themeAlpha7 = new ThemeValue();
        this.themeAlpha8 = new ThemeValue();
        this.themeAlpha9 = new ThemeValue();
        // Colour values come from getEntryName and alpha values from getAppPackage, using the same
        // index for each pair.
        this.themeColor1.setValue(AppSettings.getEntryName(1));
        this.themeColor2.setValue(AppSettings.getEntryName(2));
        this.themeColor3.setValue(AppSettings.getEntryName(3));
        this.themeColor4.setValue(AppSettings.getEntryName(4));
        this.themeColor6.setValue(AppSettings.getEntryName(6));
        this.themeColor7.setValue(AppSettings.getEntryName(7));
        this.themeColor8.setValue(AppSettings.getEntryName(8));
        this.themeColor9.setValue(AppSettings.getEntryName(9));
        this.themeAlpha1.setValue(AppSettings.getAppPackage(1));
        this.themeAlpha2.setValue(AppSettings.getAppPackage(2));
        this.themeAlpha3.setValue(AppSettings.getAppPackage(3));
        this.themeAlpha4.setValue(AppSettings.getAppPackage(4));
        this.themeAlpha6.setValue(AppSettings.getAppPackage(6));
        this.themeAlpha7.setValue(AppSettings.getAppPackage(7));
        this.themeAlpha8.setValue(AppSettings.getAppPackage(8));
        this.themeAlpha9.setValue(AppSettings.getAppPackage(9));
    }
}
