/*
 * Measures how far the direction from a fixed centre to a point on a curve lies from a target
 * angle, once a fixed angular offset is taken off.
 */
package unnamed;

public final class CurveDistanceCalculator {
    public final FloatPointsHolder curve;
    public final FloatPoint groundWheelCenter;
    public final float tanThetaRad;
    public final float distinctDist;

    public CurveDistanceCalculator(FloatPointsHolder floatPointsHolder, FloatPoint center, float tanThetaRad,
            float distinctDist) {
        this.curve = floatPointsHolder;
        this.groundWheelCenter = center;
        this.tanThetaRad = tanThetaRad;
        this.distinctDist = distinctDist;
    }

    /**
     * Takes the curve point at parameter f, unpacks its x and y, takes its angle relative to the
     * centre, subtracts tanThetaRad, wraps by AngleMath.period, and returns the absolute gap to
     * distinctDist.
     */
    public final float distanceFromCurve(float f) {
        FloatPointsHolder curve = this.curve;
        FloatPoint center = this.groundWheelCenter;
        long point = curve.pointAt(f);
        float angle = AngleMath.angle(PrefsHolder.unpackX(point) - center.x, PrefsHolder.unpackY(point) - center.y);
        angle = AngleMath.positiveMod(angle - this.tanThetaRad, AngleMath.period);
        return Math.abs(angle - this.distinctDist);
    }
}
