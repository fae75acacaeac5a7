/*
 * Saved view state that carries a Bundle after the superclass state. It writes and reads the
 * Bundle in that same order, so the parcel stays aligned.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleSavedState extends BaseSavedState {
    public static final Parcelable.Creator<BundleSavedState> CREATOR = new CheckedStateCreator(8);
    public Bundle bundle;

    public BundleSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's own loader before the bundle is read.
        classLoader = classLoader == null ? BundleSavedState.class.getClassLoader() : classLoader;
        this.bundle = parcel.readBundle(classLoader);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(this.bundle);
    }

    public BundleSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
