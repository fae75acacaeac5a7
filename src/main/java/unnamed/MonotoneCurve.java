/*
 * Evaluates a curve stored as parallel arrays: ascending knots, and one value vector per knot.
 * valueAt and slopeAt use only the first component of each vector, while valuesAt, floatValuesAt
 * and slopesAt fill every component into arrays the caller supplies. Outside the knot range, the
 * vector evaluators call slopesAt into the shared slopes array and then extend the end segment's
 * line. That array is reused on every such call, so concurrent calls on one instance would
 * overwrite each other's slopes. knots must be non-empty, and consecutive knots must differ,
 * because each segment divides by its width.
 */
package unnamed;

/**
 * Piecewise linear interpolation between the knots; outside of them the values continue along the end slopes.
 */
public final class MonotoneCurve extends CornerTreatment {

    /**
     * Row i of values belongs to knots[i], so both arrays must have the same length.
     */
    public double[] knots; // parameter values
    public double[][] values; // values at each knot
    /**
     * Needs at least values[0].length entries, since slopesAt writes one slope per component into
     * it.
     */
    public double[] slopes; // scratch array for the slopes used when extrapolating

    @Override
    public final double[] getKnots() {
        return knots;
    }

    /**
     * Calculates the value of this curve at the point given.
     */
    @Override
    public final double valueAt(double a) {
        double[][] values = this.values;
        double[] knots = this.knots;
        int n = knots.length;
        double first = knots[0];
        if (a <= first) {
            double start = values[0][0];
            // Extends the first segment's line. For example, knots {0,2} with first components 1
            // and 5 give slope 2, so a = -1 yields 2 * (-1) + 1 = -1.
            return slopeAt(first) * (a - first) + start;
        }
        // n now indexes the last knot, so the loop visits each segment i from knots[i] to
        // knots[i+1].
        n--;
        double last = knots[n];
        if (a >= last) {
            double end = values[n][0];
            return slopeAt(last) * (a - last) + end;
        }
        int next;
        // The range checks above leave a strictly inside the knots, so a segment is found for any
        // ordinary number; only NaN falls through to 0.0.
        for (int i = 0; i < n; i = next) {
            double t0 = knots[i];
            if (a == t0) {
                return values[i][0];
            }
            next = i + 1;
            double t1 = knots[next];
            if (a < t1) {
                // t is the fraction of the way from t0 to t1. Knots 2 and 4 with a = 3 give t =
                // 0.5, which is the midpoint of the two values.
                double t = (a - t0) / (t1 - t0);
                double v0 = values[i][0];
                return values[next][0] * t + (1.0 - t) * v0;
            }
        }
        return 0.0;
    }

    @Override
    public final void valuesAt(double a, double[] v) {
        double[] slopes = this.slopes;
        double[] knots = this.knots;
        int n = knots.length;
        double[][] values = this.values;
        int dim = values[0].length;
        double first = knots[0];
        if (a <= first) {
            // Fills the scratch slopes with the first segment's slope for each component, then
            // extends every component linearly from the first knot.
            slopesAt(first, slopes);
            for (int j = 0; j < dim; j++) {
                double start = values[0][j];
                v[j] = (a - knots[0]) * slopes[j] + start;
            }
        } else {
            int lastIndex = n - 1;
            double last = knots[lastIndex];
            if (!(a >= last)) {
                int next;
                for (int i = 0; i < n - 1; i = next) {
                    // An exact knot hit copies that knot's values without returning; the segment
                    // test below then writes the same values again with t = 0.
                    if (a == knots[i]) {
                        for (int j = 0; j < dim; j++) {
                            v[j] = values[i][j];
                        }
                    }
                    next = i + 1;
                    double t1 = knots[next];
                    if (a < t1) {
                        double t0 = knots[i];
                        double t = (a - t0) / (t1 - t0);
                        for (int j = 0; j < dim; j++) {
                            double v0 = values[i][j];
                            v[j] = values[next][j] * t + (1.0 - t) * v0;
                        }
                        return;
                    }
                }
                return;
            }
            // At or past the last knot, every component continues along the last segment's slope.
            slopesAt(last, slopes);
            for (int j = 0; j < dim; j++) {
                double end = values[lastIndex][j];
                v[j] = (a - knots[lastIndex]) * slopes[j] + end;
            }
        }
    }

    /**
     * Follows the same three cases as valuesAt, computing in double and narrowing each result to
     * float only when storing it.
     */
    @Override
    public final void floatValuesAt(double a, float[] f) {
        double[] slopes = this.slopes;
        double[] knots = this.knots;
        int n = knots.length;
        double[][] values = this.values;
        int dim = values[0].length;
        double first = knots[0];
        if (a <= first) {
            slopesAt(first, slopes);
            for (int j = 0; j < dim; j++) {
                double start = values[0][j];
                f[j] = (float) ((a - knots[0]) * slopes[j] + start);
            }
        } else {
            int lastIndex = n - 1;
            double last = knots[lastIndex];
            if (!(a >= last)) {
                int next;
                for (int i = 0; i < n - 1; i = next) {
                    if (a == knots[i]) {
                        for (int j = 0; j < dim; j++) {
                            f[j] = (float) values[i][j];
                        }
                    }
                    next = i + 1;
                    double t1 = knots[next];
                    if (a < t1) {
                        double t0 = knots[i];
                        double t = (a - t0) / (t1 - t0);
                        for (int j = 0; j < dim; j++) {
                            double v0 = values[i][j];
                            f[j] = (float) (values[next][j] * t + (1.0 - t) * v0);
                        }
                        return;
                    }
                }
                return;
            }
            slopesAt(last, slopes);
            for (int j = 0; j < dim; j++) {
                double end = values[lastIndex][j];
                f[j] = (float) ((a - knots[lastIndex]) * slopes[j] + end);
            }
        }
    }

    /**
     * Calculates the slope of this curve at the point given, clamped to the knot range.
     */
    @Override
    public final double slopeAt(double t) {
        double[] knots = this.knots;
        int n = knots.length;
        // Clamping gives every a outside the range the slope of the nearest end segment.
        if (t < knots[0]) {
            t = knots[0];
        } else if (t >= knots[n - 1]) {
            t = knots[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            double t1 = knots[i + 1];
            // Because the test uses <=, an interior knot takes the slope of the segment ending
            // there. For example, knots {0,1,3} with values {0,2,3} give slope 2 at t = 1.
            if (t <= t1) {
                double h = t1 - knots[i];
                double[][] values = this.values;
                double v0 = values[i][0];
                return (values[i + 1][0] - v0) / h;
            }
        }
        // Reached with a single knot, which has no segment; the zero slope makes valueAt
        // extrapolate as a constant.
        return 0.0;
    }

    @Override
    public final void slopesAt(double a, double[] f) {
        double[] knots = this.knots;
        int n = knots.length;
        double[][] values = this.values;
        int dim = values[0].length;
        if (a <= knots[0]) {
            a = knots[0];
        } else if (a >= knots[n - 1]) {
            a = knots[n - 1];
        }
        // Writes one slope per component into f, using the same clamping and <= rule as slopeAt; f
        // is written only when there are two or more knots.
        for (int i = 0; i < n - 1; i++) {
            double t1 = knots[i + 1];
            if (a <= t1) {
                double h = t1 - knots[i];
                for (int j = 0; j < dim; j++) {
                    double v0 = values[i][j];
                    f[j] = (values[i + 1][j] - v0) / h;
                }
                break;
            }
        }
    }
}
