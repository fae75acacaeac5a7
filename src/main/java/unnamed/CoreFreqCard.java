/*
 * Holds the per-core views as three parallel lists: index i of each list belongs to the same core.
 * The lists are therefore filled together and read with the same index.
 */
package unnamed;

import android.widget.TextView;

import com.caldazo.walkr.theme.ThemeProgressbar;

import java.util.ArrayList;
import java.util.List;

/**
 * The per-core frequency card (CPU card type 3 of the stats loop): one progress bar, frequency
 * text and percent text per core, which the loop updates on each pass.
 */
public final class CoreFreqCard {
    public final List<ThemeProgressbar> progressBars = new ArrayList<>();
    public final List<TextView> freqViews = new ArrayList<>();
    public final List<TextView> percentViews = new ArrayList<>();
}
