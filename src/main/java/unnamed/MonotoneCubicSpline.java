package unnamed;

/**
 * A monotone cubic Hermite spline over one or more dependent variables.
 *
 * Outside the knot range the curve is extended linearly, using the slope at the nearest end knot.
 */
public final class MonotoneCubicSpline extends CornerTreatment {

    /**
     * Stores the independent variable values as supplied by the user.
     */
    public final double[] xs;

    /**
     * Stores the dependent variable values as supplied by the user.
     * For any index, the ys values are the output corresponding to the xs key at that index.
     */
    public final double[][] ys;

    /**
     * Stores the slope at each knot, for every dependent variable.
     */
    public final double[][] tangents;

    /** Scratch buffer for the slopes at the end knots, used when extrapolating. */
    public final double[] endSlopes;

    /**
     * Computes the tangents at each knot, limiting them so that the curve stays monotone.
     */
    public MonotoneCubicSpline(final double[] xs, final double[][] ys) {
        // ys holds one row per knot, each with one entry per dependent variable. ys[0] sets the
        // column count, so at least one knot is needed.
        final int nDep = ys[0].length; // number of dependent variables
        final int nPts = xs.length; // number of data points

        this.endSlopes = new double[nDep];

        // delx first holds each interval width and is then overwritten in place with that
        // interval's secant slope.
        double[][] delx = new double[nPts-1][nDep];
        double[][] pRime = new double[nPts][nDep];

        for (int i=0;i<nDep;i++) {

            for (int j=0;j<nPts-1;j++) {

                // Dividing by this width requires strictly increasing xs; equal neighbours give an
                // infinite or NaN slope.
                delx[j][i] = (xs[j+1] - xs[j]);

                delx[j][i] = (ys[j+1][i] - ys[j][i])/delx[j][i];

                if (j == 0) {

                    // The first knot takes its one-sided secant. Interior knots take the mean of
                    // the two secants around them; secants 1 and 3 give 2.
                    pRime[j][i] = delx[j][i];
                } else {

                    pRime[j][i] = (delx[j-1][i] + delx[j][i]) * 0.5;
                }
            }

            // The last knot takes the last secant; this index needs at least two knots.
            pRime[nPts-1][i] = delx[nPts-2][i];

            // Limiting runs only after every initial tangent exists, because each segment adjusts
            // both end tangents. A knot shared by two segments can be changed by both, and the
            // later segment acts last.
            for (int j=0;j<nPts-1;j++) {

                // With equal end values and zero tangents, the Hermite segment stays constant
                // between the two knots.
                if (delx[j][i] == 0.0) {

                   pRime[j][i] = 0.0;
                   pRime[j+1][i] = 0.0;
                } else {

                    // alf and bet are the end tangents in units of the segment's secant slope.
                    double alf = pRime[j][i];
                    alf /= delx[j][i];

                    double bet = pRime[j+1][i];
                    bet /= delx[j][i];

                    double distance = Math.hypot(alf, bet);

                    // Scaling by 3/distance moves (alf, bet) onto radius 3: alf 6 and bet 8 give
                    // distance 10, ratio 0.3, new alf 1.8 and bet 2.4.
                    if (distance > 3.0) {   // tangents too steep for a monotone segment are scaled down

                        double ratio = 3.0/distance;
                        pRime[j][i] = ratio*alf*delx[j][i];
                        pRime[j+1][i] = ratio*bet*delx[j][i];
                    }
                }
            }
        }

        // The arrays are kept by reference, so later caller changes to xs or ys alter the curve
        // while these tangents stay as computed here.
        this.tangents = pRime;
        this.xs = xs;
        this.ys = ys;
    }

    /**
     * Calculates the derivative, with respect to the normalized position, of the Hermite segment joining two points.
     *
     * @param width The interval between the input points.
     * @param point where on the interval to compute the first derivative
     * @param y1 The value at the first point.
     * @param y2 The value at the second point.
     * @param slope1 The Hermite slope at the first point
     * @param slope2 The Hermite slope at the second point
     * @return the derivative at the point; divide by the width to get the slope along x
     */
    public static double hermiteDerivative(final double width,
                        final double point, final double y1, final double y2,
                        final double slope1, final double slope2) {

        // This is the t-derivative of the hermiteValue polynomial. At point 0 it equals
        // width*slope1 and at point 1 width*slope2, so dividing by width returns the knot slopes.
        final double t2 = point*point;
        final double sixT = point*6.0;
        final double threeW = 3.0*width;

        return width*slope1 + (threeW*slope1*t2 + (threeW*slope2*t2 + (6.0*t2*y1 + (sixT*y2 + -6.0*t2*y2) - sixT*y1))
                - 2.0*width*slope2*point - 4.0*width*slope1*point);
    }

    /**
     * Calculates the Hermite interpolation given four values.
     *
     * @param width the size of the interval
     * @param point where in the interval to find the Hermite spline fragment to measure
     * @param y1 the first dependent variable
     * @param y2 the second dependent variable
     * @param slope1 the first slope
     * @param slope2 the second slope
     * @return the double comprising the height of the Hermite polynomial at the point, on an interval whose width is the first argument
     */
    public static double hermiteValue(final double width, final double point,
                                       final double y1, final double y2,
                                       final double slope1, final double slope2) {

        // Basis form: (2t³-3t²+1)y1 + (t³-2t²+t)w*slope1 + (3t²-2t³)y2 + (t³-t²)w*slope2. Point 0
        // gives y1 and point 1 gives y2. Slopes are per unit x, hence the width factor.
        final double t2 = point*point;
        final double t3 = t2*point;
        final double threeT2 = 3.0*t2;
        final double widthSlope2 = width*slope2;
        final double widthSlope1 = width*slope1;

        return widthSlope1*point + (t3*widthSlope1 + (widthSlope2*t3 + (t3*2.0*y1 + (threeT2*y2 + -2.0*t3*y2) - threeT2*y1 + y1))
                - widthSlope2*t2 - width*2.0*slope1*t2);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final double[] knots() {
        return xs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final double value(final double query) {
        // Only the first dependent variable is used here.
        int npoints = xs.length;

        double first = xs[0];
        if (query <= first) {
            // derivative clamps the query to this knot, so the extension follows the stored end
            // tangent.
            return ys[0][0] + (query-first)*derivative(first);
        }

        double last = xs[npoints-1];
        if (query >= last) {
            return ys[npoints-1][0] + (query-last)*derivative(last);
        }

        double u;
        for (int i=0;i<npoints-1;i++) {

            if (query == xs[i]) {
                return ys[i][0];
            }
            // This scan needs ascending xs to stop at the segment holding the query.
            if (query < xs[i+1]) {

                u = xs[i+1] - xs[i];
                return hermiteValue(u,(query - xs[i])/u, ys[i][0], ys[i+1][0], tangents[i][0], tangents[i+1][0]);
            }
        }
        // With ascending xs this is reached only for a NaN query, since every comparison above is
        // false.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void interpolateInto(final double query, final double[] returnSet) {

        // returnSet needs at least as many entries as ys has columns; later entries are left
        // alone.
        int npoints = xs.length;
        int ncolumns = ys[0].length;

        double first = xs[0];
        if (query <= first) {

            // endSlopes is one buffer per instance, so every extrapolating call on this instance
            // writes the same array.
            derivativeInto(first,endSlopes); //using that temporary value
            for (int i=0;i<ncolumns;i++) {
                returnSet[i] = ys[0][i] + (query - xs[0]) * endSlopes[i];
            }
            return;
        }

        double last = xs[npoints-1];
        if (query >= last) {

             derivativeInto(last,endSlopes); //using that temporary value
             for (int i=0;i<ncolumns;i++) {
                returnSet[i] = ys[npoints-1][i] + (query - xs[npoints-1]) * endSlopes[i];
            }
            return;
        }

        double u;
        for (int i=0;i<npoints-1;i++) { //get the appropriate y values and the slopes one after another

            if (query == xs[i]) {
                for (int j=0;j<ncolumns;j++) {
                    returnSet[j] = ys[i][j];
                }
            }
            if (query < xs[i+1]) {

                u = xs[i+1] - xs[i];

                for (int j=0;j<ncolumns;j++) {

                    returnSet[j] = hermiteValue(u, (query - xs[i])/u, ys[i][j], ys[i+1][j], tangents[i][j], tangents[i+1][j]);
                }
                return;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void interpolateIntoFloat(final double query, final float[] returnSet) {

        // Same steps as interpolateInto, computed in double and narrowed to float at the end.
        int npoints = xs.length;
        int ncolumns = ys[0].length;
        final double first = xs[0];
        if (query <= first) {

            derivativeInto(first,endSlopes);
            for (int i=0;i<ncolumns;i++) {
                returnSet[i] = (float)(ys[0][i] + (query-xs[0])*endSlopes[i]);
            }
            return;
        }

        final double last = xs[npoints-1];
        if (query >= last) {

            derivativeInto(last,endSlopes);
            for (int i=0;i<ncolumns;i++) {
                returnSet[i] = (float)(ys[npoints-1][i] + (query-xs[npoints-1])*endSlopes[i]);
            }
            return;
        }

        for (int i=0;i<npoints-1;i++) {

            if (query == xs[i]) {
                for (int j=0;j<ncolumns;j++) {
                    returnSet[j] = (float)ys[i][j];
                }
            }
            if (query < xs[i+1]) {

                final double u = xs[i+1] - xs[i];

                for (int j=0;j<ncolumns;j++) {

                    returnSet[j] = (float)hermiteValue(u,(query - xs[i])/u,
                                      ys[i][j], ys[i+1][j], tangents[i][j], tangents[i+1][j]);
                }
                return;
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final double derivative(final double query) {

        final int npoints = xs.length;

        final double first = xs[0];
        final double last = xs[npoints-1];

        // Queries outside the knot range are clamped to the end knots, so the slope there is
        // constant and matches the linear extension in value.
        double derivativePoint = query;
        if (query < first) derivativePoint = first;
        if (query >= last) derivativePoint = last;

        for (int i=0;i<npoints-1;i++) {

            // A query on an interior knot goes to the segment on its left at t = 1, which returns
            // that knot's stored tangent.
            if (derivativePoint <= xs[i+1]) {

               final double u = xs[i+1] - xs[i];
               final double answer = hermiteDerivative(u,(derivativePoint - xs[i])/u,
                                         ys[i][0], ys[i+1][0], tangents[i][0], tangents[i+1][0]);
               return answer/u;
            }
        }
        // Reached only for a NaN query.
        return 0.0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void derivativeInto(final double query, final double[] returnSet) {

        final int npoints = xs.length;
        final int ncolumns = ys[0].length;
        final double first = xs[0];
        final double last = xs[npoints-1];

        double derivativePoint = query;
        if (query <= first) derivativePoint = first;
        if (query >= last) derivativePoint = last;

        for (int i=0;i<npoints-1;i++) {

            if (derivativePoint <= xs[i+1]) {

               final double u = xs[i+1] - xs[i];

               for (int j=0;j<ncolumns;j++) {

                   final double answer = hermiteDerivative(u,(derivativePoint - xs[i])/u,
                                           ys[i][j], ys[i+1][j], tangents[i][j], tangents[i+1][j]);
                   returnSet[j] = answer/u;
               }
             break;
            }
        }
    }
}
