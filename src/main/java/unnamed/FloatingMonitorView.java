/*
 * Builds a floating overlay showing CPU, RAM and battery percentages, each as a ring progress view
 * with a number and an icon. createView inflates the layout, picks ring, text, icon and stroke
 * sizes from the stored size setting, applies them to the three matching blocks, fills them with
 * current SystemStats readings and finally registers three update listeners. release removes those
 * same listener objects. The size fields are shared state: createView writes them first and every
 * later step reads them.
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

public final class FloatingMonitorView implements NamedViewFactory {
    /**
     * Ring diameter in pixels; it sizes each inner block and sets its corner radius, and with
     * SMALL_SPACING added it sets the outer background's radius.
     */
    public int ringSize;
    /**
     * Size for the three number labels, given to the one-argument TextView.setTextSize, which
     * reads it as scaled pixels.
     */
    public float contentTextSize;
    /**
     * Edge length in pixels applied to the CPU, RAM and battery icons.
     */
    public int iconSize;
    /**
     * Ring stroke width in dp; it is converted to pixels only when applied to a ring.
     */
    public float ringWidth;

    /**
     * These defaults last only until createView, because every branch of its size switch, the
     * default included, overwrites all four values.
     */
    public FloatingMonitorView() {
        this.ringSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 36.0f);
        this.contentTextSize = 10.0f;
        this.iconSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
        this.ringWidth = 6.0f;
    }

    /**
     * Child views are bound in createView and stay null until then.
     */
    public TextView cpuContentView;
    public MathFanProgressView cpuProgressRing;
    public TextView batContentView;
    public MathFanProgressView batProgressRing;
    public TextView ramContentView;
    public MathFanProgressView ramProgressRing;
    /**
     * The listener objects are built once per instance with a reference to this view, so release
     * removes exactly the objects createView registered.
     */
    public final CurveUpdateTask cpuUpdateListener = new CurveUpdateTask(9, this);
    public final TaggedValue2 ramUpdateListener = new TaggedValue2(0, this);
    public final BatteryViewCallback batUpdateListener = new BatteryViewCallback(3, this);
    /**
     * Root inflated with no parent in createView and returned to the caller.
     */
    public View floatingView;

    /**
     * Key passed to AppSettings.getFloatingSize when the sizes are chosen.
     */
    @Override
    public final String getName() {
        return "key_floating_monitor";
    }

    /**
     * Each call inflates a new root, rebinds every child field to it and registers the three
     * listeners again, so release should be paired with it.
     */
    @Override
    public final View createView(Context context) {
        this.floatingView = ViewUtils2.inflate(context, R$layout.floating_monitor, null);
        // Icon size does not follow the ring order: small uses 8dp, default 10dp, large 14dp,
        // x-large 18dp and xx-large 20dp. Any unrecognised name takes the default 44dp ring, which
        // falls between small (40dp) and large (48dp).
        String floatingSize = AppSettings.getFloatingSize(getName());
        switch (floatingSize) {
            case "floating_size_x_large":
                this.ringSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 60.0f);
                this.contentTextSize = 12.0f;
                this.iconSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
                this.ringWidth = 7.0f;
                break;
            case "floating_size_large":
                this.ringSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 48.0f);
                this.contentTextSize = 11.0f;
                this.iconSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                this.ringWidth = 6.0f;
                break;
            case "floating_size_small":
                this.ringSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 40.0f);
                this.contentTextSize = 10.0f;
                this.iconSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 8.0f);
                this.ringWidth = 4.0f;
                break;
            case "floating_size_xx_large":
                this.ringSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 72.0f);
                this.contentTextSize = 14.0f;
                this.iconSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20.0f);
                this.ringWidth = 8.0f;
                break;
            default:
                this.ringSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 44.0f);
                this.contentTextSize = 10.0f;
                this.iconSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
                this.ringWidth = 5.0f;
                break;
        }
        // Each read of a stored view field goes through StringUtils.throwUninitialized with the
        // field's name when it is null, so the missing view is reported by that name.
        View view = this.floatingView;
        if (view == null) {
            StringUtils.throwUninitialized("view");
            view = null;
        }
        // The cast expects the layout to declare a MathFanProgressView under this id; any other
        // type throws ClassCastException.
        View findViewById = view.findViewById(R$id.cpu_progress_ring);
        MathFanProgressView mathFanProgressView = (MathFanProgressView) findViewById;
        this.cpuProgressRing = mathFanProgressView;
        // Fill and background colours are fixed to the same value, here and on the RAM and battery
        // rings below.
        mathFanProgressView.setFixedColor(-1);
        MathFanProgressView mathFanProgressView2 = this.cpuProgressRing;
        if (mathFanProgressView2 == null) {
            StringUtils.throwUninitialized("cpuProgressRing");
            mathFanProgressView2 = null;
        }
        mathFanProgressView2.setFixedBgColor(-1);
        View view3 = this.floatingView;
        if (view3 == null) {
            StringUtils.throwUninitialized("view");
            view3 = null;
        }
        View findViewById2 = view3.findViewById(R$id.ram_progress_ring);
        MathFanProgressView mathFanProgressView3 = (MathFanProgressView) findViewById2;
        this.ramProgressRing = mathFanProgressView3;
        mathFanProgressView3.setFixedColor(-1);
        MathFanProgressView mathFanProgressView4 = this.ramProgressRing;
        if (mathFanProgressView4 == null) {
            StringUtils.throwUninitialized("ramProgressRing");
            mathFanProgressView4 = null;
        }
        mathFanProgressView4.setFixedBgColor(-1);
        View view4 = this.floatingView;
        if (view4 == null) {
            StringUtils.throwUninitialized("view");
            view4 = null;
        }
        View findViewById3 = view4.findViewById(R$id.bat_progress_ring);
        MathFanProgressView mathFanProgressView5 = (MathFanProgressView) findViewById3;
        this.batProgressRing = mathFanProgressView5;
        mathFanProgressView5.setFixedColor(-1);
        MathFanProgressView mathFanProgressView6 = this.batProgressRing;
        if (mathFanProgressView6 == null) {
            StringUtils.throwUninitialized("batProgressRing");
            mathFanProgressView6 = null;
        }
        mathFanProgressView6.setFixedBgColor(-1);
        View view5 = this.floatingView;
        if (view5 == null) {
            StringUtils.throwUninitialized("view");
            view5 = null;
        }
        View findViewById4 = view5.findViewById(R$id.cpu_content);
        this.cpuContentView = (TextView) findViewById4;
        View view6 = this.floatingView;
        if (view6 == null) {
            StringUtils.throwUninitialized("view");
            view6 = null;
        }
        View findViewById5 = view6.findViewById(R$id.ram_content);
        this.ramContentView = (TextView) findViewById5;
        View view7 = this.floatingView;
        if (view7 == null) {
            StringUtils.throwUninitialized("view");
            view7 = null;
        }
        View findViewById6 = view7.findViewById(R$id.bat_content);
        this.batContentView = (TextView) findViewById6;
        View view8 = this.floatingView;
        if (view8 == null) {
            StringUtils.throwUninitialized("view");
            view8 = null;
        }
        // The outer radius is half the ring plus SMALL_SPACING, so a 132px ring gives 66px plus
        // the spacing.
        View findViewById7 = view8.findViewById(R$id.outer_background);
        ((ThemeRectRelativeLayout) findViewById7).setRadius((this.ringSize / 2) + Dimens.SMALL_SPACING);
        View view9 = this.floatingView;
        if (view9 == null) {
            StringUtils.throwUninitialized("view");
            view9 = null;
        }
        // Each inner block becomes a ringSize square with radius ringSize/2; integer division
        // drops the half pixel for odd sizes, so 133px gives 66.
        View findViewById8 = view9.findViewById(R$id.cpu_inner);
        ThemeRectRelativeLayout themeRectRelativeLayout = (ThemeRectRelativeLayout) findViewById8;
        // The params are fetched, edited and then set back, because setLayoutParams is what
        // requests a new layout at the new size.
        ViewGroup.LayoutParams layoutParams = themeRectRelativeLayout.getLayoutParams();
        layoutParams.height = this.ringSize;
        layoutParams.width = this.ringSize;
        themeRectRelativeLayout.setLayoutParams(layoutParams);
        themeRectRelativeLayout.setRadius(this.ringSize / 2);
        View view10 = this.floatingView;
        if (view10 == null) {
            StringUtils.throwUninitialized("view");
            view10 = null;
        }
        View findViewById9 = view10.findViewById(R$id.ram_inner);
        ThemeRectRelativeLayout themeRectRelativeLayout2 = (ThemeRectRelativeLayout) findViewById9;
        ViewGroup.LayoutParams layoutParams2 = themeRectRelativeLayout2.getLayoutParams();
        layoutParams2.height = this.ringSize;
        layoutParams2.width = this.ringSize;
        themeRectRelativeLayout2.setLayoutParams(layoutParams2);
        themeRectRelativeLayout2.setRadius(this.ringSize / 2);
        View view11 = this.floatingView;
        if (view11 == null) {
            StringUtils.throwUninitialized("view");
            view11 = null;
        }
        View findViewById10 = view11.findViewById(R$id.bat_inner);
        ThemeRectRelativeLayout themeRectRelativeLayout3 = (ThemeRectRelativeLayout) findViewById10;
        ViewGroup.LayoutParams layoutParams3 = themeRectRelativeLayout3.getLayoutParams();
        layoutParams3.height = this.ringSize;
        layoutParams3.width = this.ringSize;
        themeRectRelativeLayout3.setLayoutParams(layoutParams3);
        themeRectRelativeLayout3.setRadius(this.ringSize / 2);
        View view12 = this.floatingView;
        if (view12 == null) {
            StringUtils.throwUninitialized("view");
            view12 = null;
        }
        // Icon params are changed in place without setLayoutParams, so the new size applies when
        // the tree is next laid out.
        ThemeIcon cpuIcon = (ThemeIcon) view12.findViewById(R$id.cpu_icon);
        cpuIcon.getLayoutParams().width = this.iconSize;
        cpuIcon.getLayoutParams().height = this.iconSize;
        View view14 = this.floatingView;
        if (view14 == null) {
            StringUtils.throwUninitialized("view");
            view14 = null;
        }
        ThemeIcon ramIcon = (ThemeIcon) view14.findViewById(R$id.ram_icon);
        ramIcon.getLayoutParams().width = this.iconSize;
        ramIcon.getLayoutParams().height = this.iconSize;
        View view16 = this.floatingView;
        if (view16 == null) {
            StringUtils.throwUninitialized("view");
            view16 = null;
        }
        ThemeIcon batIcon = (ThemeIcon) view16.findViewById(R$id.bat_icon);
        batIcon.getLayoutParams().width = this.iconSize;
        batIcon.getLayoutParams().height = this.iconSize;
        TextView textView = this.cpuContentView;
        if (textView == null) {
            StringUtils.throwUninitialized("cpuContentView");
            textView = null;
        }
        textView.setTextSize(this.contentTextSize);
        TextView textView2 = this.ramContentView;
        if (textView2 == null) {
            StringUtils.throwUninitialized("ramContentView");
            textView2 = null;
        }
        textView2.setTextSize(this.contentTextSize);
        TextView textView3 = this.batContentView;
        if (textView3 == null) {
            StringUtils.throwUninitialized("batContentView");
            textView3 = null;
        }
        textView3.setTextSize(this.contentTextSize);
        MathFanProgressView mathFanProgressView7 = this.cpuProgressRing;
        if (mathFanProgressView7 == null) {
            StringUtils.throwUninitialized("cpuProgressRing");
            mathFanProgressView7 = null;
        }
        // The dp stroke is converted with the system display metrics and then rounded; 5dp at
        // density 2.75 is 13.75, which rounds to 14px.
        mathFanProgressView7.setRingWidth(MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.ringWidth, Resources.getSystem().getDisplayMetrics())));
        MathFanProgressView mathFanProgressView8 = this.ramProgressRing;
        if (mathFanProgressView8 == null) {
            StringUtils.throwUninitialized("ramProgressRing");
            mathFanProgressView8 = null;
        }
        mathFanProgressView8.setRingWidth(MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.ringWidth, Resources.getSystem().getDisplayMetrics())));
        MathFanProgressView mathFanProgressView9 = this.batProgressRing;
        if (mathFanProgressView9 == null) {
            StringUtils.throwUninitialized("batProgressRing");
            mathFanProgressView9 = null;
        }
        mathFanProgressView9.setRingWidth(MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.ringWidth, Resources.getSystem().getDisplayMetrics())));
        // Each value is read once here so the rings show something at once; each is treated as a
        // percentage from 0 to 100.
        int cpuUsage = SystemStats.getCpuUsage();
        int ramUsage = SystemStats.getMemoryPercent();
        int i = SystemStats.battery.level;
        MathFanProgressView mathFanProgressView10 = this.cpuProgressRing;
        if (mathFanProgressView10 == null) {
            StringUtils.throwUninitialized("cpuProgressRing");
            mathFanProgressView10 = null;
        }
        // The ring takes a fraction and the label takes the raw number: a usage of 37 gives
        // progress 0.37 and the text 37.
        MathFanProgressView.setProgress(mathFanProgressView10, ((float) cpuUsage) / 100.0f);
        TextView textView4 = this.cpuContentView;
        if (textView4 == null) {
            StringUtils.throwUninitialized("cpuContentView");
            textView4 = null;
        }
        textView4.setText(String.valueOf(cpuUsage));
        MathFanProgressView mathFanProgressView11 = this.ramProgressRing;
        if (mathFanProgressView11 == null) {
            StringUtils.throwUninitialized("ramProgressRing");
            mathFanProgressView11 = null;
        }
        MathFanProgressView.setProgress(mathFanProgressView11, ((float) ramUsage) / 100.0f);
        TextView textView5 = this.ramContentView;
        if (textView5 == null) {
            StringUtils.throwUninitialized("ramContentView");
            textView5 = null;
        }
        textView5.setText(String.valueOf(ramUsage));
        MathFanProgressView mathFanProgressView12 = this.batProgressRing;
        if (mathFanProgressView12 == null) {
            StringUtils.throwUninitialized("batProgressRing");
            mathFanProgressView12 = null;
        }
        MathFanProgressView.setProgress(mathFanProgressView12, ((float) i) / 100.0f);
        TextView textView6 = this.batContentView;
        if (textView6 == null) {
            StringUtils.throwUninitialized("batContentView");
            textView6 = null;
        }
        textView6.setText(String.valueOf(i));
        View view18 = this.floatingView;
        if (view18 == null) {
            StringUtils.throwUninitialized("view");
            throw null;
        }
        // Styling gets the root only after all sizes and values have been applied.
        FloatingStyler.applyFloatingMonitor(view18);
        // Registration is the last step, after every child field is bound; release removes these
        // same three objects.
        SystemStats.addCpuListener(this.cpuUpdateListener);
        SystemStats.addRamListener(this.ramUpdateListener);
        SystemStats.addListener(this.batUpdateListener);
        // A non-null root is the only value ever returned; if the root is null, the method throws
        // instead.
        View view19 = this.floatingView;
        if (view19 != null) {
            return view19;
        }
        StringUtils.throwUninitialized("view");
        throw null;
    }

    /**
     * Removes only the listeners. The views and child fields stay assigned until a later
     * createView replaces them.
     */
    @Override
    public final void release() {
        SystemStats.removeCpuListener(this.cpuUpdateListener);
        SystemStats.removeRamListener(this.ramUpdateListener);
        SystemStats.removeListener(this.batUpdateListener);
    }
}
