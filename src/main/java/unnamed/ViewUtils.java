package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static ViewUtilsBase impl;
    public static final IndexedProperty translationAlphaProperty;

    static {
        // The implementation is chosen once at class load: ViewUtilsApi29 from API 29 on, the base
        // version below that.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsBase();
        }
        translationAlphaProperty = new IndexedProperty(Float.class, "translationAlpha", 19);
        new IndexedProperty(Rect.class, "clipBounds", 20);
    }

    /**
     * Every call goes through the implementation picked at class load.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        impl.setTransitionVisibility(view, visibility);
    }
}
