/*
 * Animator end hook whose constructor decides the action: with no activity it starts the dots, and
 * with an activity it stops them while that activity is still open.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

import com.caldazo.avengers.game.view.MovingDotView;

/**
 * The boost screen's dot timing: the one-argument form starts the dots when the icon's fly-in
 * ends; the form with the activity stops them when the check-mark phase ends, unless the screen
 * is already closing.
 */
public final class MovingDotListener extends AnimatorListenerAdapter {
    public final Activity activity;
    public final MovingDotView view;

    public MovingDotListener(MovingDotView view) {
        this.activity = null;
        this.view = view;
    }

    public MovingDotListener(Activity activity, MovingDotView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A null activity marks the one-argument constructor, so the field doubles as the mode
        // flag.
        if (activity == null) {
            view.start();
        } else if (!activity.isFinishing()) {
            view.stop();
        }
    }
}
