/*
 * Adapts the platform ScrollFeedbackProvider, created for a given NestedScrollView, to the
 * ScrollFeedback interface by forwarding both scroll events unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackWrapper implements ScrollFeedback {
    public final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedbackWrapper(NestedScrollView view) {
        // The provider is created once per wrapper and stays tied to this view.
        this.feedbackProvider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        this.feedbackProvider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }

    @Override
    public final void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        this.feedbackProvider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }
}
