/*
 * Receives item clicks from an AdapterView that must be a ListView, since onItemClick casts it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ListView listView = (ListView) adapterView;
    }
}
