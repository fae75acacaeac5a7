/*
 * Builds a floating panel with several app entries, a summary area and a close entry. createView
 * inflates and styles the layout and starts a loader coroutine. It wires each clickable view to a
 * HomeAppClickListener with its own integer code and schedules a callback on the main thread.
 * toggleDetail cross-fades the summary and detail views while animating the detail width, and
 * launchApp starts a configured app and then schedules another callback. The handler, the
 * animating flag and the cached detail width are state shared across these calls.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$id;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FloatingHomeAppView implements NamedViewFactory {
    /**
     * Cached on the first toggle; if detail had not been measured yet it stays 0, so the next
     * toggle measures it again.
     */
    public int detailWidth;
    /**
     * Set by toggleDetail and never reset by this class's own methods; the width animator's
     * listener receives this instance.
     */
    public boolean animating;
    /**
     * Bound to the main looper, so the delayed callbacks run on the UI thread whichever thread
     * posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View rootView;

    @Override
    public final String getName() {
        return "key_floating_home_app";
    }

    @Override
    public final View createView(Context context) {
        View view = ViewUtils2.inflate(context, R$layout.floating_home_app, (ViewGroup) null);
        this.rootView = view;
        FloatingStyler.applyFloatingHomeApp(view);
        CoroutineScope scope = AppSettings.scope;
        // The loader runs on the Default dispatcher inside AppSettings.scope, so its lifetime
        // follows that scope; release does not cancel it.
        BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new HomeAppsLoader(this, null));
        // The codes are not in entry order: entry_1 is 0, entry_2 to entry_4 are 2 to 4, entry_6
        // to entry_9 are 5 to 8, summary is 9 and entry_close is 1.
        view.findViewById(R$id.entry_1).setOnClickListener(new HomeAppClickListener(this, 0));
        this.rootView.findViewById(R$id.entry_2).setOnClickListener(new HomeAppClickListener(this, 2));
        this.rootView.findViewById(R$id.entry_3).setOnClickListener(new HomeAppClickListener(this, 3));
        this.rootView.findViewById(R$id.entry_4).setOnClickListener(new HomeAppClickListener(this, 4));
        this.rootView.findViewById(R$id.entry_6).setOnClickListener(new HomeAppClickListener(this, 5));
        this.rootView.findViewById(R$id.entry_7).setOnClickListener(new HomeAppClickListener(this, 6));
        this.rootView.findViewById(R$id.entry_8).setOnClickListener(new HomeAppClickListener(this, 7));
        this.rootView.findViewById(R$id.entry_9).setOnClickListener(new HomeAppClickListener(this, 8));
        this.rootView.findViewById(R$id.summary).setOnClickListener(new HomeAppClickListener(this, 9));
        this.rootView.findViewById(R$id.entry_close).setOnClickListener(new HomeAppClickListener(this, 1));
        // Code 1 is passed to CallbackRunnable after 2500 ms.
        this.handler.postDelayed(new CallbackRunnable(this, 1), 2500L);
        return this.rootView;
    }

    @Override
    public final void release() {
    }

    public final void toggleDetail(boolean show) {
        // Calls made while a toggle is running are dropped, not queued.
        if (this.animating) {
            return;
        }
        this.animating = true;
        View summary = this.rootView.findViewById(R$id.summary);
        View detail = this.rootView.findViewById(R$id.detail);
        if (this.detailWidth == 0) {
            this.detailWidth = detail.getMeasuredWidth();
        }

        // With show true, summary fades 1→0, detail fades 0→1 and its width grows from 0 to
        // detailWidth; with show false, all three run in reverse.
        ObjectAnimator hideStatusAnimator = ObjectAnimator.ofFloat(summary, "alpha", new float[]{show ? 1.0F : 0.0F, show ? 0.0F : 1.0F});
        ObjectAnimator showStatusAnimator = ObjectAnimator.ofFloat(detail, "alpha", new float[]{show ? 0.0F : 1.0F, show ? 1.0F : 0.0F});
        ValueAnimator widthAnimator = ValueAnimator.ofInt(show ? 0 : this.detailWidth, show ? this.detailWidth : 0);
        widthAnimator.addUpdateListener(new ViewAnimatorUpdater(detail, 1));
        widthAnimator.addListener(new DetailToggleListener(summary, detail, this, show, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(hideStatusAnimator, showStatusAnimator, widthAnimator);
        // The one 400 ms duration applies to all three animators, so they finish together.
        animatorSet.setDuration(400L);
        animatorSet.start();
    }

    public final void launchApp(int index) {
        String pkg = AppSettings.getAppPackage(index);
        // An empty package, or a package with no launch intent, is skipped without any error.
        if (pkg.length() > 0) {
            Intent launchIntent = AppConfig.getContext().getPackageManager().getLaunchIntentForPackage(pkg);
            if (launchIntent != null) {
                AppConfig.getContext().startActivity(launchIntent);
            }
        }

        // Code 0 is posted after one second whether or not an app was launched.
        this.handler.postDelayed(new CallbackRunnable(this, 0), 1000L);
    }
}
