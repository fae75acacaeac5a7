/*
 * Advances an UpgradeActivity by one page, calling scrollToNextPage on the activity captured at
 * construction.
 */
package unnamed;

import com.caldazo.walkr.common.UpgradeActivity;

public final class UpgradeRunnable implements Runnable {
    public final int variant;
    public final UpgradeActivity activity;

    /**
     * The activity comes first and the variant number second, which is the reverse of the field
     * order.
     */
    public UpgradeRunnable(UpgradeActivity upgradeActivity, int i) {
        this.variant = i;
        this.activity = upgradeActivity;
    }

    @Override
    public final void run() {
        // Every variant performs the same step.
        switch (this.variant) {
            case 0:
                this.activity.scrollToNextPage();
                return;
            default:
                this.activity.scrollToNextPage();
                return;
        }
    }
}
