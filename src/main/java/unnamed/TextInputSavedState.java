/*
 * Adds an error text and an error flag to the base saved state and moves them through a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends BaseSavedState {
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new CheckedStateCreator(16);
    public CharSequence errorText;
    public boolean hasError;


    /**
     * Reads in the same order writeToParcel writes: base state first, then error text, then flag.
     */
    public TextInputSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.errorText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        // Only 1 reads back as true; any other int gives false.
        this.hasError = source.readInt() == 1;
    }

    @Override
    public String toString() {
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.errorText + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(this.errorText, dest, flags);
        dest.writeInt(this.hasError ? 1 : 0);
    }

    /**
     * Leaves the error text null and the flag false until the owner sets them.
     */
    public TextInputSavedState(Parcelable superState) {
        super(superState);
    }
}
