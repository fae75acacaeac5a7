/*
 * Fills a list row with storage and RAM figures read from SystemStats: totals, used and available
 * sizes formatted by FileSizeFormatter, plus integer percentages. The storage views are looked up
 * and written on each bind, while the four memory views are also kept in fields. bind ends by
 * registering statsListener, which holds this card, with SystemStats, and unbind removes it, so
 * bind and unbind calls need to be paired.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;

public final class StorageInfoCard extends RowBinder {
    public TextView memoryUsedView;
    public TextView memoryUsedPercentView;
    public TextView memoryAvailableView;
    public TextView memoryAvailablePercentView;
    public final TaggedValue2 statsListener = new TaggedValue2(3, this);

    @Override // unnamed.RowBinder
    public final void bind(ListItem listItem) {
        SystemStats systemStats = SystemStats.INSTANCE;
        long totalStorage = SystemStats.getStorageTotal();
        long availableStorage = SystemStats.getAvailableStorage();
        long usedStorage = totalStorage - availableStorage;
        // Integer division truncates. The available percentage is 100 minus the used one, so the
        // two add to 100: 64 GB total with 16 GB free shows 75% and 25%.
        long usedStoragePercent = (usedStorage * 100) / totalStorage;
        long totalMemory = SystemStats.getTotalMemory();
        long availableMemory = SystemStats.getAvailableMemory();
        ((TextView) getRootView().findViewById(R$id.storage_total_value)).setText(FileSizeFormatter.formatSize(totalStorage));
        ((TextView) getRootView().findViewById(R$id.storage_used_value)).setText(FileSizeFormatter.formatSize(usedStorage));
        ((TextView) getRootView().findViewById(R$id.storage_available_value)).setText(FileSizeFormatter.formatSize(availableStorage));
        ((TextView) getRootView().findViewById(R$id.storage_used_percent)).setText(usedStoragePercent + "%");
        ((TextView) getRootView().findViewById(R$id.storage_available_percent)).setText((100 - usedStoragePercent) + "%");
        View findViewById = getRootView().findViewById(R$id.memory_used_value);
        this.memoryUsedView = (TextView) findViewById;
        View findViewById2 = getRootView().findViewById(R$id.memory_used_percent);
        this.memoryUsedPercentView = (TextView) findViewById2;
        View findViewById3 = getRootView().findViewById(R$id.memory_available_value);
        this.memoryAvailableView = (TextView) findViewById3;
        View findViewById4 = getRootView().findViewById(R$id.memory_available_percent);
        this.memoryAvailablePercentView = (TextView) findViewById4;
        ((TextView) getRootView().findViewById(R$id.memory_total_value)).setText(FileSizeFormatter.formatSize(totalMemory));
        // With a total of 0 or less, the used and available memory views and their percent views
        // keep their earlier text, and no division by zero happens.
        if (totalMemory > 0L) {
            long usedMemory = totalMemory - availableMemory;
            // For example, 8 GB total with 3 GB available gives 5 GB used and 62%, so 38% is shown
            // as available.
            long usedMemoryPercent = (usedMemory * 100) / totalMemory;
            TextView textView = this.memoryUsedView;
            // The fields were just assigned from findViewById, so this throws only when a memory
            // view id is absent from the row's layout.
            if (textView == null) {
                StringUtils.throwUninitialized("memoryUsedView");
                throw null;
            }
            textView.setText(FileSizeFormatter.formatSize(usedMemory));
            TextView textView2 = this.memoryAvailableView;
            if (textView2 == null) {
                StringUtils.throwUninitialized("memoryAvailableView");
                throw null;
            }
            textView2.setText(FileSizeFormatter.formatSize(availableMemory));
            TextView textView3 = this.memoryUsedPercentView;
            if (textView3 == null) {
                StringUtils.throwUninitialized("memoryUsedPercentView");
                throw null;
            }
            textView3.setText(usedMemoryPercent + "%");
            TextView textView4 = this.memoryAvailablePercentView;
            if (textView4 == null) {
                StringUtils.throwUninitialized("memoryAvailablePercentView");
                throw null;
            }
            textView4.setText((100 - usedMemoryPercent) + "%");
        }
        // Registered on every bind. unbind passes the same statsListener instance to
        // removeRamListener.
        SystemStats.addRamListener(this.statsListener);
    }

    @Override // unnamed.RowBinder
    public final void unbind() {
        SystemStats systemStats = SystemStats.INSTANCE;
        SystemStats.removeRamListener(this.statsListener);
    }
}
