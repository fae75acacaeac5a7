/*
 * Shows an overlay popup over an activity. show() attaches this full-screen layout to the window's
 * decor view, inflates the subclass layout into it and lets the subclass bind its views. It then
 * places the card with id pop_bg beside an anchor view and fades in. Subclasses supply the layout
 * id and may override bindViews, getContentHeight and getCornerRadius. Only show() sets rootView,
 * anchorView and both animators, so updatePosition or hide called before it throws through
 * StringUtils.throwUninitialized. hide() cancels and releases the registered jobs and resources,
 * then runs the fade-out animator, which carries a ViewAnimatorListener.
 */
package com.caldazo.walkr.popup;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.theme.ThemeCardLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.Job;

import unnamed.Callable2;
import unnamed.DefaultCallable;
import unnamed.DeferredAction;
import unnamed.AppConfig;
import unnamed.Releasable;
import unnamed.StringUtils;
import unnamed.ViewAnimatorListener;
import unnamed.ViewClickListener;
import unnamed.ViewUtils2;

public abstract class PopBase extends RelativeLayout {
    public static final int DEFAULT_STATE = 0;

    /**
     * Set by show(). updatePosition reads its window location and size to place the card beside
     * it.
     */
    public View anchorView;
    /**
     * The activity's decor view. show() adds this popup to it at full size, and updatePosition
     * measures against its size and window position.
     */
    public ViewGroup rootView;
    /**
     * Alpha animators built in show(), fading the whole overlay from 0 to 1 and from 1 to 0 over
     * 300 ms each.
     */
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;
    /**
     * Raw list: hide() casts every element to a Job, so nothing else may be added.
     */
    public final ArrayList hideListeners = new ArrayList();
    /**
     * hide() casts every element to Releasable.
     */
    public final ArrayList destroyListeners = new ArrayList();
    /**
     * Starts as DefaultCallable(2), so it holds a value unless setDismissListener is given null.
     */
    public Callable2 dismissListener = new DefaultCallable(2);

    public PopBase(Context context) {
        super(context, null);
    }

    /**
     * Sets margins on the pop_bg card so it sits beside anchorView, picking the side by which half
     * of rootView holds the anchor's top-left corner. It must run after inflation and after both
     * views are set, as show() arranges. pop_bg's params must be RelativeLayout.LayoutParams,
     * since it sits in this RelativeLayout.
     */
    public final void updatePosition() {
        // Gap between the anchor's edge and the card, converted to pixels by ViewUtils2.toPixels.
        int margin = ViewUtils2.toPixels(1, 8.0f);
        View popBg = this.findViewById(R$id.pop_bg);
        android.view.ViewGroup.LayoutParams rawParams = popBg.getLayoutParams();
        if (rawParams == null) throw new NullPointerException("null cannot be cast to non-null type android.widget.RelativeLayout.LayoutParams");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rawParams;
        int[] anchorPos = new int[2];
        View anchor = this.anchorView;
        if (anchor == null) {
            StringUtils.throwUninitialized("anchorView");
        }
        anchor.getLocationInWindow(anchorPos);
        int[] rootPos = new int[2];
        View root = this.rootView;
        if (root == null) {
            StringUtils.throwUninitialized("rootView");
        }
        root.getLocationInWindow(rootPos);
        // Anchor in the right half: the card is aligned to the parent's right edge (RelativeLayout
        // rule 11, ALIGN_PARENT_RIGHT). rightMargin then puts the card's right edge margin pixels
        // past the anchor's right edge.
        if (anchorPos[0] > root.getWidth() / 2) {
            layoutParams.addRule(11);
            View root1 = this.rootView;
            if (root1 == null) {
                StringUtils.throwUninitialized("rootView");
            }
            int rootWidth = root1.getWidth();
            int anchorX = anchorPos[0];
            View anchor1 = this.anchorView;
            if (anchor1 == null) {
                StringUtils.throwUninitialized("anchorView");
            }
            int anchorWidth = anchor1.getWidth();
            View root2 = this.rootView;
            if (root2 == null) {
                StringUtils.throwUninitialized("rootView");
            }
            // The margin is clamped between 0 and root width minus getContentHeight(). Example:
            // root width 1080, anchor x 800, anchor width 100 and margin 20 give 1080 - 920 = 160.
            // With a content height of 540 the cap is 540, so rightMargin is 160.
            layoutParams.rightMargin = Math.min(Math.max(0, rootWidth - (anchorWidth + anchorX + margin)), root2.getWidth() - this.getContentHeight());
        } else {
            View root1 = this.rootView;
            if (root1 == null) {
                StringUtils.throwUninitialized("rootView");
            }
            // Left half: the card starts margin pixels left of the anchor's x, clamped the same
            // way. An anchor at x 10 with margin 20 gives max(0, -10) = 0.
            layoutParams.leftMargin = Math.min(Math.max(0, anchorPos[0] - margin), root1.getWidth() - this.getContentHeight());
        }
        View root3 = this.rootView;
        if (root3 == null) {
            StringUtils.throwUninitialized("rootView");
        }
        // The same split applies vertically. An anchor below the middle aligns the card to the
        // parent's bottom (rule 12, ALIGN_PARENT_BOTTOM), so the card opens upward.
        if (anchorPos[1] > root3.getHeight() / 2) {
            layoutParams.addRule(12);
            View root4 = this.rootView;
            if (root4 == null) {
                StringUtils.throwUninitialized("rootView");
            }
            // Distance from the anchor's top to the root's bottom. Root height 2000, root y 0 and
            // anchor y 1500 give 500, so the card's bottom meets the anchor's top.
            layoutParams.bottomMargin = root4.getHeight() + rootPos[1] - anchorPos[1];
        } else {
            // Upper half: the card starts just under the anchor. Anchor y 300, root y 0 and anchor
            // height 60 give topMargin 360.
            int offsetY = anchorPos[1] - rootPos[1];
            View anchor2 = this.anchorView;
            if (anchor2 == null) {
                StringUtils.throwUninitialized("anchorView");
            }
            layoutParams.topMargin = offsetY + anchor2.getHeight();
        }

        // Setting the params again requests a layout pass with the new rules and margins.
        popBg.setLayoutParams(layoutParams);
    }

    public void bindViews() {
    }

    /**
     * Pixel size that updatePosition uses to cap the left and right margins. PopTime overrides it.
     */
    public int getContentHeight() {
        return ViewUtils2.toPixels(1, 216.0f);
    }

    /**
     * Attaches and fades in the popup. addView throws if this view already has a parent, so an
     * instance can't be shown again while it is still attached. The layout is inflated before
     * bindViews and updatePosition look up its views, and the animators exist only once this has
     * run.
     */
    public final void show(Activity activity, View anchorView) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView == null) throw new NullPointerException("null cannot be cast to non-null type android.view.ViewGroup");
        this.rootView = (ViewGroup) decorView;
        this.anchorView = anchorView;
        if (AppConfig.nightMode) {
            // The backdrop colour behind the card depends on AppConfig.nightMode.
            this.setBackgroundColor(-1291845632);
        } else {
            this.setBackgroundColor(-0x80000000);
        }
        ViewGroup viewGroup = this.rootView;
        if (viewGroup == null) {
            StringUtils.throwUninitialized("rootView");
        }
        // -1 by -1 is MATCH_PARENT both ways, so the overlay covers the whole decor view,
        // including the area outside the card.
        viewGroup.addView((View) this, new ViewGroup.LayoutParams(-1, -1));
        this.setOnClickListener(new ViewClickListener(21, this));
        int layoutId = this.getLayoutId();
        Context context = this.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated views straight into this layout.
        inflater.inflate(layoutId, (ViewGroup) this, true);
        // In every subclass layout pop_bg must be a ThemeCardLayout, or the next cast throws
        // ClassCastException.
        View popBg = this.findViewById(R$id.pop_bg);
        ((ThemeCardLayout) popBg).setCornerRadius(this.getCornerRadius());
        this.bindViews();
        this.updatePosition();
        this.showAnimator = ObjectAnimator.ofFloat(this, "alpha", new float[]{0.0F, 1.0F});
        this.hideAnimator = ObjectAnimator.ofFloat(this, "alpha", new float[]{1.0F, 0.0F});
        ObjectAnimator animatorShow = this.showAnimator;
        if (animatorShow == null) {
            StringUtils.throwUninitialized("animatorShow");
        }
        animatorShow.setDuration(300L);
        ObjectAnimator animatorHide = this.hideAnimator;
        if (animatorHide == null) {
            StringUtils.throwUninitialized("animatorHide");
        }
        animatorHide.setDuration(300L);
        animatorHide = this.hideAnimator;
        if (animatorHide == null) {
            StringUtils.throwUninitialized("animatorHide");
        }
        // Only the fade-out gets this listener.
        animatorHide.addListener(new ViewAnimatorListener(this, 0));
        animatorShow = this.showAnimator;
        if (animatorShow == null) {
            StringUtils.throwUninitialized("animatorShow");
        }
        animatorShow.start();
    }

    /**
     * Corner radius of the pop_bg card, read from the pop_menu_corner dimension. PopTime overrides
     * it.
     */
    public int getCornerRadius() {
        return this.getContext().getResources().getDimensionPixelOffset(R.dimen.pop_menu_corner);
    }

    public final Callable2 getDismissListener() {
        return this.dismissListener;
    }

    public abstract int getLayoutId();

    /**
     * Always throws after touching the host. The context must be a ComponentActivity or the cast
     * fails first.
     */
    public final <T extends ViewModel> T getViewModel() {
        Context context = this.getContext();
        ComponentActivity host = (ComponentActivity) context;
        host.getDefaultViewModelProviderFactory();
        host.getViewModelStore();
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Throws if called before show(), because hideAnimator is unset then. A fade-out that is
     * already running is not restarted.
     */
    public final void hide() {
        Iterator callbacks = this.hideListeners.iterator();
        while (callbacks.hasNext()) {
            ((Job) callbacks.next()).cancel(null);
        }
        // Clearing the list keeps a later hide() from cancelling or releasing the same entries
        // again.
        this.hideListeners.clear();
        Iterator actions = this.destroyListeners.iterator();
        while (actions.hasNext()) {
            ((Releasable) actions.next()).release();
        }
        this.destroyListeners.clear();
        ObjectAnimator animatorHide = this.hideAnimator;
        if (animatorHide == null) {
            StringUtils.throwUninitialized("animatorHide");
        }
        boolean running = animatorHide.isRunning();
        if (!running) {
            animatorHide = this.hideAnimator;
            if (animatorHide == null) {
                StringUtils.throwUninitialized("animatorHide");
            }

            animatorHide.start();
        }
    }

    /**
     * Posts a DeferredAction on this view 300 ms later, the same length as the animators. Earlier
     * posts are not removed, so two calls run it twice.
     */
    public final void hideDelayed() {
        this.postDelayed((Runnable)(new DeferredAction(25, this)), 300L);
    }

    public final void setDismissListener(Callable2 listener) {
        this.dismissListener = listener;
    }
}
