/*
 * Captures a back-stack record as flat, parcelable data. The record constructor packs each
 * operation into fixed-width int slots plus parallel lists, and the Parcel constructor rebuilds
 * the same fields from a parcel that writeToParcel wrote. Values are read back by position with no
 * tags, so both parcel methods must keep one field order. CREATOR is what the platform calls to
 * rebuild instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
    /**
     * Holds six ints per operation: command, expanded-op flag as 1 or 0, enter, exit, pop-enter
     * and pop-exit animations. Operation i begins at index i*6.
     */
    public final int[] ops;
    /**
     * Holds one entry per operation, in op order: the fragment's who string, or null when the op
     * has no fragment.
     */
    public final ArrayList fragmentWhos;
    public final int transition;
    public final String name;
    public final int transitionStyle;
    public final int breadCrumbTitleRes;
    public final CharSequence breadCrumbTitle;
    public final int breadCrumbShortTitleRes;
    public final CharSequence breadCrumbShortTitle;
    public final ArrayList sharedElementSourceNames;
    public final ArrayList sharedElementTargetNames;
    public final boolean reorderingAllowed;
    /**
     * oldStates and newStates hold the enum ordinals of each op's old and current max state,
     * indexed like fragmentWhos.
     */
    public final int[] oldStates;
    public final int[] newStates;

    public static final Parcelable.Creator<BackStackState> CREATOR = new BackStackStateCreator(3);

    /**
     * Zero signals that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public BackStackState(BackStackRecord bse) {
        int numOps = bse.ops.size();
        this.ops = new int[numOps * 6];
        // Only records marked for the back stack can be captured. Otherwise failState runs and the
        // constructor throws rather than returning.
        if (!bse.addToBackStack) {
            LogUtils.failState("Not on back stack");
            throw null;
        } else {
            this.fragmentWhos = new ArrayList(numOps);
            this.oldStates = new int[numOps];
            this.newStates = new int[numOps];

            int pos = 0;
            for (int i = 0; i < numOps; ++i) {
                BackStackOp op = (BackStackOp) bse.ops.get(i);
                int next = pos + 1;
                this.ops[pos] = op.cmd;
                Fragment fragment = op.fragment;

                this.fragmentWhos.add(fragment != null ? fragment.who : null);
                this.ops[next] = op.fromExpandedOp ? 1 : 0;
                this.ops[pos + 2] = op.enterAnim;
                this.ops[pos + 3] = op.exitAnim;
                this.ops[pos + 4] = op.popEnterAnim;
                this.ops[pos + 5] = op.popExitAnim;
                this.oldStates[i] = op.oldMaxState.ordinal();
                this.newStates[i] = op.currentMaxState.ordinal();
                // Moves to the next six-int slot. With two ops the array has 12 ints and the
                // second op starts at index 6.
                pos = pos + 6;
            }

            this.transition = bse.transition;
            this.name = bse.name;
            this.transitionStyle = bse.transitionStyle;
            this.breadCrumbTitleRes = bse.breadCrumbTitleRes;
            this.breadCrumbTitle = bse.breadCrumbTitleText;
            this.breadCrumbShortTitleRes = bse.breadCrumbShortTitleRes;
            this.breadCrumbShortTitle = bse.breadCrumbShortTitleText;
            // These are assigned by reference, so the lists are the same objects the record holds.
            this.sharedElementSourceNames = bse.sharedElementSourceNames;
            this.sharedElementTargetNames = bse.sharedElementTargetNames;
            this.reorderingAllowed = bse.reorderingAllowed;
        }
    }

    public BackStackState(Parcel in) {
        this.ops = in.createIntArray();
        this.fragmentWhos = in.createStringArrayList();
        this.oldStates = in.createIntArray();
        this.newStates = in.createIntArray();
        this.transition = in.readInt();
        this.name = in.readString();
        this.transitionStyle = in.readInt();
        this.breadCrumbTitleRes = in.readInt();
        // CharSequence fields are read through TextUtils to match the TextUtils.writeToParcel
        // calls in writeToParcel.
        this.breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.breadCrumbShortTitleRes = in.readInt();
        this.breadCrumbShortTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.sharedElementSourceNames = in.createStringArrayList();
        this.sharedElementTargetNames = in.createStringArrayList();
        // The boolean travels as an int, and any nonzero value reads back as true.
        this.reorderingAllowed = in.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.ops);
        dest.writeStringList(this.fragmentWhos);
        dest.writeIntArray(this.oldStates);
        dest.writeIntArray(this.newStates);
        dest.writeInt(this.transition);
        dest.writeString(this.name);
        dest.writeInt(this.transitionStyle);
        dest.writeInt(this.breadCrumbTitleRes);
        TextUtils.writeToParcel(this.breadCrumbTitle, dest, 0);
        dest.writeInt(this.breadCrumbShortTitleRes);
        TextUtils.writeToParcel(this.breadCrumbShortTitle, dest, 0);
        dest.writeStringList(this.sharedElementSourceNames);
        dest.writeStringList(this.sharedElementTargetNames);
        dest.writeInt(this.reorderingAllowed ? 1 : 0);
    }
}
