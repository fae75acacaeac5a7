/*
 * Holds a start, center and end point, each packed into a long, plus the unit directions from the
 * center to the start and to the end. From the angle between those directions it derives
 * scaleFactor, and weightAt uses that to map a distance to a weight. The static buildCurve shares
 * no state with instances and returns four points as eight floats.
 */
package unnamed;

public final class ArcPath {
    public final long center;
    public long current;
    public final long end;
    public final long endDistance;
    public final float endWeight;
    public final float scaleFactor;
    public final long start;
    public final long startDistance;
    public final float startWeight;

    public ArcPath(long start, long center, long end, ArcWeights arcWeights) {
        this.start = start;
        this.center = center;
        this.end = end;
        this.startDistance = PrefsHolder.normalize(PrefsHolder.minus(start, center));
        this.endDistance = PrefsHolder.normalize(PrefsHolder.minus(end, center));
        this.startWeight = arcWeights.startWeight;
        this.endWeight = arcWeights.endWeight;
        // The dot of the two unit directions is the cosine of their angle, so the sqrt below is
        // its sine.
        float dot = PrefsHolder.dot(this.startDistance, this.endDistance);
        float epsilon = FloatMath.EPSILON;
        float sqrt = (float) Math.sqrt(1.0f - (dot * dot));
        // scaleFactor is startWeight·(1 + cos)/sin, or 0 when the sine is 0.001 or less. For
        // example, perpendicular directions give cos 0 and sin 1, so scaleFactor equals
        // startWeight.
        this.scaleFactor = sqrt > 0.001d ? (this.startWeight * (1.0f + dot)) / sqrt : 0.0f;
        this.current = FloatPair.pack(0.0f, 0.0f);
    }

    public static FloatPointsHolder buildCurve(float offset, float fraction, long from, long toward, long corner, long cornerNext, long anchor, float reach) {
        // startPoint steps from `from` toward `toward` by offset·(1 + fraction). For example,
        // offset 10 and fraction 0.5 move it 15 units.
        long direction = PrefsHolder.normalize(PrefsHolder.minus(toward, from));
        long startPoint = PrefsHolder.plus(from, PrefsHolder.times(PrefsHolder.times(direction, offset), 1.0f + fraction));
        long midpoint = PrefsHolder.divide(PrefsHolder.plus(corner, cornerNext), 2.0f);
        long blended = FloatPair.pack(FloatMath.lerp(PrefsHolder.getX(corner), PrefsHolder.getX(midpoint), fraction), FloatMath.lerp(PrefsHolder.getY(corner), PrefsHolder.getY(midpoint), fraction));
        // endPoint lies on the line from anchor through blended, scaled by reach: reach 1 lands on
        // blended, and 0.5 lands halfway there.
        long endPoint = PrefsHolder.plus(anchor, PrefsHolder.times(FloatMath.vectorOf(PrefsHolder.getX(blended) - PrefsHolder.getX(anchor), PrefsHolder.getY(blended) - PrefsHolder.getY(anchor)), reach));
        long endOffset = PrefsHolder.minus(endPoint, anchor);
        long normal = PrefsHolder.pack(-PrefsHolder.getY(endOffset), PrefsHolder.getX(endOffset));
        // Two quarter turns make reversed equal to endOffset negated.
        long reversed = FloatPair.pack(-PrefsHolder.getY(normal), PrefsHolder.getX(normal));
        float dot = PrefsHolder.dot(direction, reversed);
        FloatPair floatPair;
        // Intersection of the start direction with the line through the end point; skipped when nearly parallel
        if (!(Math.abs(dot) < 1.0E-4f)) {
            // With t = projection/dot, the point toward + t·direction lies on the line through
            // endPoint perpendicular to endOffset.
            float projection = PrefsHolder.dot(PrefsHolder.minus(endPoint, toward), reversed);
            // Also gives up when |t| would exceed 10,000, so corner keeps its value.
            if (!(Math.abs(dot) < Math.abs(projection) * 1.0E-4f)) {
                floatPair = new FloatPair(PrefsHolder.plus(toward, PrefsHolder.times(direction, projection / dot)));
            } else {
                floatPair = null;
            }
        } else {
            floatPair = null;
        }
        if (floatPair != null) {
            corner = floatPair.bits;
        }
        // control = (startPoint + 2·corner)/3. For example, startPoint (0,0) and corner (3,6) give
        // (2,4).
        long control = PrefsHolder.divide(PrefsHolder.plus(startPoint, PrefsHolder.times(corner, 2.0f)), 3.0f);
        return new FloatPointsHolder(new float[]{PrefsHolder.getX(startPoint), PrefsHolder.getY(startPoint), PrefsHolder.getX(control), PrefsHolder.getY(control), PrefsHolder.getX(corner), PrefsHolder.getY(corner), PrefsHolder.getX(endPoint), PrefsHolder.getY(endPoint)});
    }

    /**
     * Returns 0 up to scaleFactor, endWeight past maxDistance, and a linear ramp in between. For
     * example, scaleFactor 2 and endWeight 0.5 give maxDistance 3, so distance 2.5 yields 0.25.
     */
    public final float weightAt(float distance) {
        float threshold = maxDistance();
        float endWeight = this.endWeight;
        if (distance > threshold) {
            return endWeight;
        }
        float scaleFactor = this.scaleFactor;
        if (distance > scaleFactor) {
            return (distance - scaleFactor) * endWeight / (maxDistance() - scaleFactor);
        }
        return 0.0f;
    }

    /**
     * Is 0 whenever scaleFactor is 0, and then weightAt returns endWeight for any positive
     * distance.
     */
    public final float maxDistance() {
        return (1.0f + endWeight) * scaleFactor;
    }
}
