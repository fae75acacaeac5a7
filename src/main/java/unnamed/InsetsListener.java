/*
 * Callback that gets a view's insets with its padding and returns insets.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, InsetsPadding insetsPadding);
}
