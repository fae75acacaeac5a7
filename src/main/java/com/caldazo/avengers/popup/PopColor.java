/*
 * A colour picker popup. The constructor only wraps each swatch lookup in a LazyView, bindViews
 * attaches to each swatch a PopColorClickListener carrying its index, and dismiss fades the popup
 * out after a delay. Swatch views are looked up on first access, so the getters and bindViews work
 * only once the pop_color layout has been inflated.
 */
package com.caldazo.avengers.popup;

import android.content.Context;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.popup.PopBase;
import com.caldazo.walkr.view.RoundCheckView;

import unnamed.AxisProvider;
import unnamed.LazyView;
import unnamed.PopColorClickListener;

/**
 * Popup with six round check views, one per floating-window color. A click checks the swatch,
 * hands its color name ("color_green", "color_blue", …) to colorListener and dismisses the popup.
 */
public final class PopColor extends PopBase {
    public static final int DEFAULT_INDEX = 0;

    public final AxisProvider colorListener;
    public final LazyView greenView;
    public final LazyView blueView;
    public final LazyView yellowView;
    public final LazyView purpleView;
    public final LazyView blackView;
    public final LazyView whiteView;

    public PopColor(Context context, AxisProvider colorListener) {
        super(context);
        this.colorListener = colorListener;
        // Each lookup is deferred until first use, since findViewById can only find the swatches
        // once the layout exists.
        this.greenView = new LazyView(() -> findViewById(R$id.theme_green));
        this.blueView = new LazyView(() -> findViewById(R$id.theme_blue));
        this.yellowView = new LazyView(() -> findViewById(R$id.theme_yellow));
        this.purpleView = new LazyView(() -> findViewById(R$id.theme_purple));
        this.blackView = new LazyView(() -> findViewById(R$id.theme_black));
        this.whiteView = new LazyView(() -> findViewById(R$id.theme_white));
    }

    @Override
    public final void bindViews() {
        // PopColorClickListener indices: 0 yellow, 1 purple, 2 black, 3 white, 4 green, 5 blue.
        this.getThemeYellow().setOnClickListener(new PopColorClickListener(this, 0));
        this.getThemePurple().setOnClickListener(new PopColorClickListener(this, 1));
        this.getThemeBlack().setOnClickListener(new PopColorClickListener(this, 2));
        this.getThemeWhite().setOnClickListener(new PopColorClickListener(this, 3));
        this.getThemeGreen().setOnClickListener(new PopColorClickListener(this, 4));
        this.getThemeBlue().setOnClickListener(new PopColorClickListener(this, 5));
    }

    @Override
    public int getLayoutId() {
        return R$layout.pop_color;
    }

    /**
     * Fades the popup out once the check mark has had time to show.
     */
    public final void dismiss() {
        this.hideDelayed();
    }

    /**
     * Throws NullPointerException when the view is not available, for example before show()
     * inflated the layout.
     */
    public final RoundCheckView getThemeGreen() {
        return checkView(this.greenView);
    }

    public final RoundCheckView getThemeBlue() {
        return checkView(this.blueView);
    }

    public final RoundCheckView getThemeYellow() {
        return checkView(this.yellowView);
    }

    public final RoundCheckView getThemePurple() {
        return checkView(this.purpleView);
    }

    public final RoundCheckView getThemeBlack() {
        return checkView(this.blackView);
    }

    public final RoundCheckView getThemeWhite() {
        return checkView(this.whiteView);
    }

    /**
     * Resolves the LazyView on every call and casts the result; a view that is not a
     * RoundCheckView throws ClassCastException.
     */
    private static RoundCheckView checkView(LazyView lazy) {
        Object view = lazy.get();
        if (view == null) throw new NullPointerException("null cannot be cast to non-null type com.caldazo.walkr.view.RoundCheckView");
        return (RoundCheckView) view;
    }
}
