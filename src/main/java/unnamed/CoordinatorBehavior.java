/*
 * Overridable hooks for a child of a CoordinatorLayout: attaching to layout params, touch,
 * dependency tracking, measuring and layout, nested scrolling, saved state and inset dodging. Most
 * hooks return false or do nothing, so a subclass overrides only what it handles. onNestedScroll
 * is one exception: it adds the unconsumed distances into consumed. onSaveInstanceState is the
 * other, returning the shared empty saved state.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Base callbacks for child views of {@link CoordinatorLayout}. Every hook does nothing
 * by default.
 */
public abstract class CoordinatorBehavior
{
    public CoordinatorBehavior() {}

    /**
     * Called with the params this behavior is attached to; the base version keeps no reference, so
     * there is nothing to clear in onDetachedFromLayoutParams.
     */
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params)
    {
    }

    public void onDetachedFromLayoutParams()
    {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev)
    {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev)
    {
        return false;
    }

    public boolean blocksInteractionBelow(View child)
    {
        return false;
    }

    /**
     * Returning false means no view is treated as a dependency of the child, so
     * onDependentViewChanged and onDependentViewRemoved have nothing to react to.
     */
    public boolean layoutDependsOn(View child, View dependency)
    {
        return false;
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency)
    {
        return false;
    }

    public void onDependentViewRemoved(CoordinatorLayout parent, View child)
    {
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec)
    {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection)
    {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target, int axes, int type)
    {
        return false;
    }

    /**
     * Adds the unconsumed horizontal and vertical distances to {@code consumed}.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int[] consumed)
    {
        // consumed must have at least two elements; with {0, 0}, dxUnconsumed 5 and dyUnconsumed
        // -3 it ends as {5, -3}. dyConsumed is not used.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                                  int dx, int dy, int[] consumed, int type)
    {
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                                   int type)
    {
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child,
                                                   Rect rectangle, boolean immediate)
    {
        return false;
    }

    public void onRestoreInstanceState(View child, Parcelable state)
    {
    }

    public Parcelable onSaveInstanceState(View child)
    {
        // Returns the shared non-null empty state instead of null, and onRestoreInstanceState
        // ignores whatever it is given.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean getInsetDodgeRect(Rect rect, View child)
    {
        return false;
    }
}
