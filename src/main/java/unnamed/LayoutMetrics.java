/*
 * Reports width, height, start and end margins and layout params for layout math.
 */
package unnamed;

import android.view.ViewGroup;

public interface LayoutMetrics {

  int getWidth();

  int getHeight();

  int getMarginStart();

  int getMarginEnd();

  ViewGroup.LayoutParams getLayoutParams();
}
