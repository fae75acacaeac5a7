/*
 * Saved view state that adds the search view's iconified flag to the base state, written after the
 * superclass data and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new CheckedStateCreator(14);
    public boolean isIconified;

    public SearchViewSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The value read here must be a Boolean; a null would fail on unboxing.
        this.isIconified = ((Boolean) parcel.readValue(null)).booleanValue();
    }

    @Override
    public final String toString() {
        return "SearchView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " isIconified=" + this.isIconified + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeValue(Boolean.valueOf(this.isIconified));
    }

    /**
     * Wraps a superstate; isIconified stays false until set.
     */
    public SearchViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
