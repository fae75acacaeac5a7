/*
 * Records one adapter position with its gap direction, per-span gap amounts and an unwanted-gap
 * flag, and writes them to a Parcel in a fixed order: position, direction, flag as 1 or 0, array
 * length, then the array itself.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Item that spans all spans; holds the gap information around it.
 */
public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new BackStackStateCreator(20);

    public int position;
    public int gapDir;
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "FullSpanItem{mPosition=" + this.position + ", mGapDir=" + this.gapDir + ", mHasUnwantedGapAfter="
                + this.hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.gapPerSpan) + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeInt(this.gapDir);
        dest.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        int[] spans = this.gapPerSpan;
        // A null or empty array both produce a single length of 0 with no array data following, so
        // the two cases leave identical parcel contents.
        if (spans == null || spans.length <= 0) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(spans.length);
        dest.writeIntArray(this.gapPerSpan);
    }
}
