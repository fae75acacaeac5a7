/*
 * Holds the fixed content of one settings row plus a few mutable layout fields that the row reads
 * when it binds. The constructor fills only the content fields. horizontalMargin, showDivider,
 * vipOnly and customTip stay 0, false or null until a caller sets them after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What a settings row shows (ListLayoutConfig.SETTING_ITEM and the other settings rows): icon,
 * title and content; clickAction (given the row's view) makes it an entry with an arrow,
 * checkedCallback (given the switch and its new state) a switch row starting at checked; data is
 * what the upgrade and privacy rows open (an AppInfo2 or a URL). The rows read the same fields as
 * ItemBean (one class under two names).
 */
public final class ItemConfig {
    public final int iconResId;
    public final String title;
    public final String content;
    public final AxisProvider clickAction;
    /** The same action, under the name the row's click handler reads. */
    public final AxisProvider axisProvider;
    public final boolean checked;
    public final Function2 checkedCallback;
    public final Object data;
    /** Left and right margin of the row in px. */
    public int horizontalMargin;
    public boolean showDivider;
    public boolean vipOnly;
    /** The upgrade row's message when data is a String; the default tip when not a String. */
    public Object customTip;

    /**
     * The decompiled Kotlin default-argument form: mask marks the arguments left at their defaults
     * (0, null, false); those are passed as such here, so mask changes nothing.
     */
    public ItemConfig(int iconResId, String title, String content, AxisProvider clickAction, boolean checked,
            Function2 checkedCallback, Object data, int mask) {
        this.iconResId = iconResId;
        this.title = title;
        this.content = content;
        // clickAction and axisProvider get the same reference, so a row reading either name gets
        // the same action. Changing one assignment without the other would split them.
        this.clickAction = clickAction;
        this.axisProvider = clickAction;
        // checked is only the switch's starting state. The field is final, so later toggles reach
        // checkedCallback but never change it.
        this.checked = checked;
        this.checkedCallback = checkedCallback;
        this.data = data;
    }
}
