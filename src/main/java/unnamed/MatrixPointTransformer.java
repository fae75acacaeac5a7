/*
 * Maps one stored (x, y) pair in place through a matrix. The pair comes from indexes i and i+1 of
 * the inherited points array, and the mapping object supplies a scratch buffer and the matrix.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixPointTransformer extends FloatPointsHolder {
    public void transformPointAt(InsetsCompat mapping, int i) {
        float[] points = this.points;
        float x = points[i];
        // i+1 must be inside the array, or the next read throws ArrayIndexOutOfBoundsException.
        int next = i + 1;
        float y = points[next];
        float[] buffer = (float[]) mapping.values;
        buffer[0] = x;
        buffer[1] = y;
        ((Matrix) mapping.matrix).mapPoints(buffer);
        // The mapped pair is packed into one long. Its high 32 bits are written back as x and its
        // low 32 bits as y.
        long packed = FloatPair.pack(buffer[0], buffer[1]);
        points[i] = Float.intBitsToFloat((int) (packed >> 32));
        points[next] = Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public MatrixPointTransformer(float[] points) {
        super(points);
    }
}
