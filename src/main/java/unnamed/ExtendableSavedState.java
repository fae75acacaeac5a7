/*
 * Saved view state that carries named Bundles next to the parent state through a Parcel. The write
 * side emits a count, then all keys, then all Bundles in the same index order, and the Parcel
 * constructor reads them back in that order to rebuild the map.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state that carries a map of named bundles alongside the super state.
 */
public final class ExtendableSavedState extends BaseSavedState {
    /**
     * BaseArrayMap of extendable properties reserved for passing data when saving state.
     */
    public final BaseArrayMap states;

    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);

        // Both arrays are sized from the count before reading, so keys and bundles pair up by
        // index.
        final int N = in.readInt();
        final String[] keys = new String[N];
        in.readStringArray(keys);
        final Bundle[] extensions = new Bundle[N];
        in.readTypedArray(extensions, Bundle.CREATOR);
        states = new BaseArrayMap(N);
        for (int i = 0; i < N; i++) {
            states.put(keys[i], extensions[i]);
        }
    }

    /**
     * Starts with an empty map for callers to fill before the state is written.
     */
    public ExtendableSavedState(Parcelable superState) {
        super(superState);

        states = new BaseArrayMap(0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states
                + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Keys and values are copied out by the same index, so the two written arrays stay
        // aligned.
        final int N = states.size;
        out.writeInt(N);
        final String[] keys = new String[N];
        final Bundle[] extensions = new Bundle[N];
        for (int i = 0; i < N; i++) {
            keys[i] = (String) states.keyAt(i);
            extensions[i] = (Bundle) states.valueAt(i);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(extensions, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new CheckedStateCreator(6);
}
