/*
 * Maps an action code fixed at construction to one call on FloatingHomeAppView: launchApp with a
 * slot number, or toggleDetail.
 */
package unnamed;

import android.view.View;

/**
 * One listener class serves several buttons; the action code chosen at construction selects what a
 * click does.
 */
public final class HomeAppClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 8 choose fixed calls; any other value expands the detail view.
     */
    public final int action;
    public final FloatingHomeAppView target;

    public HomeAppClickListener(FloatingHomeAppView floatingHomeAppView, int i) {
        this.action = i;
        this.target = floatingHomeAppView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        FloatingHomeAppView floatingHomeAppView = this.target;
        // Codes do not map one-to-one: 0 and 2–4 keep their number, 5–8 shift up by one, and 5 is
        // never passed. Code 1 collapses the detail view and any unlisted code expands it.
        switch (i) {
            case 0:
                floatingHomeAppView.launchApp(1);
                return;
            case 1:
                floatingHomeAppView.toggleDetail(false);
                return;
            case 2:
                floatingHomeAppView.launchApp(2);
                return;
            case 3:
                floatingHomeAppView.launchApp(3);
                return;
            case 4:
                floatingHomeAppView.launchApp(4);
                return;
            case 5:
                // The launchApp arguments 1–4 and 6–9 are the same numbers as
                // HomeAppsLoader.SLOTS. Code 5 therefore passes 6, the slot that loader pairs with
                // entry_6_icon.
                floatingHomeAppView.launchApp(6);
                return;
            case 6:
                floatingHomeAppView.launchApp(7);
                return;
            case 7:
                floatingHomeAppView.launchApp(8);
                return;
            case 8:
                floatingHomeAppView.launchApp(9);
                return;
            default:
                floatingHomeAppView.toggleDetail(true);
                return;
        }
    }
}
