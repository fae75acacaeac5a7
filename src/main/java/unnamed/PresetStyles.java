/*
 * Creates four shared BottomSheetInsetsListener presets when the class loads. They cover both
 * values of the boolean flag, once with no ImageHelper and once with ImageHelper.instance.
 */
package unnamed;

public abstract class PresetStyles {
    public static final BottomSheetInsetsListener emptyStyle;
    public static final BottomSheetInsetsListener emptyStyleAlt;
    public static final BottomSheetInsetsListener styleOne;
    public static final BottomSheetInsetsListener styleTwo;

    static {
        BottomSheetInsetsListener a = new BottomSheetInsetsListener((ImageHelper) null, false);
        emptyStyle = a;

        BottomSheetInsetsListener b = new BottomSheetInsetsListener((ImageHelper) null, true);
        emptyStyleAlt = b;

        // ImageHelper.instance is read once here, so later changes to that field do not reach
        // styleOne or styleTwo.
        ImageHelper g = ImageHelper.instance;

        BottomSheetInsetsListener c = new BottomSheetInsetsListener(g, false);
        styleOne = c;

        BottomSheetInsetsListener d = new BottomSheetInsetsListener(g, true);
        styleTwo = d;
    }
}
