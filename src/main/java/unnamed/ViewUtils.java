package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import java.lang.reflect.Field;

public abstract class ViewUtils {
    public static final Property<View, Float> translationAlphaProperty;
    /** View.mViewFlags, looked up once, for setTransitionVisibility below API 29. */
    private static Field viewFlagsField;
    private static boolean viewFlagsFieldFetched;
    /** View.VISIBILITY_MASK (hidden). */
    private static final int VISIBILITY_MASK = 0x0000000C;

    static {
        // The implementation is chosen per call: the public View methods from API 29 on, the
        // older equivalents below that.
        translationAlphaProperty = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                return Build.VERSION.SDK_INT >= 29 ? view.getTransitionAlpha() : view.getAlpha();
            }

            @Override
            public void set(View view, Float value) {
                if (Build.VERSION.SDK_INT >= 29) {
                    view.setTransitionAlpha(value);
                } else {
                    view.setAlpha(value);
                }
            }
        };
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return view.getClipBounds();
            }

            @Override
            public void set(View view, Rect clipBounds) {
                view.setClipBounds(clipBounds);
            }
        };
    }

    /**
     * Every call goes through the implementation for the running API level.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        } else {
            view.setLeft(left);
            view.setTop(top);
            view.setRight(right);
            view.setBottom(bottom);
        }
    }

    public static void setTransitionVisibility(View view, int visibility) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setTransitionVisibility(visibility);
            return;
        }
        // Below API 29 the visibility bits of mViewFlags are set directly, as androidx.transition
        // does, so no layout or accessibility event follows.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int flags = viewFlagsField.getInt(view);
                viewFlagsField.setInt(view, (flags & ~VISIBILITY_MASK) | visibility);
            } catch (IllegalAccessException e) {
            }
        }
    }

    /** A value in the given TypedValue unit (1 = dp) in whole pixels (ViewUtils2.toPixels). */
    public static int dimension(int unit, float value) {
        return ViewUtils2.toPixels(unit, value);
    }

    /** The number followed by suffix, e.g. 440 and " dpi" give "440 dpi". */
    public static String concat(int number, String suffix) {
        return number + suffix;
    }

    /** The three texts one after another, e.g. "6.1", " " and "inches" give "6.1 inches". */
    public static String join(String first, String separator, String last) {
        return first + separator + last;
    }
}
