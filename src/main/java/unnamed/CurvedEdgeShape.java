/*
 * Traces a two-segment peak centred on x = f2 into the given PathBuilder: the path resets at the
 * left foot, rises to the apex at f2, then falls to the mirrored right foot. f and f3 are not
 * read.
 */
package unnamed;

public final class CurvedEdgeShape extends ImageHelper {

    public final float radius;

    public CurvedEdgeShape(float f) {
        super(0);
        // The stored radius is 0.001 smaller than the value passed in.
        this.radius = f - 0.001f;
    }

    @Override // unnamed.ImageHelper
    public final void setOffset(float f, float f2, float f3, PathBuilder pathBuilder) {
        float currentRadius = this.radius;
        double d = currentRadius;
        double sqrt = Math.sqrt(2.0d) * d;
        float halfDiagonal = (float) (sqrt / 2.0d);
        // rise works out equal to halfDiagonal, which is radius/√2. Radius 2 gives about 1.414 for
        // both, so each segment climbs at 45 degrees.
        float rise = (float) Math.sqrt(Math.pow(d, 2.0d) - Math.pow(halfDiagonal, 2.0d));
        pathBuilder.reset(f2 - halfDiagonal, (float) -(sqrt - d) + rise, 270.0f, 0.0f);
        pathBuilder.lineTo(f2, (float) -(sqrt - d));
        pathBuilder.lineTo(f2 + halfDiagonal, (float) -(sqrt - d) + rise);
    }
}
