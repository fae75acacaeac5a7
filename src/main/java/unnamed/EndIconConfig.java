/*
 * Reads two drawable resource IDs from a TextInputLayout attribute array when constructed. It
 * keeps these IDs together with the host and an initially empty SparseArray for end-icon
 * delegates.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.SparseArray;

import com.google.android.material.R$styleable;

public final class EndIconConfig {
    public final SparseArray endIconDelegates = new SparseArray();

    public final EndIconHost host;

    public final int endIconResId;

    public final int passwordToggleResId;

    public EndIconConfig(EndIconHost host, CachedBufferHolder attrs) {
        this.host = host;
        // attrs.array must hold a TypedArray, or the cast throws.
        TypedArray typedArray = (TypedArray) attrs.array;
        // An attribute that is not set yields 0, the default passed to getResourceId.
        this.endIconResId = typedArray.getResourceId(R$styleable.TextInputLayout_endIconDrawable, 0);
        this.passwordToggleResId = typedArray.getResourceId(R$styleable.TextInputLayout_passwordToggleDrawable, 0);
    }
}
