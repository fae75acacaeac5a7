/*
 * Popup menu of refresh intervals. populateItems supplies four items whose values are Longs in
 * milliseconds. RateListener, built from the current rate and the setting callback, marks the
 * matching item as selected and passes a pick on.
 */
package com.caldazo.avengers.popup;

import android.content.Context;

import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.popup.PopMenu;

import java.util.ArrayList;

import unnamed.AxisProvider;
import unnamed.ItemSelectionMode;
import unnamed.MenuItem2;
import unnamed.PopMenuListener;

/**
 * Single-choice menu of the refresh interval: 0.5 s, 1 s, 2 s and 5 s, the item values being the
 * interval in milliseconds (Long). The current interval starts selected; a pick reports the item's
 * Long to the listener.
 */
public final class PopRefreshRate extends PopMenu {
    public final RateListener listener;

    public PopRefreshRate(Context context, long currentRate, AxisProvider rateListener) {
        super(context);
        this.listener = new RateListener(currentRate, rateListener);
    }

    @Override
    public PopMenuListener getListener() {
        return this.listener;
    }

    @Override
    public final ItemSelectionMode getSelectionMode() {
        return ItemSelectionMode.SELECT_SINGLE;
    }

    @Override
    public final void populateItems(AxisProvider dispatcher) {
        ArrayList<MenuItem2> items = new ArrayList<>();
        // Values are Long literals, which RateListener's cast requires; an Integer value there
        // would throw ClassCastException.
        items.add(new MenuItem2(500L, null, null, getContext().getString(R$string.refresh_rate_0_5s), null, 957));
        items.add(new MenuItem2(1000L, null, null, getContext().getString(R$string.refresh_rate_1s), null, 957));
        items.add(new MenuItem2(2000L, null, null, getContext().getString(R$string.refresh_rate_2s), null, 957));
        items.add(new MenuItem2(5000L, null, null, getContext().getString(R$string.refresh_rate_5s), null, 957));
        dispatcher.apply(items);
    }

    /** The item whose Long value is current starts selected; a pick reports the value. */
    public static final class RateListener implements PopMenuListener {
        public final long current;
        public final AxisProvider setting;

        public RateListener(long current, AxisProvider setting) {
            this.current = current;
            this.setting = setting;
        }

        @Override
        public final boolean isItemEnabled(MenuItem2 item, PopMenu menu) {
            // Only an exact match counts: a current rate of 1000 selects the 1 s item, while 750
            // selects none.
            return ((Long) item.value).longValue() == current;
        }

        @Override
        public final void onToggle(MenuItem2 item, PopMenu menu) {
            // The picked Long goes to the callback unchanged.
            setting.invoke(item.value);
        }
    }
}
