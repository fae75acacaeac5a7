/*
 * Keeps a sort label in step with the sort setting. Whenever the observed data changes, onChanged
 * ignores the new value and reads the current sort key from AppSettings. It then shows the
 * matching string, fetched through the ItemBinder's host, in the TextView.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.caldazo.marvel_framework.R$string;

public final class SortLabelObserver implements Observer<Object>
{
    public final ItemBinder stringProvider;
    public final TextView sortLabel;

    public SortLabelObserver(final TextView sortLabel, final ItemBinder stringProvider) {
        this.sortLabel = sortLabel;
        this.stringProvider = stringProvider;
    }

    @Override
    public final void onChanged(Object value) {
        final String sortBy = AppSettings.getSortBy();
        // Each hashCode case is confirmed with equals, so a different key that shares a hash also
        // falls back to sort_by_default. getSortBy must not return null, or hashCode throws.
        switch (sortBy.hashCode()) {
            case -635116812: {
                if (sortBy.equals("sort_by_install")) {
                    // The label is read from the row's host screen.
                    value = this.stringProvider;
                    value = ((ItemBinder)value).getHost().getString(R$string.sort_by_install);
                    break;
                }
                value = this.stringProvider;
                value = ((ItemBinder)value).getHost().getString(R$string.sort_by_default);
                break;
            }
            case -1199575984: {
                if (sortBy.equals("sort_by_update")) {
                    value = this.stringProvider;
                    value = ((ItemBinder)value).getHost().getString(R$string.sort_by_update);
                    break;
                }
                value = this.stringProvider;
                value = ((ItemBinder)value).getHost().getString(R$string.sort_by_default);
                break;
            }
            case -1672820408: {
                if (sortBy.equals("sort_by_size")) {
                    value = this.stringProvider;
                    value = ((ItemBinder)value).getHost().getString(R$string.sort_by_size);
                    break;
                }
                value = this.stringProvider;
                value = ((ItemBinder)value).getHost().getString(R$string.sort_by_default);
                break;
            }
            case -1672977454: {
                if (sortBy.equals("sort_by_name")) {
                    value = this.stringProvider;
                    value = ((ItemBinder)value).getHost().getString(R$string.sort_by_name);
                    break;
                }
                value = this.stringProvider;
                value = ((ItemBinder)value).getHost().getString(R$string.sort_by_default);
                break;
            }
            // Any key other than the four known ones shows the default label.
            default: {
                value = this.stringProvider;
                value = ((ItemBinder)value).getHost().getString(R$string.sort_by_default);
                break;
            }
        }
        this.sortLabel.setText((CharSequence)value);
    }
}
