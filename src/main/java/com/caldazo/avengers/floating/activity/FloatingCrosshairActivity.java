/*
 * Builds the settings screen for a floating crosshair overlay. onCreate first calls
 * CrosshairOverlay.show(this). It then reads the stored style index, color, alpha and scale from
 * PrefsHolder.prefs and applies them to CrosshairOverlay.crosshairView. Next it wires the
 * controls: a switch reflecting CrosshairOverlay.isAttached, fifteen color swatches and fifteen
 * style tiles that share one listener per group, two seek bars for alpha and scale, and the footer
 * and adjuster views. When prefs is null, every value falls back to the same defaults the seek
 * bars use.
 */
package com.caldazo.avengers.floating.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;

import com.caldazo.avengers.MarvelApp;
import com.caldazo.avengers.crosshair.FloatingCrosshairView;
import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.RoundCheckView;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppConfig;
import unnamed.CrosshairClickListener;
import unnamed.CrosshairOverlay;
import unnamed.FloatingSwitchListener;
import unnamed.IndexedClickListener;
import unnamed.PrefsHolder;
import unnamed.SniperSeekListener;
import unnamed.StringUtils;
import unnamed.SwipeBaseActivity;

public final class FloatingCrosshairActivity extends SwipeBaseActivity {

    public static final int defaultStyleIndex;

    public ThemeSwitch floatingSwitch;
    public HorizontalScrollView colorScroll;
    public HorizontalScrollView styleScroll;

    /**
     * Filled in onCreate with color_1 to color_15 in that order; each entry is cast to
     * RoundCheckView when its click listener is attached, so every id must resolve to that type.
     */
    public final ArrayList<View> colorViews = new ArrayList<>();
    public final ArrayList<View> styleViews = new ArrayList<>();
    /**
     * Drawable ids style_1 to style_15, added in the same order as the tiles in styleViews, so
     * position i in either list refers to the same style; the size of 15 bounds the saved style
     * index.
     */
    public final ArrayList<Integer> styleResIds = new ArrayList<>();

    /**
     * One shared listener per group, created with this activity and a group code (0 for colors, 1
     * for styles), and attached to all fifteen views of that group in onCreate.
     */
    public final CrosshairClickListener colorClickListener = new CrosshairClickListener(this, 0);
    public final CrosshairClickListener styleClickListener = new CrosshairClickListener(this, 1);

    static {
        defaultStyleIndex = 0;
    }

    @Override
    public int getHeaderLayoutRes() {
        return R$layout.card_floating_header;
    }

    @Override
    public int getContentLayoutRes() {
        return R$layout.activity_crosshair_detail;
    }

    @Override
    public int getFooterLayoutRes() {
        return R$layout.activity_crosshair_footer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int currentStyleRes;
        super.onCreate(savedInstanceState);

        ((ThemeIcon) findViewById(R$id.floating_icon)).setImageResId(R.drawable.icon_floating_crosshair);
        ((ThemeTextView) findViewById(R$id.floating_title)).setText(R$string.floating_crosshair);
        ((ThemeTextView) findViewById(R$id.floating_desc)).setText(R$string.floating_crosshair_desc);
        styleResIds.add(R.drawable.style_1);
        styleResIds.add(R.drawable.style_2);
        styleResIds.add(R.drawable.style_3);
        styleResIds.add(R.drawable.style_4);
        styleResIds.add(R.drawable.style_5);
        styleResIds.add(R.drawable.style_6);
        styleResIds.add(R.drawable.style_7);
        styleResIds.add(R.drawable.style_8);
        styleResIds.add(R.drawable.style_9);
        styleResIds.add(R.drawable.style_10);
        styleResIds.add(R.drawable.style_11);
        styleResIds.add(R.drawable.style_12);
        styleResIds.add(R.drawable.style_13);
        styleResIds.add(R.drawable.style_14);
        styleResIds.add(R.drawable.style_15);

        // crosshairView is read right after this call and a null value there is treated as an
        // error, so this call has to come before any of the style, color, alpha or scale setup.
        CrosshairOverlay.show(this);
        // A stored index outside 0..14, for example 20 or -1, is reset to 0 so that
        // styleResIds.get cannot throw IndexOutOfBoundsException.
        int styleIndex = PrefsHolder.prefs != null ? PrefsHolder.prefs.getInt("key_sniper_style", 0) : 0;
        if (styleIndex >= styleResIds.size() || styleIndex < 0) {
            styleIndex = 0;
        }
        currentStyleRes = styleResIds.get(styleIndex);

        // Despite the name, this is the overlay's crosshair view, not the screen header; its
        // sniper icon receives the chosen style drawable.
        View headerView = CrosshairOverlay.crosshairView;
        if (headerView == null) {
            // A null crosshair view passes the field name to StringUtils.throwUninitialized, and
            // throw null (a NullPointerException) guarantees the method stops here even if that
            // call returns.
            StringUtils.throwUninitialized("floatingSniperView");
            throw null;
        }
        ((ThemeIcon) headerView.findViewById(R$id.sniper)).setImageResId(currentStyleRes);

        MarvelApp app = MarvelApp.instance;
        // Fallback color used when no color has been saved, read from the color_3 resource.
        int defaultColor = AppConfig.getContext().getResources().getColor(R.color.color_3);
        int currentColor = PrefsHolder.prefs != null ? PrefsHolder.prefs.getInt("key_sniper_color", defaultColor) : defaultColor;
        FloatingCrosshairView floatingSniperView = CrosshairOverlay.crosshairView;
        if (floatingSniperView == null) {
            StringUtils.throwUninitialized("floatingSniperView");
            throw null;
        }
        floatingSniperView.getSniper().setFixedColor(currentColor);

        // Alpha is stored as a whole percentage, so the default 85 becomes an alpha of 0.85f.
        int alphaProgress = PrefsHolder.prefs != null ? PrefsHolder.prefs.getInt("key_sniper_alpha", 85) : 85;
        CrosshairOverlay.setSniperAlpha(alphaProgress / 100.0f);

        // Scale is also stored as a percentage, so the default 200 gives a scale factor of 2.0f.
        int scaleProgress = PrefsHolder.prefs != null ? PrefsHolder.prefs.getInt("key_sniper_scale", 200) : 200;
        CrosshairOverlay.setSniperScale(scaleProgress / 100.0f);

        View colorScrollView = findViewById(R$id.color_scroll);
        // getClass() dereferences the lookup result, so a missing view fails here with
        // NullPointerException rather than later at the cast.
        colorScrollView.getClass();
        colorScroll = (HorizontalScrollView) colorScrollView;
        View styleScrollView = findViewById(R$id.style_scroll);
        styleScrollView.getClass();
        styleScroll = (HorizontalScrollView) styleScrollView;

        View floatingSwitchView = findViewById(R$id.floating_switch);
        floatingSwitchView.getClass();
        floatingSwitch = (ThemeSwitch) floatingSwitchView;
        // The checked state is set before the listener is attached below, so this programmatic
        // change does not reach FloatingSwitchListener.
        floatingSwitch.setChecked(CrosshairOverlay.isAttached());
        CompoundButton themeSwitch = floatingSwitch;
        if (themeSwitch == null) {
            StringUtils.throwUninitialized("floatingSwitch");
            throw null;
        }
        themeSwitch.setOnCheckedChangeListener(new FloatingSwitchListener(this, 1));

        colorViews.add(findViewById(R$id.color_1));
        colorViews.add(findViewById(R$id.color_2));
        colorViews.add(findViewById(R$id.color_3));
        colorViews.add(findViewById(R$id.color_4));
        colorViews.add(findViewById(R$id.color_5));
        colorViews.add(findViewById(R$id.color_6));
        colorViews.add(findViewById(R$id.color_7));
        colorViews.add(findViewById(R$id.color_8));
        colorViews.add(findViewById(R$id.color_9));
        colorViews.add(findViewById(R$id.color_10));
        colorViews.add(findViewById(R$id.color_11));
        colorViews.add(findViewById(R$id.color_12));
        colorViews.add(findViewById(R$id.color_13));
        colorViews.add(findViewById(R$id.color_14));
        colorViews.add(findViewById(R$id.color_15));
        Iterator<View> itColor = colorViews.iterator();
        itColor.getClass();
        while (itColor.hasNext()) {
            Object colorView = itColor.next();
            colorView.getClass();
            ((RoundCheckView) colorView).setOnClickListener(colorClickListener);
        }

        styleViews.add(findViewById(R$id.style_1));
        styleViews.add(findViewById(R$id.style_2));
        styleViews.add(findViewById(R$id.style_3));
        styleViews.add(findViewById(R$id.style_4));
        styleViews.add(findViewById(R$id.style_5));
        styleViews.add(findViewById(R$id.style_6));
        styleViews.add(findViewById(R$id.style_7));
        styleViews.add(findViewById(R$id.style_8));
        styleViews.add(findViewById(R$id.style_9));
        styleViews.add(findViewById(R$id.style_10));
        styleViews.add(findViewById(R$id.style_11));
        styleViews.add(findViewById(R$id.style_12));
        styleViews.add(findViewById(R$id.style_13));
        styleViews.add(findViewById(R$id.style_14));
        styleViews.add(findViewById(R$id.style_15));
        Iterator<View> itStyle = styleViews.iterator();
        itStyle.getClass();
        while (itStyle.hasNext()) {
            Object styleView = itStyle.next();
            styleView.getClass();
            ((ThemeRectRelativeLayout) styleView).setOnClickListener(styleClickListener);
        }

        View alphaSeekView = findViewById(R$id.alpha_seek);
        alphaSeekView.getClass();
        SeekBar alphaSeek = (SeekBar) alphaSeekView;
        // Both sliders read the same keys and defaults used above, so their thumbs start at the
        // alpha and scale already applied to the overlay.
        alphaSeek.setProgress(PrefsHolder.prefs != null ? PrefsHolder.prefs.getInt("key_sniper_alpha", 85) : 85);

        View scaleSeekView = findViewById(R$id.scale_seek);
        scaleSeekView.getClass();
        SeekBar scaleSeek = (SeekBar) scaleSeekView;
        scaleSeek.setProgress(PrefsHolder.prefs != null ? PrefsHolder.prefs.getInt("key_sniper_scale", 200) : 200);

        // Listeners are attached only after setProgress, so the initial positions are not reported
        // to them; SniperSeekListener gets code 0 for the alpha bar and 1 for the scale bar.
        alphaSeek.setOnSeekBarChangeListener(new SniperSeekListener(0));
        scaleSeek.setOnSeekBarChangeListener(new SniperSeekListener(1));

        // footerLayout's value is the footer root; it is cast to ThemeRectRelativeLayout so the
        // footer view can be looked up inside it.
        Object layout = footerLayout.getValue();
        layout.getClass();
        View footView = ((ThemeRectRelativeLayout) layout).findViewById(R$id.footer);
        ViewGroup.LayoutParams params = footView.getLayoutParams();
        params.getClass();
        // The cast requires margin-aware layout params from the parent; the margins are zeroed and
        // the params set back so the footer is laid out again with the new values.
        ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) params;
        lParams.setMargins(0, 0, 0, 0);
        footView.setLayoutParams(lParams);
        footView.setOnClickListener(new IndexedClickListener(5));

        // The adjuster row uses the same listener class as the footer, but with code 6 instead of
        // 5.
        findViewById(R$id.floating_adjuster).setOnClickListener(new IndexedClickListener(6));
    }
}
