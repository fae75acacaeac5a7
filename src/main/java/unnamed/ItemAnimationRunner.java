/*
 * Starts one batch of queued list item animations chosen by mode: 0 runs moves, 1 runs changes,
 * and any other value runs additions. Each holder is added to the owner's matching running list
 * and given a listener built with the owner and animator. The batch is then emptied and removed
 * from the owner's pending queue.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class ItemAnimationRunner implements Runnable {

    public final ListItemAnimator owner;
    public final ArrayList items;
    public final int mode;

    public ItemAnimationRunner(ListItemAnimator owner, ArrayList items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        // i is shared: the move and add loops reset it, while the change loop relies on it
        // starting at 0.
        int i = 0;
        switch (this.mode) {
            case 0: {
                int size = items.size();
                for (i = 0; i < size; ++i) {
                    final MoveInfo moveInfo = (MoveInfo) items.get(i);
                    final ItemHolder holder = moveInfo.holder;
                    final int fromX = moveInfo.fromX;
                    final int fromY = moveInfo.fromY;
                    final int deltaX = moveInfo.toX - fromX;
                    final int deltaY = moveInfo.toY - fromY;
                    final View view = holder.view;
                    // An axis animates back to zero translation only when it moved, so a zero
                    // delta leaves that axis untouched.
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    // animate() returns the view's one animator, so duration and listener apply to
                    // the translations already set.
                    final ViewPropertyAnimator animator = view.animate();
                    owner.moveAnimations.add(holder);
                    animator.setDuration(owner.moveDuration).setListener(new MoveAnimatorListener(owner, holder, deltaX, view, deltaY, animator)).start();
                }
                items.clear();
                owner.pendingMoves.remove(items);
                return;
            }
            case 1: {
                int size = items.size();
                while (i < size) {
                    final ChangeInfo changeInfo = (ChangeInfo) items.get(i);
                    final ArrayList changeAnimations = owner.changeAnimations;
                    final long changeDuration = owner.changeDuration;
                    final ItemHolder oldHolder = changeInfo.oldHolder;
                    View oldView;
                    // Either holder may be null, leaving that half of the change unanimated.
                    if (oldHolder == null) {
                        oldView = null;
                    }
                    else {
                        oldView = oldHolder.view;
                    }
                    final ItemHolder newHolder = changeInfo.newHolder;
                    View newView;
                    if (newHolder == null) {
                        newView = null;
                    }
                    else {
                        newView = newHolder.view;
                    }
                    // The old view slides by the full offset while fading out, e.g. from (0,0) to
                    // (30,-10) gives translations 30 and -10; its listener gets flag 0.
                    if (oldView != null) {
                        final ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(changeDuration);
                        changeAnimations.add(changeInfo.oldHolder);
                        oldAnimator.translationX(changeInfo.toX - changeInfo.fromX);
                        oldAnimator.translationY(changeInfo.toY - changeInfo.fromY);
                        oldAnimator.alpha(0.0f).setListener(new ChangeAnimatorListener(owner, changeInfo, oldAnimator, oldView, 0)).start();
                    }
                    // The new view animates back to zero translation and alpha 1, with listener
                    // flag 1.
                    if (newView != null) {
                        final ViewPropertyAnimator newAnimator = newView.animate();
                        changeAnimations.add(changeInfo.newHolder);
                        newAnimator.translationX(0.0f).translationY(0.0f).setDuration(changeDuration).alpha(1.0f).setListener(new ChangeAnimatorListener(owner, changeInfo, newAnimator, newView, 1)).start();
                    }
                    ++i;
                }
                items.clear();
                owner.pendingChanges.remove(items);
                return;
            }
            // Additions fade each view to alpha 1 over addDuration, listing the holder in
            // addAnimations before starting.
            default: {
                int size = items.size();
                for (i = 0; i < size; ++i) {
                    final ItemHolder itemHolder = (ItemHolder) items.get(i);
                    final View view = itemHolder.view;
                    final ViewPropertyAnimator animator = view.animate();
                    owner.addAnimations.add(itemHolder);
                    animator.alpha(1.0f).setDuration(owner.addDuration).setListener(new AddAnimatorListener(owner, itemHolder, view, animator)).start();
                }
                items.clear();
                owner.pendingAdditions.remove(items);
                return;
            }
        }
    }

}
