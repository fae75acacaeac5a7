/*
 * Page transformer whose transformPage leaves every page unchanged.
 */
package unnamed;

import android.view.View;

public final class NoOpPageTransformer extends BasePageTransformer {
    @Override
    public final void transformPage(View view, float position) {
    }
}
