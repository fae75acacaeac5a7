package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.walkr.sheet.SheetBase;
import com.caldazo.walkr.sheet.SheetColorPicker;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

/**
 * The fields are cast differently per callback. onTaskDone needs an ActivityHost and an
 * InsetsCompat, and onApplyInsets needs a SheetBase and a ThemeRectRelativeLayout. Any other
 * pairing throws ClassCastException.
 */
public final class ReviewSheetHandler implements TaskListener, InsetsListener {
    public final KeyEvent.Callback host;
    public final Object target;

    public ReviewSheetHandler(KeyEvent.Callback callback, Object obj) {
        this.host = callback;
        this.target = obj;
    }

    @Override
    public void onTaskDone(PlayTask task) {
        Activity activity = (ActivityHost) this.host;
        InsetsCompat insetsCompat = (InsetsCompat) this.target;
        boolean successful;
        // Both flags are read under the task's lock, so the pair is read as one consistent state.
        synchronized (task.lock) {
            successful = task.complete && task.exception == null;
        }
        // A failed task or a destroyed or finishing activity ends here, and no flow is started.
        if (successful && !activity.isDestroyed() && !activity.isFinishing()) {
            ReviewData reviewData = (ReviewData) task.getResult();
            PlayTask flowTask;
            if (((ReviewPayload) reviewData).noOp) {
                // nothing to show: finish the flow right away
                flowTask = new PlayTask();
                synchronized (flowTask.lock) {
                    // The task is completed under its lock, and listeners are dispatched only
                    // after the lock is released.
                    flowTask.checkNotComplete();
                    flowTask.complete = true;
                    flowTask.result = null;
                }
                flowTask.listeners.dispatch(flowTask);
            } else {
                Intent intent = new Intent(activity, (Class<?>) PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", ((ReviewPayload) reviewData).pendingIntent);
                // The current system UI flags go along so the wrapper activity can match them.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource taskSource = new TaskSource();
                // The flow task below is the one owned by this taskSource, which the receiver
                // holds.
                intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) insetsCompat.secondary, taskSource));
                activity.startActivity(intent);
                flowTask = taskSource.task;
            }
            // Both paths attach the same listener to the flow task.
            flowTask.addListener(new LogUtils(17));
        }
    }

    @Override
    public v81 onApplyInsets(View view, v81 windowInsets) {
        SheetBase sheetBase = (SheetBase) this.host;
        ThemeRectRelativeLayout themeRectRelativeLayout = (ThemeRectRelativeLayout) this.target;
        int flag = SheetBase.DEFAULT_FLAG;
        InsetsImpl impl = windowInsets.impl;
        // in portrait, keep the sheet content above the bottom insets
        if (sheetBase.getResources().getConfiguration().orientation == 1) {
            // Mask 519 supplies the bottom inset that the margin is built on.
            Insets2 barInsets = impl.insetsOf(519);
            ViewGroup.LayoutParams layoutParams = themeRectRelativeLayout.getLayoutParams();
            // Assumes the layout params support margins.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Example: a bottom inset of 48 and a spacing of 24 give a margin of 72.
            marginLayoutParams.bottomMargin = barInsets.bottom + Dimens.XLARGE_SPACING;
            if (sheetBase instanceof SheetColorPicker) {
                // The colour picker sheet also adds the bottom of mask 8 on top of the margin.
                Insets2 extraInsets = impl.insetsOf(8);
                marginLayoutParams.bottomMargin += extraInsets.bottom;
            }
            themeRectRelativeLayout.setLayoutParams(marginLayoutParams);
        }
        // The insets are returned unchanged, so children still receive them.
        return windowInsets;
    }
}
