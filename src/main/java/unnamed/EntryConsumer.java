/*
 * Observer that rebinds one entry view of the floating page on any change of the observed string.
 * It reads the package stored in settings for its slot and passes it, with that entry's view and
 * icon ids, to bindEntry.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.caldazo.marvel_framework.R$id;

public final class EntryConsumer implements Observer<String> {
    public final int index;
    public final FloatingWindowPage owner;

    public EntryConsumer(final FloatingWindowPage owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onChanged(String value) {
        // The new value itself is unused. Index 0–3 selects slots 1–4, index 4–6 selects slots
        // 6–8, and any other index falls to slot 9, so slot 5 is never bound here.
        switch (index) {
            case 0:owner.bindEntry(AppSettings.getAppPackage(1), R$id.entry_1, R$id.entry_1_icon); break;
            case 1: owner.bindEntry(AppSettings.getAppPackage(2), R$id.entry_2, R$id.entry_2_icon);break;
            case 2: owner.bindEntry(AppSettings.getAppPackage(3), R$id.entry_3, R$id.entry_3_icon);break;
            case 3: owner.bindEntry(AppSettings.getAppPackage(4), R$id.entry_4, R$id.entry_4_icon);break;
            case 4: owner.bindEntry(AppSettings.getAppPackage(6), R$id.entry_6, R$id.entry_6_icon);break;
            case 5: owner.bindEntry(AppSettings.getAppPackage(7), R$id.entry_7, R$id.entry_7_icon);break;
            case 6: owner.bindEntry(AppSettings.getAppPackage(8), R$id.entry_8, R$id.entry_8_icon);break;
            default: owner.bindEntry(AppSettings.getAppPackage(9), R$id.entry_9, R$id.entry_9_icon);break;
        }
    }
}
