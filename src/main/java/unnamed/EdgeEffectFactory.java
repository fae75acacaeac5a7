/*
 * Picks the edge effect delegate for a NestedScrollView once, at construction: a scroll-feedback
 * wrapper on API 35 and newer, and a fixed fallback object on older releases.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class EdgeEffectFactory {
    public final EdgeEffectDelegate edgeEffect;

    public EdgeEffectFactory(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.edgeEffect = new ScrollFeedbackWrapper(nestedScrollView);
        } else {
            this.edgeEffect = new ProfileInstallerOps(12);
        }
    }
}
