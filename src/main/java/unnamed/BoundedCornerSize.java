/*
 * Gives a corner radius for a rectangle from one stored float, bounded by the rectangle's size.
 * Instances compare and hash by that float alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class BoundedCornerSize implements CornerSize {
  public final float percent;

  public BoundedCornerSize(float percent) {
    this.percent = percent;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Half the shorter side is the upper end of the range given to PrefsHolder.clamp. For 100x40
    // bounds this is min(50, 20) = 20, so the range is 0 to 20.
    float bestRadius = Math.min(bounds.width() / 2f, bounds.height() / 2f);
    return PrefsHolder.clamp(percent, 0f, bestRadius);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BoundedCornerSize)) return false;
    BoundedCornerSize other = (BoundedCornerSize) o;
    // This is a plain float comparison, so a stored NaN is never equal to any instance, including
    // one built from NaN.
    return percent == other.percent;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {percent});
  }
}
