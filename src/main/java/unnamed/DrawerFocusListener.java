/*
 * Remembers which view had focus when a navigation drawer starts to open and gives focus back to
 * it after the drawer closes. The saved view is held through a weak reference, captured at most
 * once per cycle by saveFocusedView and dropped in onDrawerClosed. Once opened, the drawer takes
 * focus itself if it is attached and not in touch mode. The saved view regains focus under the
 * same two conditions.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

public final class DrawerFocusListener extends DrawerListenerAdapter {
    public final NavigationView navigationView;
    public WeakReference<View> savedFocus;

    public DrawerFocusListener(NavigationView navigationView) {
        super();
        this.navigationView = navigationView;
        this.savedFocus = null;
    }

    @Override
    public final void onDrawerStarted(View drawerView) {
        if (drawerView == this.navigationView) {
            if (drawerView.getParent() instanceof DrawerLayout && DrawerLayout.j(drawerView)) {
                return;
            }
            this.saveFocusedView();
        }
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        if (drawerView != navigationView) {
            return;
        }
        this.saveFocusedView();
        if (drawerView.isAttachedToWindow() && !drawerView.isInTouchMode()) {
            drawerView.requestFocus();
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        if (drawerView == this.navigationView && this.savedFocus != null) {
            View focusedView = this.savedFocus.get();
            if (focusedView != null && focusedView.isAttachedToWindow() && !focusedView.isInTouchMode()) {
                focusedView.requestFocus();
            }

            this.savedFocus = null;
        }
    }

    public final void saveFocusedView() {
        // Only the first capture in a cycle counts. A saved reference blocks later captures until
        // onDrawerClosed clears it, even one holding null because the drawer already had focus or
        // no activity was found.
        if (this.savedFocus == null) {
            View view = null;
            if (!navigationView.hasFocus()) {
                Activity activity = ActivityFinder.findActivity(navigationView.getContext());
                if (activity != null) {
                    view = activity.getCurrentFocus();
                }
            }

            this.savedFocus = new WeakReference<>(view);
        }
    }
}
