/*
 * Runs one search-view transition. start first prepares each registered runner: type 0 makes the
 * view modal and visible and fades out the search bar's center view, while other types drop the
 * modal state and mark the search view as hiding. It then starts every item and plays all
 * animators together as a single set, counting them in pendingCount. The running flag makes a
 * second start call do nothing while a transition is in progress. If nothing is animated, every
 * runner is told the transition has ended right away.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.view.View;

import com.google.android.material.search.SearchBar;

import java.util.ArrayList;

public final class TransitionSequencer {
    public final ArrayList animators = new ArrayList();
    public final ArrayList items = new ArrayList();
    public final ArrayList runners = new ArrayList();
    public int pendingCount = 0;
    public boolean running = false;

    public final void start() {
        if (!this.running) {
            this.running = true;
            ArrayList runnerList = this.runners;
            int size = runnerList.size();
            int runnerIndex = 0;
            while (runnerIndex < size) {
                SearchTransitionRunner runner = (SearchTransitionRunner) runnerList.get(runnerIndex);
                runnerIndex++;
                switch (runner.type) {
                    case 0: {
                        SearchViewAnimator animator = runner.animator;
                        animator.modalHelper.setModal(true);
                        // 0 is View.VISIBLE.
                        animator.rootView.setVisibility(0);
                        SearchBar searchBar = animator.searchBar;
                        searchBar.d0.getClass();
                        View centerView = searchBar.getCenterView();
                        if (centerView != null) {
                            centerView.setAlpha(0.0f);
                        }
                        break;
                    }
                    default: {
                        SearchViewAnimator animator = runner.animator;
                        animator.modalHelper.setModal(false);
                        animator.searchView.setTransitionState(TransitionState.HIDING);
                        break;
                    }
                }
            }
            ArrayList itemList = this.items;
            // One count per item, plus one for the whole animator set, because those animators
            // play as one set. Two items and three animators give 3.
            this.pendingCount = itemList.size();
            if (!this.animators.isEmpty()) {
                this.pendingCount++;
            }
            int pending = this.pendingCount;
            if (pending == 0) {
                // With nothing to wait for, every runner is told the transition has ended, and
                // running is cleared so start can be called again.
                ArrayList finishedRunners = this.runners;
                int runnerCount = finishedRunners.size();
                int finishedIndex = 0;
                while (finishedIndex < runnerCount) {
                    ((SearchTransitionRunner) finishedRunners.get(finishedIndex)).onTransitionEnd();
                    finishedIndex++;
                }
                this.running = false;
                return;
            }
            // A single listener instance is shared by all items in this run. It is added only when
            // an equal listener is not already present on the item.
            SequenceEndListener endListener = new SequenceEndListener(this);
            int itemCount = itemList.size();
            int itemIndex = 0;
            while (itemIndex < itemCount) {
                SearchAnimationItem item = (SearchAnimationItem) itemList.get(itemIndex);
                ArrayList listeners = item.endListeners;
                if (!listeners.contains(endListener)) {
                    listeners.add(endListener);
                }
                item.start();
                itemIndex++;
            }
            if (!this.animators.isEmpty()) {
                AnimatorSet animatorSet = new AnimatorSet();
                // The set receives a copy of the animator list, so later changes to animators do
                // not affect this run. On this path, running is still true when start returns.
                CoroutineDebugTag.playTogether(animatorSet, new ArrayList(this.animators));
                animatorSet.addListener(new AnimatorEndListener(2, this));
                animatorSet.start();
            }
        }
    }
}
