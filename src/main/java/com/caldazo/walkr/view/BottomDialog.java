/*
 * A template activity for bottom sheets: onCreate asks the subclass for its swipe flag, status bar
 * colour and layout, then hands over to initContent.
 */
package com.caldazo.walkr.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the old bottom-sheet screens: the subclass's layout (getLayoutRes) is inflated into
 * rootView, then initContent fills it. A swipe screen draws over the screen below, which stays
 * visible around the sheet. The status bar takes the theme colour.
 */
public abstract class BottomDialog extends FragmentActivity {

    protected View rootView;

    protected abstract int getLayoutRes();

    protected abstract int getThemeColor();

    protected abstract void initContent();

    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isSwipeEnabled()) {
            // A transparent window background lets the screen below show through.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        getWindow().setStatusBarColor(getThemeColor());
        // Inflating with no parent drops the root element's layout_ attributes; setContentView
        // then sizes the view to fill the window.
        rootView = LayoutInflater.from(this).inflate(getLayoutRes(), null);
        setContentView(rootView);
        // This runs last, once rootView is set and attached, so initContent can look up its views.
        initContent();
    }
}
