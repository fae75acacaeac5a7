/*
 * Groups the state of one curve. paint, values and path are fixed for the life of the instance,
 * and min and max are the only fields that can be reassigned after construction.
 */
package unnamed;

import android.graphics.Paint;

import java.util.List;

/**
 * One curve of a MulCurveView: its stroke paint, the latest values, their min and max, and the
 * path it is drawn with.
 */
public final class CurveData {
    public final Paint paint;
    public final List values;
    public float min;
    public float max;
    public final CurvePath path;

    public CurveData(Paint paint, List values, float min, float max, CurvePath path) {
        this.paint = paint;
        this.values = values;
        this.min = min;
        this.max = max;
        this.path = path;
    }
}
