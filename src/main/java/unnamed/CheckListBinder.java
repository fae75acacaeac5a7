package unnamed;

import android.view.View;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

/**
 * The check lists of the saver mode's custom brightness (kind 0, percents 10 to 80) and screen
 * timeout (kind 1, seconds 15 to 1800) dialogs. selectedValue is the pending choice: the dialog
 * binder (ActionDispatcher 1 and 2) loads it from MODE_CUSTOM_BRIGHT / MODE_CUSTOM_TIME_OUT and
 * every check click (ClickDispatcher 2 and 3, through clickListener) changes it and redraws the
 * marks.
 */
public final class CheckListBinder {
    public final int kind;
    public int selectedValue;
    public final View.OnClickListener clickListener;

    public CheckListBinder(int kind) {
        this.kind = kind;
        this.clickListener = new ClickDispatcher(kind == 0 ? 2 : 3, this);
    }

    /** Marks the brightness check whose percent equals percent; the others are shown unselected. */
    public static void updateBrightChecks(View root, int percent) {
        updateChecks(root, percent,
                new int[]{10, 20, 30, 40, 50, 60, 70, 80},
                new int[]{R$id.check_10, R$id.check_20, R$id.check_30, R$id.check_40, R$id.check_50, R$id.check_60, R$id.check_70, R$id.check_80},
                new int[]{R$id.check_10_text, R$id.check_20_text, R$id.check_30_text, R$id.check_40_text, R$id.check_50_text, R$id.check_60_text, R$id.check_70_text, R$id.check_80_text});
    }

    /** Marks the timeout check whose seconds equal seconds; the others are shown unselected. */
    public static void updateTimeoutChecks(View root, int seconds) {
        updateChecks(root, seconds,
                new int[]{15, 30, 60, 300, 600, 900, 1200, 1800},
                new int[]{R$id.check_15s, R$id.check_30s, R$id.check_1min, R$id.check_5min, R$id.check_10min, R$id.check_15min, R$id.check_20min, R$id.check_30min},
                new int[]{R$id.check_15s_text, R$id.check_30s_text, R$id.check_1min_text, R$id.check_5min_text, R$id.check_10min_text, R$id.check_15min_text, R$id.check_20min_text, R$id.check_30min_text});
    }

    /**
     * Resets every option to the unselected modes (box 1, text 5), then marks the one whose value
     * equals value (box 2, text 0). A value that is none of them leaves every option unselected.
     */
    private static void updateChecks(View root, int value, int[] values, int[] boxIds, int[] textIds) {
        for (int i = 0; i < values.length; i++) {
            ((ThemeRectRelativeLayout) root.findViewById(boxIds[i])).setColorMode(1);
            ((ThemeTextView) root.findViewById(textIds[i])).setColorMode(5);
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                ((ThemeRectRelativeLayout) root.findViewById(boxIds[i])).setColorMode(2);
                ((ThemeTextView) root.findViewById(textIds[i])).setColorMode(0);
            }
        }
    }
}
