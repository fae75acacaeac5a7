/*
 * Takes back presses while it is enabled, which it is from construction through super(true), and
 * hides the sheet held in target.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.caldazo.walkr.sheet.SheetBase;

/**
 * Back handlers picked by kind. 2: back while a SheetBase shows hides the sheet.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public BackCallback(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            // Only a default branch exists, so every kind casts target to SheetBase, and a target
            // of another type throws ClassCastException.
            default:
                ((SheetBase) target).hide();
                return;
        }
    }
}
