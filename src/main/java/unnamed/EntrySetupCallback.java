/*
 * Observes a LiveData-style value and, whenever it changes, asks the host to rebuild one
 * home-entry view, chosen by the fixed `index`. Each instance therefore refreshes exactly one
 * entry, and the observed value serves only as a trigger.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.caldazo.marvel_framework.R$id;

public final class EntrySetupCallback implements Observer {
    public final FloatingHomeEntryItem host;
    public final int index;
    
    public EntrySetupCallback(FloatingHomeEntryItem host, int index) {
        this.index = index;
        this.host = host;
    }
    
    @Override
    public void onChanged(Object obj) {
        // The value is only cast, never read. A non-null non-String value makes the cast throw
        // before any binding happens.
        String value = (String) obj;
        FloatingHomeEntryItem pageTransformerHelper = this.host;
        // Indices 0–3 bind entries 1–4, and indices 4–6 bind entries 6–8, so entry 5 is never
        // bound here. Any other index, including negative ones or 7 and up, falls to entry 9.
        switch(this.index) {
            
            case 0: {
                pageTransformerHelper.bindEntryItem(1, R$id.entry_1, R$id.entry_1_icon);
                break;
            }
                
            case 1: {
                pageTransformerHelper.bindEntryItem(2, R$id.entry_2, R$id.entry_2_icon);
                break;
            }
            
            case 2: {
                pageTransformerHelper.bindEntryItem(3, R$id.entry_3, R$id.entry_3_icon);
                break;
            }
            
            case 3: {
                pageTransformerHelper.bindEntryItem(4, R$id.entry_4, R$id.entry_4_icon);
                break;
            }
            
            
            case 4: {
                pageTransformerHelper.bindEntryItem(6, R$id.entry_6, R$id.entry_6_icon);
                break;
            }
            
            case 5: {
                pageTransformerHelper.bindEntryItem(7, R$id.entry_7, R$id.entry_7_icon);
                break;
            }
            
            case 6: {
                pageTransformerHelper.bindEntryItem(8, R$id.entry_8, R$id.entry_8_icon);
                break;
            }
                
            default: {
                pageTransformerHelper.bindEntryItem(9, R$id.entry_9, R$id.entry_9_icon);
                break;
            }
            
       }
    }
}
