/*
 * Receives a loaded typeface and routes it to the owner by kind: 0 updates the primary typeface,
 * and any other value updates the secondary. The owner recalculates, with false, only when the
 * update call returns true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback {
    public final int kind;
    public final TypefaceHolder owner;

    public TypefaceCallback(TypefaceHolder owner, int index) {
        super();
        this.kind = index;
        this.owner = owner;
    }

    public final void applyTypeface(Typeface typeface) {
        switch (this.kind) {
            case 0:
                if (this.owner.updatePrimaryTypeface(typeface)) {
                    this.owner.recalculate(false);
                }
                return;
            default:
                if (this.owner.updateSecondaryTypeface(typeface)) {
                    this.owner.recalculate(false);
                }
                return;
        }
    }
}
