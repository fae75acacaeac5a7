/*
 * Binds one row of a number-picker list. The row shows the adapter's primary value at its
 * position, formatted with DateUtils.padTwoDigits, and registers a listener on the picker. When
 * the row matches the picker's selection, it highlights itself and reports its position through
 * the adapter's secondary callback. unbind removes that listener again.
 */
package unnamed;

import com.caldazo.walkr.R;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.NumberPickerView;

import java.util.List;

public final class NumberPickerItem extends RowBinder {
    public final InsetsCompat adapter;
    public final PickerScrollListener listener;
    public int position;
    public NumberPickerView picker;
    public boolean selected;

    public NumberPickerItem(InsetsCompat insetsCompat) {
        this.adapter = insetsCompat;
        // Created once per item, so bind and unbind add and remove the same instance.
        this.listener = new PickerScrollListener(this);
    }

    @Override
    public final void bind(ListItem listItem) {
        this.picker = (NumberPickerView) listItem.extra;
        InsetsCompat insetsCompat = this.adapter;
        Object obj = listItem.data;
        if (obj != null) {
            // data must be an Integer index into insetsCompat.primary; null data hides the row
            // with INVISIBLE, which keeps its space and leaves position as it was.
            this.position = ((Integer) obj).intValue();
            getItemView().setVisibility(0);
            int i = this.position;
            ThemeTextView dateView = (ThemeTextView) getItemView().findViewById(R.id.date);
            dateView.setText(DateUtils.padTwoDigits(((Number) ((List) insetsCompat.primary).get(i)).intValue()));
            dateView.setColorMode(5);
        } else {
            getItemView().setVisibility(4);
        }
        NumberPickerView numberPickerView = this.picker;
        if (numberPickerView != null) {
            numberPickerView.listeners.add(this.listener);
        }
        // A selection of 0 or less skips this step, so the colour mode and selected keep whatever
        // earlier code set.
        if (this.picker.getSelectPosition() > 0) {
            // highlight the row that matches the picker's current selection
            if (this.position == this.picker.getSelectPosition()) {
                ThemeTextView themeTextView = (ThemeTextView) getItemView().findViewById(R.id.date);
                themeTextView.setColorMode(2);
                ((SelectionCallback) insetsCompat.secondary).onSelected(this.position);
                this.selected = true;
            } else {
                ThemeTextView themeTextView = (ThemeTextView) getItemView().findViewById(R.id.date);
                themeTextView.setColorMode(5);
                this.selected = false;
            }
        }
    }

    @Override
    public final void unbind() {
        NumberPickerView numberPickerView = this.picker;
        if (numberPickerView != null) {
            numberPickerView.listeners.remove(this.listener);
        }
    }
}
