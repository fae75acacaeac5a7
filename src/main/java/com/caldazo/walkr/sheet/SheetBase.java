/*
 * Provides a full-screen overlay on an activity that hosts a bottom sheet. show attaches the
 * overlay to the decor view and inflates a shared frame, then the subclass layout from getLayoutId
 * and an optional header. It then rounds the corners, applies window insets, calls onBindContent,
 * fades in over 300 ms and registers a back-press callback. hide cancels any pending jobs,
 * releases any releasable entries, fades out and disables that callback. Subclasses supply content
 * through getLayoutId, onBindContent and optionally getHeaderLayoutId, and show must run before
 * hide.
 */
package com.caldazo.walkr.sheet;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.Job;

import unnamed.AppConfig;
import unnamed.BackCallback;
import unnamed.Callable2;
import unnamed.DefaultCallable;
import unnamed.MathUtils;
import unnamed.Releasable;
import unnamed.SheetInsetsListener;
import unnamed.StringUtils;
import unnamed.ViewAnimatorListener;
import unnamed.ViewClickListener;

public abstract class SheetBase extends RelativeLayout {
    public static final int DEFAULT_FLAG = 0;
    public ViewGroup rootView;
    public ObjectAnimator animatorShow;
    public ObjectAnimator animatorHide;
    public final BackCallback backPressCallback;
    /**
     * Entries are cancelled on hide; each one is cast to Job there, so only jobs may be added.
     */
    public final ArrayList showCallbacks;
    /**
     * Entries are released on hide; each one is cast to Releasable there.
     */
    public final ArrayList hideCallbacks;
    public Callable2 dismissListener;
    public final int headerLayoutId;

    public SheetBase(Context context) {
        super(context, null);
        this.showCallbacks = new ArrayList();
        this.hideCallbacks = new ArrayList();

        dismissListener = new DefaultCallable(3);
        // Always -1 here, which show treats as no header, so a subclass must override
        // getHeaderLayoutId to get one.
        headerLayoutId = -1;
        backPressCallback = new BackCallback(this, 2);
    }

    /**
     * show calls this hook after the frame and the subclass layout are inflated, so overrides can
     * find their views by id; by default it does nothing.
     */
    public void onBindContent() {}

    /**
     * animatorHide is only created in show, so calling this before show throws before the back
     * callback is disabled.
     */
    public final void hide() {
        Iterator<Object> iterator = showCallbacks.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            item.getClass();
            ((Job) item).cancel(null);
        }
        // Both lists are cleared after processing, so a second hide does not cancel or release the
        // same entries again.
        showCallbacks.clear();

        iterator = hideCallbacks.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            ((Releasable) next).release();
        }
        hideCallbacks.clear();
        ObjectAnimator hideAnimator = animatorHide;
        if (hideAnimator != null) {
            hideAnimator.start();
        } else {
            StringUtils.throwUninitialized("animatorHide");
            throw null;
        }
        // Turn the back callback off so later back presses no longer reach this sheet.
        backPressCallback.setEnabled(false);
    }

    public final void show(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        // The decor view is the window's top-level container, so the sheet added to it sits above
        // the activity's content.
        rootView = (ViewGroup) decorView;

        // The scrim color is chosen by the global night-mode flag.
        if (AppConfig.nightMode) {
            setBackgroundColor(-1728053248);
        } else {
            setBackgroundColor(1711276032);
        }

        ViewGroup viewGroup = rootView;
        if (viewGroup != null) {
            // -1 is MATCH_PARENT, so the overlay fills the decor view.
            viewGroup.addView(this, new ViewGroup.LayoutParams(-1, -1));
            setOnClickListener(new ViewClickListener(27, this));

            // Unit 1 is dp, so the outer radius is 40 dp and the inner one 10 dp less; at a
            // density of 2.0 they become 80 px and 60 px.
            int outerRadius = MathUtils.roundToInt(TypedValue.applyDimension(1, 40.0f, Resources.getSystem().getDisplayMetrics()));
            int innerRadius = outerRadius - MathUtils.roundToInt(TypedValue.applyDimension(1, 10.0f, Resources.getSystem().getDisplayMetrics()));
            LayoutInflater.from(getContext()).inflate(R$layout.sheet_bottom, this, true).getClass();

            View contentView = findViewById(R$id.content_container);
            contentView.getClass();
            ViewGroup containerAndroidView = (ViewGroup) contentView;

            int layoutId = this.getLayoutId();
            // The subclass layout is inflated into the frame's content container, so getLayoutId
            // must return a valid layout by the time show runs.
            LayoutInflater.from(containerAndroidView.getContext()).inflate(layoutId, containerAndroidView, true).getClass();

            ThemeRectRelativeLayout bg = findViewById(R$id.pop_bg);
            ThemeRectRelativeLayout innerBg = findViewById(R$id.pop_inner_bg);
            bg.setRadius(outerRadius);
            innerBg.setRadius(innerRadius);

            ThemeRectRelativeLayout headerBgView = findViewById(R$id.pop_header_bg);
            // For -1 the header background is hidden; otherwise the header layout is inflated into
            // its container and its background gets the inner radius.
            if (this.getHeaderLayoutId() != -1) {
                View header = findViewById(R$id.header_container);
                header.getClass();
                ViewGroup headerContainer = (ViewGroup) header;

                int headerLayout = this.getHeaderLayoutId();
                LayoutInflater.from(headerContainer.getContext()).inflate(headerLayout, headerContainer, true).getClass();

                headerBgView.setRadius(innerRadius);
                headerBgView.setVisibility(View.VISIBLE);
            } else {
                headerBgView.setVisibility(View.GONE);
            }

            // Insets are handled on the outer background and requested at once, so they are
            // applied before the fade-in starts.
            SheetInsetsListener listener = new SheetInsetsListener(this, bg);
            ViewCompat.setOnApplyWindowInsetsListener(bg, listener);
            ViewCompat.requestApplyInsets(bg);
            onBindContent();
            ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f);
            fadeIn.getClass();
            animatorShow = fadeIn;

            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
            fadeOut.getClass();
            animatorHide = fadeOut;

            ObjectAnimator animationShow = animatorShow;
            if (animationShow != null) {
                animationShow.setDuration(300L);
                ObjectAnimator animationHide = animatorHide;
                if (animationHide != null) {
                    animationHide.setDuration(300L);

                    // The hide listener is attached only once here, so every later hide run goes
                    // through it.
                    Animator animator = animatorHide;
                    if (animator != null) {
                        animator.addListener(new ViewAnimatorListener(this, 2));
                        ObjectAnimator animationShow2 = animatorShow;
                        if (animationShow2 != null) {
                            animationShow2.start();
                            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback((ComponentActivity) activity, backPressCallback);
                            return;
                        }
                        StringUtils.throwUninitialized("animatorShow");
                        throw null;
                    }
                    StringUtils.throwUninitialized("animatorHide");
                    throw null;
                }
                StringUtils.throwUninitialized("animatorHide");
                throw null;
            }
            StringUtils.throwUninitialized("animatorShow");
            throw null;
        }
        StringUtils.throwUninitialized("rootView");
        throw null;
    }

    public final Callable2 getDismissListener() {
        return dismissListener;
    }

    public int getHeaderLayoutId() {
        return headerLayoutId;
    }

    public abstract int getLayoutId();

    public final <T extends ViewModel> T getViewModel() {
        Context context = this.getContext();
        context.getClass();
        ComponentActivity host = (ComponentActivity) context;
        host.getDefaultViewModelProviderFactory();
        ViewModelStore store = host.getViewModelStore();
        store.getClass();
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public final void setDismissListener(Callable2 listener) {
        // getClass rejects a null listener with a NullPointerException before the listener is
        // stored.
        listener.getClass();
        dismissListener = listener;
    }
}
