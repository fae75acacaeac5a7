/*
 * Implements an action mode whose title, subtitle and custom view live in the presenter's context
 * view, and whose menu events are forwarded to a callback wrapper. The constructor builds its own
 * menu and registers itself as that menu's callback, so item selection and menu close come back
 * here. finish and invalidate act only while the presenter's currentMode is this instance. Once
 * finish has cleared the callback, later item selections return false and onCloseMenu does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements ActionModeHost {
    public final Context context;
    public final ActionModeMenu menu;
    public final ActionBarPresenter presenter;
    public ActionModeCallbackWrapper callback;
    public WeakReference customViewRef;

    public ActionModeImpl(ActionBarPresenter presenter2, Context context2, ActionModeCallbackWrapper callback2) {
        this.presenter = presenter2;
        this.context = context2;
        this.callback = callback2;
        ActionModeMenu menuBuilder = new ActionModeMenu(context2);
        menuBuilder.showAsAction = 1;
        this.menu = menuBuilder;
        // Registering this as the menu's callback routes onMenuItemSelected and onCloseMenu back
        // to this mode.
        menuBuilder.callback = this;
    }

    @Override
    public final void finish() {
        if (this.presenter.currentMode == this) {
            ActionBarPresenter actionBarPresenter = this.presenter;
            // When the presenter defers destruction, the mode and its callback are stored on the
            // presenter so onDestroy can run later instead of now.
            if (actionBarPresenter.deferDestroy) {
                actionBarPresenter.deferredMode = this;
                actionBarPresenter.deferredCallback = this.callback;
            } else {
                this.callback.onDestroy(this);
            }
            // Clearing the callback here is what makes onMenuItemSelected return false and
            // onCloseMenu skip its work after finishing.
            this.callback = null;
            this.presenter.animateToMode(false);
            ActionBarContextView actionBarContextView = this.presenter.contextView;
            if (actionBarContextView.l == null) {
                actionBarContextView.e();
            }
            this.presenter.overlayLayout.setHideOnContentScrollEnabled(this.presenter.hideOnContentScroll);
            // Clearing currentMode last makes a second finish call, or a later invalidate, do
            // nothing.
            this.presenter.currentMode = null;
        }
    }

    @Override
    public final View getCustomView() {
        // The custom view is held weakly, so this returns null both when none was set and when the
        // view has been collected.
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final ActionModeMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new MenuInflaterImpl(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.presenter.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.presenter.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.presenter.currentMode == this) {
            ActionModeMenu menuBuilder = this.menu;
            // Menu updates are suspended while the callback prepares the menu and are resumed in
            // the finally block even if onPrepare throws.
            menuBuilder.suspendUpdates();
            try {
                this.callback.onPrepare(this, menuBuilder);
            } finally {
                menuBuilder.resumeUpdates();
            }
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.presenter.contextView.t;
    }

    @Override
    public final boolean onMenuItemSelected(ActionModeMenu menuBuilder, MenuItem menuItem) {
        ActionModeCallbackWrapper delegate = this.callback;
        if (delegate != null) {
            // The wrapper's delegate must be a BufferHolder, or this cast fails.
            return ((BufferHolder) delegate.delegate).onItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void setCustomView(View view) {
        this.presenter.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(CharSequence sequence) {
        this.presenter.contextView.setSubtitle(sequence);
    }

    @Override
    public final void setSubtitleRes(int i) {
        // The string is resolved through the presenter's context, not this mode's context field.
        setSubtitle(this.presenter.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence sequence) {
        this.presenter.contextView.setTitle(sequence);
    }

    @Override
    public final void setTitleRes(int i) {
        setTitle(this.presenter.context.getResources().getString(i));
    }

    @Override
    public final void onCloseMenu(ActionModeMenu menuBuilder) {
        if (this.callback != null) {
            // On menu close the menu is prepared again, and then the context view's overflow is
            // shown if the view has an overflow presenter.
            invalidate();
            OverflowPresenter overflowPresenter = this.presenter.contextView.e;
            if (overflowPresenter != null) {
                overflowPresenter.showOverflow();
            }
        }
    }

    @Override
    public final void setTitleOptional(boolean optional) {
        // The flag is stored on the base class and pushed to the context view, but isTitleOptional
        // reads the view's flag rather than this field.
        this.titleOptional = optional;
        this.presenter.contextView.setTitleOptional(optional);
    }
}
