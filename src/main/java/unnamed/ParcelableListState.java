/*
 * Holds three string lists, a BackStackState array, a selected index, a title and two typed lists,
 * and flattens them into a Parcel. Rebuilding from a Parcel goes through the shared
 * BackStackStateCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableListState implements Parcelable {

    public ArrayList names;

    public ArrayList labels;

    public BackStackState[] items;

    public int selectedIndex;

    public String title;

    public ArrayList tags;

    public ArrayList entries;

    public ArrayList extras;

    public static final Parcelable.Creator<ParcelableListState> CREATOR = new BackStackStateCreator(10);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. The CREATOR must read the same sequence,
        // or every later field decodes from the wrong bytes.
        dest.writeStringList(this.names);
        dest.writeStringList(this.labels);
        dest.writeTypedArray(this.items, flags);
        dest.writeInt(this.selectedIndex);
        dest.writeString(this.title);
        dest.writeStringList(this.tags);
        dest.writeTypedList(this.entries);
        dest.writeTypedList(this.extras);
    }
}
