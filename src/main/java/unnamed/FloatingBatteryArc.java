/*
 * Builds a floating battery widget: a circular progress ring with an icon and the battery level as
 * text, sized by the floating size the user chose. createView inflates the layout, fills the view
 * fields, sizes the backgrounds, ring and icon, shows the current level, applies the color scheme
 * and registers a battery listener; release unregisters that listener. updateProgress needs
 * createView to have run first, because it uses progressRing and contentView, which start null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.math.MathFanProgressView;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

public final class FloatingBatteryArc implements NamedViewFactory {

    /**
     * Null until createView inflates the layout; each access checks for this and fails with the
     * field's name.
     */
    public View rootView;
    public MathFanProgressView progressRing;
    public TextView contentView;
    /**
     * These are only defaults, because every branch of the size switch in createView overwrites
     * ringSize, textSize, iconSize and ringWidthDp.
     */
    public int ringSize = ViewUtils2.toPixels(1, 36f);
    public float textSize = 10f;
    public int iconSize = ViewUtils2.toPixels(1, 20f);
    public float ringWidthDp = 6f;
    /**
     * Held in a field so release can remove the same instance that createView added to
     * SystemStats.
     */
    public final BatteryViewCallback callback = new BatteryViewCallback(2, this);

    @Override
    public String getName() {
        return "key_floating_battery_level_arc";
    }

    @Override
    public View createView(Context context) {
        rootView = ViewUtils2.inflate(context, R$layout.floating_bat_level_arc, null);
        String size = AppSettings.getFloatingSize("key_floating_battery_level_arc");
        // Any size name not listed falls to the default branch, while a null size would make the
        // String switch throw NullPointerException.
        switch (size) {
            case "floating_size_small":
                ringSize = ViewUtils2.toPixels(1, 40f);
                textSize = 10f;
                iconSize = ViewUtils2.toPixels(1, 8f);
                ringWidthDp = 4f;
                break;
            case "floating_size_large":
                ringSize = ViewUtils2.toPixels(1, 48f);
                textSize = 11f;
                iconSize = ViewUtils2.toPixels(1, 14f);
                ringWidthDp = 6f;
                break;
            case "floating_size_x_large":
                ringSize = ViewUtils2.toPixels(1, 60f);
                textSize = 12f;
                iconSize = ViewUtils2.toPixels(1, 18f);
                ringWidthDp = 7f;
                break;
            case "floating_size_xx_large":
                ringSize = ViewUtils2.toPixels(1, 72f);
                textSize = 14f;
                iconSize = ViewUtils2.toPixels(1, 20f);
                ringWidthDp = 8f;
                break;
            default:
                ringSize = ViewUtils2.toPixels(1, 44f);
                textSize = 10f;
                iconSize = ViewUtils2.toPixels(1, 10f);
                ringWidthDp = 5f;
                break;
        }
        View view = rootView;
        if (view == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        View findViewById = view.findViewById(R$id.progress_ring);
        // getClass() on the lookup result throws NullPointerException at once if the layout lacks
        // this id, instead of failing at a later use.
        findViewById.getClass();
        progressRing = (MathFanProgressView) findViewById;
        progressRing.setFixedColor(-1);
        MathFanProgressView mathFanProgressView2 = progressRing;
        if (mathFanProgressView2 == null) {
            StringUtils.throwUninitialized("progressRing");
            throw null;
        }
        mathFanProgressView2.setFixedBgColor(-1);
        View view2 = rootView;
        if (view2 == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        View findViewById2 = view2.findViewById(R$id.content);
        findViewById2.getClass();
        contentView = (TextView) findViewById2;
        View view3 = rootView;
        if (view3 == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        ((ThemeRectRelativeLayout) view3.findViewById(R$id.outer_background)).setRadius((ringSize / 2) + Dimens.SMALL_SPACING);
        View view4 = rootView;
        if (view4 == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        ThemeRectRelativeLayout themeRectRelativeLayout = (ThemeRectRelativeLayout) view4.findViewById(R$id.inner_background);
        ViewGroup.LayoutParams layoutParams = themeRectRelativeLayout.getLayoutParams();
        layoutParams.height = ringSize;
        layoutParams.width = ringSize;
        themeRectRelativeLayout.setLayoutParams(layoutParams);
        // A square of side ringSize with corner radius ringSize / 2 draws as a circle; for
        // example, a 120 px ring gets radius 60.
        themeRectRelativeLayout.setRadius(ringSize / 2);
        View view5 = rootView;
        if (view5 == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        ThemeIcon themeIcon = (ThemeIcon) view5.findViewById(R$id.battery_icon);
        themeIcon.getLayoutParams().width = iconSize;
        themeIcon.getLayoutParams().height = iconSize;
        View view6 = rootView;
        if (view6 == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        View findViewById3 = view6.findViewById(R$id.content);
        findViewById3.getClass();
        contentView = (TextView) findViewById3;
        contentView.setTextSize(textSize);
        MathFanProgressView mathFanProgressView3 = progressRing;
        if (mathFanProgressView3 == null) {
            StringUtils.throwUninitialized("progressRing");
            throw null;
        }
        // TypedValue unit 1 is COMPLEX_UNIT_DIP, so ringWidthDp is converted from dp to pixels
        // with the system display metrics and rounded to whole pixels.
        mathFanProgressView3.setRingWidth(MathUtils.roundToInt(TypedValue.applyDimension(1, ringWidthDp, Resources.getSystem().getDisplayMetrics())));
        SystemStats systemStats2 = SystemStats.INSTANCE;
        // Seeds the ring and text from the level SystemStats already holds, so they do not wait
        // for the listener.
        updateProgress(SystemStats.battery.level);
        View view7 = rootView;
        if (view7 == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        // The color scheme is built for this widget's key, then applied to the base views, the
        // battery icon and the progress ring in turn.
        ColorScheme colors = FloatingStyler.buildColorScheme("key_floating_battery_level_arc");
        FloatingStyler.applyBaseColors(view7, colors);
        FloatingStyler.applyIconColors(view7, colors, R$id.battery_icon);
        FloatingStyler.applyProgressRingColors(view7, colors);
        // Registered last, after every view field is set, so a callback that reaches
        // updateProgress finds progressRing and contentView ready.
        SystemStats.addListener(callback);
        View view8 = rootView;
        if (view8 != null) {
            return view8;
        }
        StringUtils.throwUninitialized("view");
        throw null;
    }

    @Override
    public void release() {
        SystemStats systemStats2 = SystemStats.INSTANCE;
        SystemStats.removeListener(callback);
    }

    /**
     * Treats level as a percentage: the ring gets level / 100 and the text shows the bare number.
     */
    public final void updateProgress(int level) {
        MathFanProgressView mathFanProgressView = progressRing;
        if (mathFanProgressView == null) {
            StringUtils.throwUninitialized("progressRing");
            throw null;
        }
        // Float division keeps the fraction: 75 gives 0.75f, where integer division would give 0.
        float targetPercent = level / 100.0f;
        MathFanProgressView.setProgress(mathFanProgressView, targetPercent);
        TextView textView = contentView;
        if (textView != null) {
            textView.setText(String.valueOf(level));
        } else {
            StringUtils.throwUninitialized("contentView");
            throw null;
        }
    }
}
