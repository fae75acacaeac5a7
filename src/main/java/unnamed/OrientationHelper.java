/*
 * Abstract base for measuring and moving views along one layout axis, with a factory that picks an
 * implementation for orientation 0 or 1. Each constructor takes a different layout type and fixes
 * the starting lastValue and the kind of tmpBounds object for it; both are held as plain fields.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {

  /**
   * Starting lastValue for the LayoutPrefetchRegistry constructor; the ListLayoutManager one
   * starts at 0.
   */
  private static final int INVALID_SIZE = Integer.MIN_VALUE;
  public int lastValue;
  public final Object tmpBounds;
  public final Object layoutManager;

  public OrientationHelper(ListLayoutManager layoutManager) {
    this.lastValue = 0;
    this.tmpBounds = new TextMeasureHelper();
    this.layoutManager = layoutManager;
  }

  public OrientationHelper(LayoutPrefetchRegistry layoutManager) {
    this.lastValue = INVALID_SIZE;
    this.tmpBounds = new Rect();
    this.layoutManager = layoutManager;
  }

  /**
   * Only orientations 0 and 1 build a helper; any other value calls LogUtils.fail and, if that
   * returns, gives null.
   */
  public static OrientationHelper create(LayoutPrefetchRegistry layoutManager, int orientation) {
    switch (orientation) {
      case 0:
        return new OrientationHelperImpl(layoutManager, 0);
      case 1:
        return new OrientationHelperImpl(layoutManager, 1);
      default:
        LogUtils.fail("invalid orientation");
        return null;
    }
  }

  public abstract int getDecoratedEnd(View view);

  public abstract int getDecoratedStart(View view);

  public abstract int getDecoratedMeasurement(View view);

  public abstract int getDecoratedMeasurementInOther(View view);

  public abstract int getStartAfterPadding();

  public abstract int getEndAfterPadding();

  public abstract int getTotalSpace();

  public abstract int getEndPadding();

  public abstract int getStartPadding();

  public abstract int getMode();

  public abstract int getModeInOther();

  public abstract int getDecoratedStartWithMargins(View view);

  public abstract int getDecoratedEndWithMargins(View view);

  public abstract void offsetChildren(int amount);
}
