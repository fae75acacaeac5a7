/*
 * Moves a floating window along a straight line while a ValueAnimator runs. Each frame turns the
 * animated value, read as a percentage, into an x/y point between the start and end coordinates.
 * It clamps that point into the view's `moveBounds` and writes it to both the window and position
 * layout params, then applies the layout. It also makes the content view visible if it exists and
 * is hidden.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.caldazo.walkr.view.FloatingView;

public final class FloatingViewMoveListener implements android.animation.ValueAnimator.AnimatorUpdateListener {

    public final int startX;
    public final int endX;
    public final int startY;
    public final int endY;

    public final FloatingView view;

    public FloatingViewMoveListener(int startX, int endX, int startY, int endY, FloatingView view) {
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(android.animation.ValueAnimator animation) {
        int defaultValue = FloatingView.DEFAULT_VALUE;
        animation.getClass();
        Object animatedValue = animation.getAnimatedValue();
        // The animated value must be a non-null Float scaled 0–100. A null makes this `getClass()`
        // call throw, and any other type fails the cast.
        animatedValue.getClass();
        // Example: startX 0, endX 200 and value 25 give progress 0.25 and nextX 50. The int cast
        // truncates toward zero, so -12.5 becomes -12.
        float progress = ((Float) animatedValue) / 100.0F;
        int nextX =
                (int) (progress * (this.endX - this.startX)
                        + startX);
        int nextY =
                (int) (progress * (this.endY - this.startY)
                        + startY);
        FloatingView floatingView = this.view;
        Rect bounds = floatingView.moveBounds;
        // Clamping keeps the window inside `moveBounds` even when the line runs past them or the
        // value goes beyond 100.
        int X = MathUtils.clamp(nextX,
                bounds.left,
                bounds.right);
        int Y = MathUtils.clamp(nextY,
                bounds.top,
                bounds.bottom);
        android.view.WindowManager.LayoutParams params = floatingView.floatingLayoutParams;
        // Both param objects get the same point before `updateLayout`, so they stay in step.
        params.x = X;
        params.y = Y;
        android.view.WindowManager.LayoutParams positionParams = floatingView.positionParams;
        positionParams.x = X;
        positionParams.y = Y;
        floatingView.updateLayout();
        android.view.View contentView = view.contentView;
        // Net effect: a non-null content view that is not visible is made visible, and a null one
        // is left alone.
        if (((contentView == null) || (contentView.getVisibility() != android.view.View.VISIBLE)) &&
                ((contentView = view.contentView) != null)) {
            contentView.setVisibility(View.VISIBLE);
        }
    }
}
