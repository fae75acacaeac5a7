/*
 * Builds one CurveSegment for each pair of consecutive knots, from per-segment mode codes and 2D
 * points. Each segment is either a straight line or a quarter-ellipse arc; an arc carries a
 * 101-entry table that maps arc-length fraction to angle fraction. The evaluators pick the first
 * segment whose time2 is at or after the parameter, and outside the knot range they extend the
 * first or last segment. A linear segment stores its x and y velocity per unit time in
 * ellipseCenterX and ellipseCenterY, so the evaluators read those fields as slopes when linear is
 * set. An arc segment is evaluated by calling setPoint, then reading getX, getY, getDX and getDY
 * from the same segment.
 */
package unnamed;

import java.util.Arrays;

/**
 * A curve made of quarter-ellipse arcs or straight lines between consecutive knots.
 */
public final class PiecewiseCurve extends CornerTreatment {

    /**
     * Must be ascending and distinct; segment i spans knots[i] to knots[i+1].
     */
    public final double[] knots; // the parameters
    public final CurveSegment[] segments; // the curve segments that make up this curve

    /**
     * @param sides        the arc mode of each segment
     * @param knots        the parameter values of the points
     * @param points       the (x,y) pairs at the knots
     */
    public PiecewiseCurve(int[] sides, double[] knots, double[][] points) {
        this.knots = knots;
        // n knots give n - 1 segments; the evaluators index segments[0], so at least two knots are
        // required.
        segments = new CurveSegment[knots.length - 1];

        int lastMode = 1; // last of modes 1 and 2, used to alternate on mode 3 input
        int mode = 1;

        for (int i = 0; i < segments.length; i++) {
            // Code 0 makes a straight line (mode 3). Codes 1 and 2 fix the orientation. Code 3
            // alternates between 2 and 1, starting with 2 because lastMode begins at 1. Codes 4
            // and 5 choose the orientation from the sign of yspan. Any other code keeps the
            // previous segment's mode.
            switch (sides[i]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastMode = 1;
                    mode = lastMode;
                    break;
                case 2:
                    lastMode = 2;
                    mode = lastMode;
                    break;
                case 3:
                    lastMode = lastMode != 1 ? 1 : 2;
                    mode = lastMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
                default:
                    break;
            }

            double t0 = knots[i];
            double t1 = knots[i + 1];
            double[] p0 = points[i];
            double[] p1 = points[i + 1];
            double xspan = p1[0] - p0[0];
            double yspan = p1[1] - p0[1];

            CurveSegment segment = new CurveSegment();
            segment.linear = false;

            boolean swapped;
            // swapped is true for mode 1, for mode 4 when y rises, and for mode 5 when y falls; it
            // is false for mode 2.
            if (mode == 1) {
                segment.vertical = true;
                swapped = true;
            } else if (mode == 4) {
                swapped = yspan > 0.0;
                segment.vertical = swapped;
            } else if (mode == 5) {
                swapped = yspan < 0.0;
                segment.vertical = swapped;
            } else {
                swapped = false;
                segment.vertical = false;
            }

            segment.time1 = t0;
            segment.time2 = t1;
            // Equal neighbouring knots would make this infinite.
            double inverse = segment.inverseTime = 1.0 / (t1 - t0);

            // A segment becomes an arc only when its mode is not 3 and both spans are at least
            // 0.001. For example, p0 = (0,0) and p1 = (2,0.0005) form a straight line even in mode
            // 1.
            if (mode != 3 && !(Math.abs(xspan) < 0.001) && !(Math.abs(yspan) < 0.001)) {
                // elliptic arc: build a lookup table from arc length to angle
                double[] lut = new double[101];
                segment.lut = lut;
                // Unswapped, the ellipse is centred at (p0.x, p1.y) with axes xspan and -yspan;
                // swapping negates both axes and moves the centre to (p1.x, p0.y).
                segment.ellipseA = (swapped ? -1 : 1) * xspan;
                segment.ellipseB = yspan * (swapped ? 1 : -1);
                segment.ellipseCenterX = swapped ? p1[0] : p0[0];
                segment.ellipseCenterY = swapped ? p0[1] : p1[1];
                double yspanArg = p0[1] - p1[1];

                // This is a static array shared by every arc construction and overwritten each
                // time, so it holds valid data only while this loop runs.
                double[] percent = CurveSegment.percentTable;
                double arcLength = 0.0;
                double lastX = 0.0;
                double lastY = 0.0;
                // Samples the quarter ellipse once per degree from 0 to 90 and sums chord lengths
                // into cumulative arc length; percent[0] is not written here. For a unit circle
                // the total comes out just under pi/2.
                for (int j = 0; j < 91; j++) {
                    double angle = Math.toRadians(j * 90.0 / 90.0);
                    double currentX = Math.sin(angle) * xspan;
                    double currentY = Math.cos(angle) * yspanArg;
                    if (j > 0) {
                        arcLength += Math.hypot(currentX - lastX, currentY - lastY);
                        percent[j] = arcLength;
                    }
                    lastY = currentY;
                    lastX = currentX;
                }
                segment.arcDistance = arcLength;

                // Divides by the total so the samples become fractions, with percent[90] equal to
                // 1.
                for (int j = 0; j < 91; j++) {
                    percent[j] /= arcLength;
                }

                // For each of 101 evenly spaced arc-length fractions, finds the angle fraction by
                // inverse interpolation in percent. An exact hit gives index / 90, and a miss is
                // interpolated between the two neighbouring samples.
                for (int j = 0; j < 101; j++) {
                    double pos = j / 100.0;
                    int index = Arrays.binarySearch(percent, pos);
                    if (index >= 0) {
                        lut[j] = index / 90.0;
                    } else if (index == -1) {
                        lut[j] = 0.0;
                    } else {
                        // binarySearch returned -(insertion point) - 1
                        int insertion = -index;
                        // For example, index = -47 means pos lies between percent[45] and
                        // percent[46], so below is 45 and the result is 45 plus the fractional
                        // position, divided by 90.
                        int below = insertion - 2;
                        double lower = percent[below];
                        lut[j] = ((pos - lower) / (percent[insertion - 1] - lower) + below) / 90.0;
                    }
                }

                // Arc length travelled per unit of parameter.
                segment.arcVelocity = segment.arcDistance * segment.inverseTime;
            } else {
                // straight line
                segment.linear = true;
                segment.x1 = p0[0];
                segment.x2 = p1[0];
                segment.y1 = p0[1];
                segment.y2 = p1[1];
                // For example, p0 = (0,0), p1 = (3,4) and knots 0 to 2 give length 5, arcVelocity
                // 2.5, and velocity (1.5, 2) stored in the centre fields.
                segment.arcVelocity = (segment.arcDistance = Math.hypot(yspan, xspan)) * inverse;
                segment.ellipseCenterX = xspan / (t1 - t0);
                segment.ellipseCenterY = yspan / (t1 - t0);
            }
            segments[i] = segment;
        }
    }

    @Override
    public double[] getKnots() {
        return knots;
    }

    /**
     * Calculates the value of this curve at the point given.
     */
    @Override
    public double valueAt(double a) {
        // Returns the x coordinate only. Below the first segment, x continues from the segment's
        // start along its start slope.
        if (a < segments[0].time1) {
            double t0 = segments[0].time1;
            // Line extrapolation...
            if (segments[0].linear) {
                return segments[0].getLinearX(t0) + segments[0].ellipseCenterX * (a - t0);
            } else {
                segments[0].setPoint(t0);
                return segments[0].getX() + segments[0].getDX() * (a - t0);
            }
        }
        if (a > segments[segments.length - 1].time2) { // Extrapolate past the end of the segment...
            double t0 = segments[segments.length - 1].time2;
            if (segments[segments.length - 1].linear) {
                return segments[segments.length - 1].getLinearX(t0) + segments[segments.length - 1].ellipseCenterX * (a - t0);
            } else {
                segments[segments.length - 1].setPoint(t0);
                return segments[segments.length - 1].getX() + segments[segments.length - 1].getDX() * (a - t0);
            }
        }

        // Remains NaN only when no segment's time2 reaches a, which after the range checks happens
        // only for NaN input.
        double retval = Double.NaN;

        // Segments are scanned in order, so at a shared knot the earlier segment is used.
        for (int i = 0; i < segments.length; i++) {
            if (a <= segments[i].time2) {
                if(segments[i].linear) {
                    retval = segments[i].getLinearX(a);
                } else {
                    segments[i].setPoint(a);
                    retval = segments[i].getX();
                }
                break;
            }
        }

        return retval;
    }

    @Override
    public void valuesAt(double a, double[] v) {
        // Writes x into v[0] and y into v[1], so v needs at least two entries.
        if (a < segments[0].time1) {
            double t0 = segments[0].time1;
            // Line extrapolation...
            if (segments[0].linear) {
                v[0] = segments[0].getLinearX(t0) + segments[0].ellipseCenterX * (a - t0);
                v[1] = segments[0].getLinearY(t0) + segments[0].ellipseCenterY * (a - t0);
            } else {
                segments[0].setPoint(t0);
                v[0] = segments[0].getX() + segments[0].getDX() * (a - t0);
                v[1] = segments[0].getY() + segments[0].getDY() * (a - t0);
            }
            return;
        }
        if (a > segments[segments.length - 1].time2) { // Extrapolate past the end of the segment...
            double t0 = segments[segments.length - 1].time2;
            if (segments[segments.length - 1].linear) {
                v[0] = segments[segments.length - 1].getLinearX(t0) + segments[segments.length - 1].ellipseCenterX * (a - t0);
                v[1] = segments[segments.length - 1].getLinearY(t0) + segments[segments.length - 1].ellipseCenterY * (a - t0);
            } else {
                segments[segments.length - 1].setPoint(a);
                v[0] = segments[segments.length - 1].getX() + segments[segments.length - 1].getDX() * (a - t0);
                v[1] = segments[segments.length - 1].getY() + segments[segments.length - 1].getDY() * (a - t0);
            }
            return;
        }

        for (int i = 0; i < segments.length; i++) {
            if (a <= segments[i].time2) {
                if(segments[i].linear) {
                    v[0] = segments[i].getLinearX(a);
                    v[1] = segments[i].getLinearY(a);
                } else {
                    segments[i].setPoint(a);
                    v[0] = segments[i].getX();
                    v[1] = segments[i].getY();
                }
                break;
            }
        }
    }

    /**
     * Follows the same segment choice as valuesAt, computing in double and narrowing each
     * coordinate to float.
     */
    @Override
    public void floatValuesAt(double a, float[] v) {
        if (a < segments[0].time1) {
            double t0 = segments[0].time1;
            // Line extrapolation...
            if (segments[0].linear) {
                v[0] = (float)(segments[0].getLinearX(t0) + segments[0].ellipseCenterX * (a - t0));
                v[1] = (float)(segments[0].getLinearY(t0) + segments[0].ellipseCenterY * (a - t0));
            } else {
                segments[0].setPoint(t0);
                v[0] = (float)(segments[0].getX() + segments[0].getDX() * (a - t0));
                v[1] = (float)(segments[0].getY() + segments[0].getDY() * (a - t0));
            }
            return;
        }
        if (a > segments[segments.length - 1].time2) { // Extrapolate past the end of the segment...
            double t0 = segments[segments.length - 1].time2;
            if (segments[segments.length - 1].linear) {
                v[0] = (float)(segments[segments.length - 1].getLinearX(t0) + segments[segments.length - 1].ellipseCenterX * (a - t0));
                v[1] = (float)(segments[segments.length - 1].getLinearY(t0) + segments[segments.length - 1].ellipseCenterY * (a - t0));
            } else {
                segments[segments.length - 1].setPoint(a);
                v[0] = (float)segments[segments.length - 1].getX();
                v[1] = (float)segments[segments.length - 1].getY();
            }
            return;
        }

        for (int i = 0; i < segments.length; i++) {
            if (a <= segments[i].time2) {
                if (segments[i].linear) {
                    v[0] = (float)segments[i].getLinearX(a);
                    v[1] = (float)segments[i].getLinearY(a);
                } else {
                    segments[i].setPoint(a);
                    v[0] = (float)segments[i].getX();
                    v[1] = (float)segments[i].getY();
                }
                break;
            }
        }
    }

    /**
     * Calculates the slope of this curve at the point given.
     */
    @Override
    public double slopeAt(double a) {
        // Clamping gives parameters outside the range the slope at the nearest end.
        a = (a < segments[0].time1) ? segments[0].time1 : a;
        a = (a > segments[segments.length-1].time2) ? segments[segments.length-1].time2 : a;

        for (int i = 0; i < segments.length; i++) {
            if (a <= segments[i].time2) {
                if(segments[i].linear) {
                    // For a linear segment this is the stored x velocity; in the line example
                    // above it is 1.5.
                    return segments[i].ellipseCenterX;
                } else {
                    segments[i].setPoint(a);
                    return segments[i].getDX();
                }
            }
        }
        return Double.NaN;
    }

    /**
     * Writes dx into v[0] and dy into v[1], clamping a to the knot range first.
     */
    @Override
    public void slopesAt(double a, double[] v) {
        if (a < segments[0].time1) {
            a = segments[0].time1;
        } else if (a > segments[segments.length-1].time2) {
            a = segments[segments.length-1].time2;
        }

        for(int i = 0; i < segments.length; i++) {
            if(a <= segments[i].time2) {
                if(segments[i].linear) {
                    v[0] = segments[i].ellipseCenterX;
                    v[1] = segments[i].ellipseCenterY;
                } else {
                    segments[i].setPoint(a);
                    v[0] = segments[i].getDX();
                    v[1] = segments[i].getDY();
                }
                break;
            }
        }
    }
}
