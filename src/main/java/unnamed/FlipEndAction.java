/*
 * A Runnable posted as an animation end action; it picks its work by kind and casts receiver and
 * argument to match. Kind 5 continues a FlipGroupView digit flip by starting its second half,
 * which ends in DeferredAction 13 on the same view. Kind 6 refreshes a FloatingClockWidget's time
 * with the Context argument. Any other kind does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.caldazo.avengers.floating.view.FlipGroupView;
import com.caldazo.walkr.theme.ThemeIcon;

/**
 * The app's kinds of FlipTaskWrapper (the flip-clock card flip and the floating clock tick), on a
 * receiver with one argument. FlipTaskWrapper's other kinds are WorkManager and MaterialButton
 * internals that no app code posts.
 */
public final class FlipEndAction implements Runnable {
    public final int kind;
    public final Object argument;
    public final Object receiver;

    /**
     * The receiver and argument must have the types that run() casts to for this kind, or run()
     * throws ClassCastException.
     */
    public FlipEndAction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The first half of a FlipGroupView flip has ended: the upper half now shows the
            // incoming digit, and the lower half turns down onto it.
            case 5: {
                FlipGroupView flipView = (FlipGroupView) this.receiver;
                String key = (String) this.argument;
                // The front upper half takes the back's digit image and lies flat again, so the
                // finished upper half shows the new digit while the lower half animates.
                flipView.frontUpperNum.setImageResId(flipView.backUpperNum.getImageResId());
                flipView.frontUpper.setRotationX(0.0F);
                View nextView = flipView.frontLower;
                // The next view starts edge-on at 90 degrees and turns flat in half the duration,
                // e.g. 600 ms gives 300 ms.
                nextView.setRotationX(90.0F);
                ThemeIcon nextIcon = flipView.frontLowerNum;
                // argument is the digit key, and the lower-half image for it comes from
                // DigitResources.lowerDigits.
                Object resId = DigitResources.lowerDigits.get(key);
                // A key missing from lowerDigits yields null, and unboxing it throws
                // NullPointerException.
                nextIcon.setImageResId(((Number) resId).intValue());
                // flipDuration is halved with long division, so an odd value such as 601 ms gives
                // 300 ms. The decelerate interpolator slows the turn as it lands.
                nextView.animate().setDuration(flipView.flipDuration / 2L).rotationX(0.0F).setInterpolator(new DecelerateInterpolator()).withEndAction(new DeferredAction(13, flipView)).start();
                return;
            }
            case 6:
                ((FloatingClockWidget) this.receiver).updateTime((Context) this.argument);
                return;
            default:
                return;
        }
    }
}
