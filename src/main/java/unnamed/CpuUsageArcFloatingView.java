/*
 * Builds the floating CPU usage window from the shared arc layout and keeps it live. createView
 * sizes the ring, text and icon from the window's saved size setting and colours the views. It
 * then registers refreshTask with SystemStats, so the stats loop can write into progressRing,
 * contentView and curveView. release removes that same task, so each window needs createView
 * followed by release. The detail panel starts visible and is folded away by a DelayedAction
 * posted 2.5 s later.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.math.MathCurveView;
import com.caldazo.walkr.math.MathFanProgressView;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Floating window that shows the CPU usage as a ring with the number inside and a curve of recent values.
 * Built like FloatingBatteryArc on the shared arc layout. createView fills it once
 * (UpdateTask kind 1) and hands it to the stats loop, which updates contentView, progressRing
 * and curveView on each pass; release takes it off again.
 */
public final class CpuUsageArcFloatingView implements NamedViewFactory {
    public View rootView;
    public MathFanProgressView progressRing;
    public TextView contentView;
    public MathCurveView curveView;
    /**
     * These are starting values only: every branch of the size switch in createView overwrites all
     * four, so they are never the ones shown.
     */
    public int ringSize = ViewUtils2.toPixels(1, 36f);
    public float textSize = 10f;
    public int iconSize = ViewUtils2.toPixels(1, 20f);
    /**
     * Kept in dp and converted to pixels only when it is applied to progressRing.
     */
    public float ringWidthDp = 6f;
    /**
     * Type 4 with this window as owner tells the stats loop which views to update; release must
     * pass this same instance.
     */
    public final CurveUpdateTask refreshTask = new CurveUpdateTask(4, this);

    @Override
    public String getName() {
        return "key_floating_cpu_usage_arc";
    }

    @Override
    public View createView(Context context) {
        rootView = ViewUtils2.inflate(context, R$layout.floating_usage_arc_common, null);
        // The same size steps as the battery ring.
        switch (AppSettings.getFloatingSize("key_floating_cpu_usage_arc")) {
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
        progressRing = (MathFanProgressView) rootView.findViewById(R$id.progress_ring);
        // applyDimension with unit 1 (COMPLEX_UNIT_DIP) converts dp to pixels using the system
        // display metrics. For example, 5 dp at density 2 gives 10 px after rounding.
        progressRing.setRingWidth(MathUtils.roundToInt(TypedValue.applyDimension(1, ringWidthDp, Resources.getSystem().getDisplayMetrics())));
        contentView = (TextView) rootView.findViewById(R$id.content);
        contentView.setTextSize(textSize);

        ((ThemeRectRelativeLayout) rootView.findViewById(R$id.outer_background)).setRadius((ringSize / 2) + Dimens.SMALL_SPACING);
        ThemeRectRelativeLayout inner = (ThemeRectRelativeLayout) rootView.findViewById(R$id.inner_background);
        ViewGroup.LayoutParams layoutParams = inner.getLayoutParams();
        // The inner background is a square of ringSize with a radius of half its side, so it draws
        // as a circle.
        layoutParams.height = ringSize;
        layoutParams.width = ringSize;
        inner.setLayoutParams(layoutParams);
        inner.setRadius(ringSize / 2);

        ThemeIcon icon = (ThemeIcon) rootView.findViewById(R$id.usage_icon);
        icon.setImageResId(R.drawable.tab_cpu);
        icon.getLayoutParams().width = iconSize;
        icon.getLayoutParams().height = iconSize;

        curveView = (MathCurveView) rootView.findViewById(R$id.curve_view);
        // Percentages, plotted against 100.
        curveView.setMaxPoint(new java.math.BigDecimal(100));

        // The fill is launched, not run inline, so createView returns before the first values are
        // written.
        BuildersKt.launch(AppSettings.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTask(this, null, 1));
        // One colour scheme is built from this window's key, then applied in turn to the base,
        // icon, progress ring and curve views.
        ColorScheme colors = FloatingStyler.buildColorScheme("key_floating_cpu_usage_arc");
        FloatingStyler.applyBaseColors(rootView, colors);
        FloatingStyler.applyIconColors(rootView, colors, R$id.usage_icon);
        FloatingStyler.applyProgressRingColors(rootView, colors);
        FloatingStyler.applyCurveColors(rootView, colors);
        FloatingStyler.styleCurveView(curveView);
        // Registered after every view field is bound; release must run to remove it.
        SystemStats.addCpuListener(refreshTask);
        View detailView = rootView.findViewById(R$id.detail);
        rootView.findViewById(R$id.summary).setOnClickListener(new SniperClickListener(detailView, this, 4));
        // DelayedAction kind 1 resolves to key_floating_cpu_usage_arc, which matches getName, so
        // the fold uses this window's size setting. It is posted on the main looper because it
        // touches views.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(detailView, this, 1), 2500L);
        return rootView;
    }

    @Override
    public void release() {
        // Removes the same refreshTask instance that createView added, so the stats loop stops
        // writing to this window's views.
        SystemStats.removeCpuListener(refreshTask);
    }
}
