/*
 * Serves two callbacks from one class. When a review-info request finishes, it starts the review
 * flow through ReviewManager, but only if the task succeeded and the activity is still alive. When
 * window insets arrive in portrait, it lifts a sheet's content above the bottom insets. Neither
 * callback keeps state beyond the two final fields set in the constructor.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.caldazo.walkr.sheet.SheetBase;
import com.caldazo.walkr.sheet.SheetColorPicker;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * The fields are cast differently per callback. onComplete (of ReviewManager.requestReviewFlow)
 * needs an Activity and the ReviewManager, and onApplyWindowInsets needs a SheetBase and a
 * ThemeRectRelativeLayout. Any other pairing throws ClassCastException.
 */
public final class ReviewSheetHandler implements OnCompleteListener<ReviewInfo>, OnApplyWindowInsetsListener {
    public final KeyEvent.Callback host;
    public final Object target;

    public ReviewSheetHandler(KeyEvent.Callback callback, Object obj) {
        this.host = callback;
        this.target = obj;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        Activity activity = (Activity) this.host;
        ReviewManager manager = (ReviewManager) this.target;
        boolean successful = task.isSuccessful();
        // A failed task, or an activity already destroyed or finishing, makes this a no-op with no
        // error surfaced.
        if (successful && !activity.isDestroyed() && !activity.isFinishing()) {
            manager.launchReviewFlow(activity, task.getResult());
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        SheetBase sheetBase = (SheetBase) this.host;
        ThemeRectRelativeLayout themeRectRelativeLayout = (ThemeRectRelativeLayout) this.target;
        int flag = SheetBase.DEFAULT_FLAG;
        // in portrait, keep the sheet content above the bottom insets
        if (sheetBase.getResources().getConfiguration().orientation == 1) {
            Insets barInsets = windowInsets.getInsets(519);
            ViewGroup.LayoutParams layoutParams = themeRectRelativeLayout.getLayoutParams();
            // The layout params must be MarginLayoutParams, or the cast throws.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // The margin is the bottom inset for type mask 519 plus Dimens.XLARGE_SPACING; for
            // example, an inset of 48 and spacing of 24 give 72.
            marginLayoutParams.bottomMargin = barInsets.bottom + Dimens.XLARGE_SPACING;
            if (sheetBase instanceof SheetColorPicker) {
                Insets extraInsets = windowInsets.getInsets(8);
                // SheetColorPicker also adds the bottom inset for mask 8, for example 72 + 600 =
                // 672.
                marginLayoutParams.bottomMargin += extraInsets.bottom;
            }
            // Setting the params back makes the view lay out again with the new margin; in
            // landscape the margin is left untouched.
            themeRectRelativeLayout.setLayoutParams(marginLayoutParams);
        }
        // The insets are returned as received, so nothing is consumed here.
        return windowInsets;
    }
}
