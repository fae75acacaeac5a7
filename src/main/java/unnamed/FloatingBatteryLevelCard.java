/*
 * Builds a small floating card that shows the battery percentage both as a number and as a bar
 * whose height follows the level. createView inflates the layout and picks one of five size
 * presets from the saved floating-size setting. It then sizes the backgrounds, bar and text, draws
 * the current level, and registers batteryCallback with SystemStats. release removes that same
 * registration. updateLevel reads the preset fields and the inflated view, so it can only run
 * after createView has set view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeRelativeLayout;

public final class FloatingBatteryLevelCard implements NamedViewFactory {
    /**
     * These defaults equal the default preset in createView, which overwrites all four before they
     * are used.
     */
    public int sizePx = ViewUtils2.toPixels(1, 36.0f);
    public int paddingPx = ViewUtils2.toPixels(1, 12.0f);
    public float textSizeSp = 18.0f;
    public int radiusPx = ViewUtils2.toPixels(1, 16.0f);
    public View view;
    /**
     * Kept as a field so that release removes the very instance that createView added to
     * SystemStats.
     */
    public final BatteryViewCallback batteryCallback = new BatteryViewCallback(1, this);

    @Override // unnamed.NamedViewFactory
    public final View createView(Context context) {
        // Inflated with no parent, so the caller decides where the view is attached.
        this.view = ViewUtils2.inflate(context, R$layout.floating_bat_level, null);
        // Any value other than the four listed falls to the default case. Each branch sets all
        // four fields, so a later createView never keeps values from an earlier preset.
        switch (AppSettings.getFloatingSize("key_floating_battery_level")) {
            case "floating_size_x_large":
                this.sizePx = ViewUtils2.toPixels(1, 48.0f);
                this.paddingPx = ViewUtils2.toPixels(1, 16.0f);
                this.textSizeSp = 22.0f;
                this.radiusPx = ViewUtils2.toPixels(1, 20.0f);
                break;
            case "floating_size_large":
                this.sizePx = ViewUtils2.toPixels(1, 40.0f);
                this.paddingPx = ViewUtils2.toPixels(1, 14.0f);
                this.textSizeSp = 20.0f;
                this.radiusPx = ViewUtils2.toPixels(1, 18.0f);
                break;
            case "floating_size_small":
                this.sizePx = ViewUtils2.toPixels(1, 30.0f);
                this.paddingPx = ViewUtils2.toPixels(1, 10.0f);
                this.textSizeSp = 14.0f;
                this.radiusPx = ViewUtils2.toPixels(1, 14.0f);
                break;
            case "floating_size_xx_large":
                this.sizePx = ViewUtils2.toPixels(1, 60.0f);
                this.paddingPx = ViewUtils2.toPixels(1, 20.0f);
                this.textSizeSp = 28.0f;
                this.radiusPx = ViewUtils2.toPixels(1, 24.0f);
                break;
            default:
                this.sizePx = ViewUtils2.toPixels(1, 36.0f);
                this.paddingPx = ViewUtils2.toPixels(1, 12.0f);
                this.textSizeSp = 18.0f;
                this.radiusPx = ViewUtils2.toPixels(1, 16.0f);
                break;
        }
        // Each of these guards ends the method with an exception when view is null.
        View view = this.view;
        if (view == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setRadius(this.radiusPx);
        View view2 = this.view;
        if (view2 == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        // The inner square is sizePx on both sides, and its corner radius comes from paddingPx
        // rather than radiusPx.
        ThemeRectRelativeLayout themeRectRelativeLayout = (ThemeRectRelativeLayout) view2.findViewById(R$id.inner_background);
        ViewGroup.LayoutParams layoutParams = themeRectRelativeLayout.getLayoutParams();
        int i = this.sizePx;
        layoutParams.width = i;
        layoutParams.height = i;
        themeRectRelativeLayout.setLayoutParams(layoutParams);
        themeRectRelativeLayout.setRadius(this.paddingPx);
        View view3 = this.view;
        if (view3 == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        // The bar starts at the full square size, and updateLevel then lowers its height to match
        // the level.
        ThemeRelativeLayout themeRelativeLayout = (ThemeRelativeLayout) view3.findViewById(R$id.level);
        ViewGroup.LayoutParams layoutParams2 = themeRelativeLayout.getLayoutParams();
        int i2 = this.sizePx;
        layoutParams2.width = i2;
        layoutParams2.height = i2;
        themeRelativeLayout.setLayoutParams(layoutParams2);
        View view4 = this.view;
        if (view4 == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        ((TextView) view4.findViewById(R$id.content)).setTextSize(this.textSizeSp);
        SystemStats systemStats = SystemStats.INSTANCE;
        // This must follow the sizing above, because updateLevel computes the bar height from
        // sizePx and paddingPx.
        updateLevel(SystemStats.battery.level);
        View view5 = this.view;
        if (view5 == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        FloatingStyler.applyBatteryLevelFloating(view5);
        // Registered after the first updateLevel, so the card already shows a level before any
        // callback arrives.
        SystemStats.addListener(this.batteryCallback);
        View view6 = this.view;
        if (view6 != null) {
            return view6;
        }
        StringUtils.throwUninitialized("view");
        throw null;
    }

    @Override // unnamed.NamedViewFactory
    public final String getName() {
        return "key_floating_battery_level";
    }

    @Override // unnamed.NamedViewFactory
    public final void release() {
        SystemStats systemStats = SystemStats.INSTANCE;
        SystemStats.removeListener(this.batteryCallback);
    }

    /**
     * Treats the argument as a percentage. It scales the bar height from sizePx with integer
     * division, never going below paddingPx, and shows the level as plain text.
     */
    public final void updateLevel(int i) {
        View view = this.view;
        if (view == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        ThemeRelativeLayout themeRelativeLayout = (ThemeRelativeLayout) view.findViewById(R$id.level);
        ViewGroup.LayoutParams layoutParams = themeRelativeLayout.getLayoutParams();
        // With sizePx 108 and paddingPx 36, level 50 gives 108*50/100 = 54, while level 5 gives 5,
        // which is raised to 36.
        layoutParams.height = Integer.max(this.sizePx * i / 100, this.paddingPx);
        themeRelativeLayout.setLayoutParams(layoutParams);
        View view2 = this.view;
        if (view2 != null) {
            ((TextView) view2.findViewById(R$id.content)).setText(String.valueOf(i));
        } else {
            StringUtils.throwUninitialized("view");
            throw null;
        }
    }
}
