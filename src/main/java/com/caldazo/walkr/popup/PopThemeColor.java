/*
 * Popup of six round colour swatches from the pop_theme_color layout. Each swatch view is fetched
 * through a LazyView over a ThemeColorViewProvider. bindViews checks the swatch matching
 * currentColor and gives each swatch a ThemeSwatchClickListener with its index. The index runs 0
 * to 5 as green, blue, yellow, orange, purple and red, the same order for checking and for the
 * click listeners.
 */
package com.caldazo.walkr.popup;

import android.content.Context;

import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.view.RoundCheckView;

import unnamed.AxisProvider;
import unnamed.LazyView;
import unnamed.ThemeSwatchClickListener;
import unnamed.ThemeColorViewProvider;

public final class PopThemeColor extends PopBase {
    public static final int DEFAULT_STATE3 = 0;
    /** = DEFAULT_STATE3, as the widget config screens read it (into unused locals). */
    public static final int defaultColor = DEFAULT_STATE3;
    public static final int initialValue = DEFAULT_STATE3;

    /**
     * Index 0 to 5 of the swatch shown as checked. Any other value leaves all six unchecked.
     */
    public final int currentColor;
    public final AxisProvider colorListener;
    /**
     * Each provider gets this popup and a code of its own. These codes differ from the 0 to 5
     * colour index: green's provider has 2, while green's colour index is 0.
     */
    public final LazyView greenView;
    public final LazyView blueView;
    public final LazyView yellowView;
    public final LazyView orangeView;
    public final LazyView purpleView;
    public final LazyView redView;

    public PopThemeColor(Context context, int currentColor, AxisProvider colorListener) {
        super(context);
        this.currentColor = currentColor;
        this.colorListener = colorListener;
        this.greenView = new LazyView(new ThemeColorViewProvider(this, 2));
        this.blueView = new LazyView(new ThemeColorViewProvider(this, 3));
        this.yellowView = new LazyView(new ThemeColorViewProvider(this, 4));
        this.orangeView = new LazyView(new ThemeColorViewProvider(this, 5));
        this.purpleView = new LazyView(new ThemeColorViewProvider(this, 0));
        this.redView = new LazyView(new ThemeColorViewProvider(this, 1));
    }

    /**
     * Runs from PopBase.show after inflation, so the first get() on each LazyView happens once the
     * layout exists.
     */
    @Override
    public final void bindViews() {
        // There is no default branch. An out-of-range currentColor checks no swatch, but the click
        // listeners are still attached.
        switch (this.currentColor) {
            case 0:
                this.getThemeGreen().setCheck(true);
                break;
            case 1:
                this.getThemeBlue().setCheck(true);
                break;
            case 2:
                this.getThemeYellow().setCheck(true);
                break;
            case 3:
                this.getThemeOrange().setCheck(true);
                break;
            case 4:
                this.getThemePurple().setCheck(true);
                break;
            case 5:
                this.getThemeRed().setCheck(true);
        }

        // The index given to each listener matches the case value that checks the same swatch.
        this.getThemeGreen().setOnClickListener(new ThemeSwatchClickListener(this, 0));
        this.getThemeBlue().setOnClickListener(new ThemeSwatchClickListener(this, 1));
        this.getThemeYellow().setOnClickListener(new ThemeSwatchClickListener(this, 2));
        this.getThemeOrange().setOnClickListener(new ThemeSwatchClickListener(this, 3));
        this.getThemePurple().setOnClickListener(new ThemeSwatchClickListener(this, 4));
        this.getThemeRed().setOnClickListener(new ThemeSwatchClickListener(this, 5));
    }

    public final int getCurrentColor() {
        return this.currentColor;
    }

    @Override
    public int getLayoutId() {
        return R$layout.pop_theme_color;
    }

    public final AxisProvider getListener() {
        return this.colorListener;
    }

    /**
     * All six getters work the same way: a null from the LazyView becomes a NullPointerException,
     * and a view of another type fails the cast.
     */
    public final RoundCheckView getThemeBlue() {
        Object view = this.blueView.get();
        if (view == null) throw new NullPointerException("null cannot be cast to non-null type com.caldazo.walkr.view.RoundCheckView");
        return (RoundCheckView) view;
    }

    public final RoundCheckView getThemeGreen() {
        Object view = this.greenView.get();
        if (view == null) throw new NullPointerException("null cannot be cast to non-null type com.caldazo.walkr.view.RoundCheckView");
        return (RoundCheckView) view;
    }

    public final RoundCheckView getThemeOrange() {
        Object view = this.orangeView.get();
        if (view == null) throw new NullPointerException("null cannot be cast to non-null type com.caldazo.walkr.view.RoundCheckView");
        return (RoundCheckView) view;
    }

    public final RoundCheckView getThemePurple() {
        Object view = this.purpleView.get();
        if (view == null) throw new NullPointerException("null cannot be cast to non-null type com.caldazo.walkr.view.RoundCheckView");
        return (RoundCheckView) view;
    }

    public final RoundCheckView getThemeRed() {
        Object view = this.redView.get();
        if (view == null) throw new NullPointerException("null cannot be cast to non-null type com.caldazo.walkr.view.RoundCheckView");
        return (RoundCheckView) view;
    }

    public final RoundCheckView getThemeYellow() {
        Object view = this.yellowView.get();
        if (view == null) throw new NullPointerException("null cannot be cast to non-null type com.caldazo.walkr.view.RoundCheckView");
        return (RoundCheckView) view;
    }
}
