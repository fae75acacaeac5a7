/*
 * A Checkable that also exposes an int id and takes an internal checked-change listener.
 */
package unnamed;

import android.widget.Checkable;

public interface IdCheckable extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(CheckedChangeListener checkedChangeListener);
}
