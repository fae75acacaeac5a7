/*
 * Holds one Material ChipGroup, fixed at construction, for the ChipGroupContract implementation.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHelper implements ChipGroupContract {
    public final ChipGroup chipGroup;

    public ChipGroupHelper(ChipGroup chipGroup) {
        super();
        this.chipGroup = chipGroup;
    }
}
