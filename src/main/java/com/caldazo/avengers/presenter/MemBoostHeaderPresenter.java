/*
 * Drives the boost header row. It shows used-memory percentage and size and runs the cleanup when
 * its button is clicked. The first click disables the button, kills background processes on a
 * background thread and spins an animation for five seconds. When the spin ends, the list loses
 * every row after the first two and gains a RAM_BOOST_DONE row carrying the freed bytes and the
 * optional ad container. The button is then re-enabled, and a later click closes the dialog.
 * freedMemory is shared between the background task and the animation listener.
 */
package com.caldazo.avengers.presenter;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$string;

import com.caldazo.avengers.MarvelApp;
import com.caldazo.avengers.helper.BoostHelper;
import com.caldazo.avengers.helper.EventBusHelper;
import com.caldazo.avengers.helper.EventBusHelper.Type;
import unnamed.FileSizeFormatter;
import com.caldazo.avengers.manager.MemInfoManager;
import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.util.ProcessUtils;
import com.caldazo.walkr.presenter.AdPresenter;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.view.BottomDialog;
import com.caldazo.walkr.view.WRecyclerView;

import de.greenrobot.event.EventBus;

public class MemBoostHeaderPresenter extends BasePresenter {

    /**
     * INIT allows one cleanup. DONE makes the next click close the dialog.
     */
    private enum State {
        INIT, DONE
    }

    /**
     * Stays null unless loadAd builds it. It is handed to the done row as its extra.
     */
    private ViewGroup adContainer;
    private State state = State.INIT;

    @Override
    protected void bind(final MarvelModel model) {
        loadAd();

        updateMemoryInfo();
        viewHelper.select(R$id.button_clean);
        viewHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (state) {
                    case INIT:
                        state = State.DONE;
                        viewHelper.select(R$id.button_clean);
                        viewHelper.setEnabled(false);
                        MemBoostHeaderPresenter.this.cleanMemory();
                        MemBoostHeaderPresenter.this.startRotateAnimation();
                        break;
                    case DONE:
                        ((BottomDialog) itemView.getContext()).onBackPressed();
                        break;
                }
            }
        });
    }

    /**
     * The end callback runs after the five-second rotation, not after the cleanup task.
     */
    Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {

        @Override
        public void onAnimationEnd(Animator animation) {
            scaleCleanContainer(false);
            viewHelper.select(R$id.bg_anim);
            viewHelper.setVisibility(View.INVISIBLE);
            ThemeIcon watter = (ThemeIcon) itemView.findViewById(R$id.clean_icon);
            watter.setImageResId(R.drawable.mem_done);
            updateMemoryInfo();

            RecyclerView recyclerView = (WRecyclerView) itemView.getParent();
            if(recyclerView == null) return;
            WRecyclerView.WalkrAdapter adapter = (WRecyclerView.WalkrAdapter) recyclerView.getAdapter();
            // Passes 2 and the data count minus 2. With the two header rows plus five app rows
            // that is 2 and 5, which leaves only the headers.
            adapter.removeItems(2, adapter.getDataCount() - 2);

            MarvelModel model = new MarvelModel(MarvelModel.ModelType.RAM_BOOST_DONE);
            // Reads freedMemory at animation end. If the task has not yet reached onPostExecute,
            // the earlier value is used, which is 0 on the first run.
            model.data = freedMemory;
            model.extra = adContainer;
            adapter.addItem(model);

            viewHelper.select(R$id.button_clean);
            viewHelper.setEnabled(true);

            BoostHelper.onBoostComplete(itemView.getContext());

            // Other components learn the freed amount through this EventBus event.
            EventBus.getDefault().post(new EventBusHelper(Type.BOOST_COMPLETE, Long.valueOf(freedMemory)));
        }

        @Override
        public void onAnimationStart(Animator animation) {
            scaleCleanContainer(true);
            viewHelper.select(R$id.bg_anim);
            viewHelper.setVisibility(View.VISIBLE);
        }

    };

    /**
     * Written by the task's onPostExecute on the main thread and read by the animation end
     * callback.
     */
    private long freedMemory = 0;

    private void scaleCleanContainer(boolean isStart) {
        viewHelper.select(R$id.clean_container);
        View view = viewHelper.getView();
        // The start call grows the container from 1.0 to 1.5 and the end call shrinks it back,
        // each over 500 ms.
        float from = isStart ? 1.0f : 1.5f;
        float to = isStart ? 1.5f : 1.0f;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, to);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, to);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(scaleX).with(scaleY);
        set.start();
    }

    private void cleanMemory() {
        AsyncTask<Void, Void, Long> task = new AsyncTask<Void, Void, Long>() {
            @Override
            protected Long doInBackground(Void... voids) {
                Context context = MarvelApp.instance.getApplicationContext();
                long temp = MemInfoManager.getAvailableMemory(context);
                ProcessUtils.killBackgroundProcesses(context);
                // The gain in available memory. For example, 1,200 MB before and 1,500 MB after
                // gives 300 MB.
                long freed = MemInfoManager.getAvailableMemory(context) - temp;
                // On N and later the measured difference is replaced by MemInfoManager's estimate.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    freed = MemInfoManager.estimateFreedMemory(context);
                }
                return freed;
            }

            @Override
            protected void onPostExecute(Long freed) {
                MemInfoManager.setEnabled(true);
                freedMemory = freed;

                // The click handler already set DONE, so this only confirms it.
                state = State.DONE;
            }
        };
        ProcessUtils.executeTask(task, new Void[0]);
    }

    private void startRotateAnimation() {
        View watter = viewHelper.id(R$id.bg_anim).getView();
        // ten full turns
        float temp = 3600f;
        ObjectAnimator rotation = ObjectAnimator.ofFloat(watter, "rotation", 0, temp);
        // Ten turns in 5000 ms averages 720 degrees per second. The listener swaps the icon and
        // results when it ends.
        rotation.setDuration(5000);
        rotation.addListener(animatorListener);
        rotation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotation.start();
    }

    private void loadAd() {
        // The ad container is built only when the app's package name matches this one.
        if(itemView.getContext().getPackageName().equals("com.caldazo.captain")) {
            adContainer = new FrameLayout(itemView.getContext());
            MarvelModel adModel = new MarvelModel(MarvelModel.ModelType.COMMON_BIG_AD);
            adModel.data = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
            AdPresenter adHelper = new AdPresenter(adContainer);
            adHelper.setAdManager(MarvelApp.instance.getAdManager());
            adHelper.bind(adModel);
        }
    }

    private void updateMemoryInfo() {
        viewHelper.select(R$id.percent);
        // The percent field and the used-size text are refreshed together at bind time and again
        // after the boost.
        viewHelper.setText(String.valueOf(MemInfoManager.getUsedPercent(itemView.getContext())));

        viewHelper.select(R$id.boost_detail);
        viewHelper.setText(itemView.getContext().getString(R$string.ram_usage_size)
                + ": " + FileSizeFormatter.formatSize(MemInfoManager.getUsedMemory(itemView.getContext())));
    }
}
