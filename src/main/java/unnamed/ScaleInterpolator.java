/*
 * Returns Interpolation.lerp between 0.4 and 1.0 for the given fraction; the index goes to
 * RangeInterpolator.
 */
package unnamed;

public final class ScaleInterpolator extends RangeInterpolator {
    @Override
    public final float getFactor(float fraction) {
        return Interpolation.lerp(0.4F, 1.0F, fraction);
    }

    public ScaleInterpolator(int index) {
        super(index);
    }
}
