/*
 * Interpolator that forwards getValue and getInterpolation to the active motion engine, which is
 * always curve. configure sets it up toward a target, flipping direction when the start is past
 * the target.
 */
package unnamed;

public final class PathInterpolatorHolder extends ValueInterpolator {
    public SecondaryMotionProfile secondary;
    public final MotionProfile curve;
    public MotionEngine active;

    @Override
    public final float getValue() {
        return active.getValue();
    }

    public PathInterpolatorHolder() {
        MotionProfile profile = new MotionProfile();
        profile.reverse = false;
        this.curve = profile;
        this.active = this.curve;
    }

    public final void configure(float a, float m, float v0, float vm, float thetaM, float thetaV) {
        MotionProfile c = this.curve;
        this.active = c;
        c.origin = a;
        // For example, a=10 and m=4 gives reverse true, and setup then receives -v0 and distance
        // 6. With a=4 and m=10, reverse is false and the same distance is passed with v0 as given.
        c.reverse = (a > m);
        if (c.reverse) {
            c.setup(-v0, (a - m), thetaM, thetaV, vm);
        } else {
            c.setup(v0, (m - a), thetaM, thetaV, vm);
        }
    }

    @Override
    public final float getInterpolation(float x) {
        return active.getInterpolation(x);
    }
}
