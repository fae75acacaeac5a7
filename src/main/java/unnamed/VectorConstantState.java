/*
 * Wraps a platform drawable constant state so that each new drawable it makes is a
 * VectorDrawableCompatState holding the VectorDrawable the wrapped state produced. Theme and
 * configuration queries pass straight through to the wrapped state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState wrapped;

    public VectorConstantState(Drawable.ConstantState wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableBase d = new VectorDrawableCompatState();
        // The cast requires the wrapped state to make a VectorDrawable; any other drawable throws
        // ClassCastException here.
        d.vectorDrawable = (VectorDrawable) this.wrapped.newDrawable();
        return d;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableBase d = new VectorDrawableCompatState();
        // Same wrapping, but the resources are passed on so the platform drawable is built against
        // them.
        d.vectorDrawable = (VectorDrawable) this.wrapped.newDrawable(resources);
        return d;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableBase d = new VectorDrawableCompatState();
        d.vectorDrawable = (VectorDrawable) this.wrapped.newDrawable(resources, theme);
        return d;
    }
}
