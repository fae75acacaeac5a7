/*
 * Holds one curve's drawing state so it can be reused across draws. curve, segment and measure are
 * created once per instance and never replaced, while points and height can be reassigned.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * The smoothed path of one MulCurveView curve: the points it runs through, the view height the
 * control points are kept within, the built curve and the segment copied from it for drawing.
 */
public final class CurvePath {
    public List points = new ArrayList();
    public int height;
    public final Path curve = new Path();
    public final Path segment = new Path();
    public final PathMeasure measure = new PathMeasure();
}
