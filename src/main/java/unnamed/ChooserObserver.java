package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

/**
 * Mode 0 forwards change and invalidation notices to view.b. Other modes update the view's
 * appearance on a change and only call the base handler on invalidation.
 */
public final class ChooserObserver extends DataSetObserver {
    public final int mode;
    public final ActivityChooserView view;

    public ChooserObserver(ActivityChooserView activityChooserView, int i) {
        this.mode = i;
        this.view = activityChooserView;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.mode) {
            case 0:
                super.onChanged();
                this.view.b.notifyDataSetChanged();
                return;
            default:
                super.onChanged();
                this.view.updateAppearance();
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public void onInvalidated() {
        switch (this.mode) {
            case 0:
                super.onInvalidated();
                this.view.b.notifyDataSetInvalidated();
                return;
            default:
                super.onInvalidated();
                return;
        }
    }
}
