/*
 * Tracks a 2D point and a direction that start at the origin and along +x. scale stretches only y,
 * and translate shifts only the point along x. rotate turns both about the origin through the
 * Matrix, and advance moves the point sideways to the direction.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class PointTransform
{
	public final float[] points = new float[2];
	public final float[] directions = new float[2];

	public final Matrix matrix;

	public PointTransform()
	{
		directions[0] = 1;
		matrix = new Matrix();
	}

	public PointTransform(float[] apoint, float[] adirection)
	{
		System.arraycopy(apoint, 0, points, 0, 2);
		System.arraycopy(adirection, 0, directions, 0, 2);
		matrix = new Matrix();
	}

	public final void reset()
	{
		Arrays.fill(points, 0);
		Arrays.fill(directions, 0);
		directions[0] = 1;
		matrix.reset();
	}

	public final void scale(float f)
	{
		float sx = 1;
		float sy = f;
		points[0] *= sx;
		points[1] *= sy;
		directions[0] *= sx;
		directions[1] *= sy;
	}

	public final void translate(float f)
	{
		float tx = f;
		float ty = 0;
		points[0] += tx;
		points[1] += ty;
	}

	public final void rotate(float f)
	{
		matrix.reset();
		matrix.setRotate(f);
		matrix.mapPoints(points);
		matrix.mapPoints(directions);
	}

	public final void advance(float f)
	{
		// Move perpendicular to the current direction.
		float a = (float) (Math.atan2(directions[1], directions[0]) + Math.PI / 2);
		// For direction (1,0) the angle is pi/2, so advance(5) moves the point by about (0,5).
		points[0] += f * Math.cos(a);
		points[1] += f * Math.sin(a);
	}
}
