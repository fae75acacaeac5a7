package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * This immutable class represents a corner size with a fixed value. No matter what shape bounds are
 * passed in, the {@link #getCornerSize(RectF)} method will always return the fixed size.
 */
public final class FixedCornerSize implements CornerSize {
  public final float size;

  /**
   * @param size the fixed size.
   */
  public FixedCornerSize(float size) {
    this.size = size;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    return size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FixedCornerSize)) {
      return false;
    }
    FixedCornerSize that = (FixedCornerSize) o;
    // The sizes are compared with ==, so a NaN size never equals another.
    return this.size == that.size;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {size});
  }

  @Override
  public String toString() {
    // A size of 4 prints as "4.0px".
    return size + "px";
  }
}
