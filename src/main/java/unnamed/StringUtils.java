/*
 * Holds shared row-type ids, several of which are aliases of one value, plus helpers for lateinit
 * failures and null-safe equality.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Static helpers shared across the app: the Kotlin lateinit failure and null-safe equality.
 */
public final class StringUtils {
    /** Row types of the promoted-apps list (GrowthRows): header, one app card, spacer (DividerStyle). */
    public static final int GROWTH_HEADER = 3001;
    public static final int GROWTH_APP = 3002;
    /**
     * SPACE, DIVIDER, TYPE_DIVIDER and SPACER are all 1001, so they name a single row type, and a
     * factory registered under any of them serves all four.
     */
    public static final int SPACE = 1001;
    /** The divider/spacer row of the app's screens (data a DividerStyle; AppListRows.DividerRow). */
    public static final int DIVIDER = 1001;
    public static final int TYPE_DIVIDER = 1001;
    public static final int SPACER = 1001;
    /** The ad row (data an AdConfig); ads are not served here, so the row shows nothing. */
    public static final int AD = 1004;
    /**
     * NATIVE_AD and TYPE_AD equal AD, which is 1004.
     */
    public static final int NATIVE_AD = 1004;
    public static final int TYPE_AD = 1004;
    /** Rows of the widget preview list (WidgetPreviewBaseActivity): its title row and one widget (data a WidgetItem). */
    public static final int WIDGET_PREVIEW_HEADER = 9001;
    public static final int WIDGET_PREVIEW = 9002;

    private StringUtils() {
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /**
     * This method and the next two are aliases of throwUninitialized. Each always throws, so
     * control never returns to the caller.
     */
    public static void throwUninitializedProperty(String name) {
        throwUninitialized(name);
    }

    public static void throwUninitializedPropertyAccess(String name) {
        throwUninitialized(name);
    }

    public static void lateInitError(String name) {
        throwUninitialized(name);
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal. Otherwise a's equals decides, so a class with a one-sided equals
        // can give different answers when the arguments are swapped.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }
}
