/*
 * Moves a list of strings and a typed list of ItemParcel objects through a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ItemListParcel implements Parcelable {

    public static final Parcelable.Creator<ItemListParcel> CREATOR = new BackStackStateCreator(4);
    public final ArrayList names;
    public final ArrayList items;

    public ItemListParcel(Parcel parcel) {
        // Reads in the order writeToParcel writes, strings first and then items; changing either
        // order breaks the round trip.
        names = parcel.createStringArrayList();
        items = parcel.createTypedArrayList(ItemParcel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(names);
        parcel.writeTypedList(items);
    }
}
