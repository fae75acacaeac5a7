/*
 * Float property accessor for a View, where propertyId picks which transform is read and written.
 * The ids are 0 for alpha, 1 and 2 for translation X and Y, 3 and 4 for scale X and Y, 5 for
 * rotation, 6 for rotation X, and any other id for rotation Y. get and set share this mapping, so
 * one instance can read a starting value and then write new values to the same property.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAccessor extends CornerTreatment {
    public final int propertyId;

    public ViewPropertyAccessor(int i) {
        super();
        this.propertyId = i;
    }

    @Override
    public final float get(Object obj) {
        switch (propertyId) {
            case 0:
                return ((View) obj).getAlpha();
            case 1:
                return ((View) obj).getTranslationX();
            case 2:
                return ((View) obj).getTranslationY();
            case 3:
                return ((View) obj).getScaleX();
            case 4:
                return ((View) obj).getScaleY();
            case 5:
                return ((View) obj).getRotation();
            case 6:
                return ((View) obj).getRotationX();
            default:
                return ((View) obj).getRotationY();
        }
    }

    @Override
    public final void set(Object obj, float f) {
        switch (propertyId) {
            case 0:
                ((View) obj).setAlpha(f);
                return;
            case 1:
                ((View) obj).setTranslationX(f);
                return;
            case 2:
                ((View) obj).setTranslationY(f);
                return;
            case 3:
                ((View) obj).setScaleX(f);
                return;
            case 4:
                ((View) obj).setScaleY(f);
                return;
            case 5:
                ((View) obj).setRotation(f);
                return;
            case 6:
                ((View) obj).setRotationX(f);
                return;
            default:
                ((View) obj).setRotationY(f);
                return;
        }
    }
}
