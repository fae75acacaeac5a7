/*
 * Single-choice menu of the seven week days. populateItems gives each entry its day number 1 to 7
 * as id and takes its label from DateUtils.weekDayNames at index day minus 1. getListener returns
 * null, so this menu has no PopMenuListener.
 */
package com.caldazo.walkr.popup;

import java.util.ArrayList;
import java.util.List;

import unnamed.AxisProvider;
import unnamed.DateUtils;
import unnamed.ItemSelectionMode;
import unnamed.MenuItem2;
import unnamed.PopMenuListener;

public final class PopWeekBegin extends PopMenu {
    public static final int[] WEEK_DAYS = {1, 2, 3, 4, 5, 6, 7};

    @Override
    public PopMenuListener getListener() {
        return null;
    }

    @Override
    public final ItemSelectionMode getSelectionMode() {
        return ItemSelectionMode.SELECT_SINGLE;
    }

    @Override
    public final void populateItems(AxisProvider dispatcher) {
        List<MenuItem2> items = new ArrayList<>();
        // weekDayNames must hold at least 7 names, or index day - 1 runs past its end.
        for (int i = 0; i < 7; i++) {
            int day = WEEK_DAYS[i];
            items.add(new MenuItem2(day,
                            null,
                            null,
                            ((String[]) DateUtils.weekDayNames.get())[day - 1],
                            null, 957)
            );
        }
        dispatcher.apply(items);
    }

    protected PopWeekBegin() {
        super(null);
    }
}
