/*
 * Builds a floating CPU temperature card. createView inflates a shared usage layout, then sizes
 * and rounds its parts from the saved size and shape settings for this card's key. It also
 * prepares a curve view and a content text, launches an update coroutine, and registers updater
 * with SystemStats.temperatureListeners. It then wires a click on the summary and schedules a
 * delayed action on the detail view. release only unregisters updater. contentText and curveView
 * are assigned inside createView, so they stay null until it has run.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.math.MathCurveView;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class FloatingCpuTempCard implements NamedViewFactory {
    /**
     * Assigned near the end of createView from the content view. Null before that.
     */
    public TextView contentText;
    /**
     * Assigned in createView, made visible there, and set up with fixed options before the styler
     * runs.
     */
    public MathCurveView curveView;
    /**
     * There is one instance per card. The add in createView and the remove in release therefore
     * refer to the same object.
     */
    public final TemperatureViewUpdater updater = new TemperatureViewUpdater(this);
    /**
     * Set first in createView. Every later step reads it again and null-checks it before use.
     */
    public View view;

    @Override
    public final View createView(Context context) {
        // This must happen first, because every following lookup goes through this.view.
        this.view = ViewUtils2.inflate(context, R$layout.floating_usage_common, null);
        // The size is read under the same key that getName returns, so each floating card keeps
        // its own setting.
        String size = AppSettings.getFloatingSize("key_floating_cpu_temp");
        // These defaults apply whenever the saved size matches none of the four cases below.
        // Across all five sets, detail width is twice summary width, and the inner radius input is
        // 4 smaller than the outer one.
        int summaryWidth = ViewUtils2.toPixels(1, 36.0f);
        int detailWidth = ViewUtils2.toPixels(1, 72.0f);
        int outerRadius = ViewUtils2.toPixels(1, 16.0f);
        int innerRadius = ViewUtils2.toPixels(1, 12.0f);
        int unitSize = ViewUtils2.toPixels(1, 6.0f);
        int unitMargin = ViewUtils2.toPixels(1, 3.0f);
        float textSize = 18.0f;
        // A null size makes this String switch throw NullPointerException. Any other unknown
        // string falls through and keeps the defaults.
        switch (size) {
            case "floating_size_small":
                summaryWidth = ViewUtils2.toPixels(1, 30.0f);
                detailWidth = ViewUtils2.toPixels(1, 60.0f);
                outerRadius = ViewUtils2.toPixels(1, 14.0f);
                innerRadius = ViewUtils2.toPixels(1, 10.0f);
                unitSize = ViewUtils2.toPixels(1, 4.0f);
                unitMargin = ViewUtils2.toPixels(1, 3.0f);
                textSize = 14.0f;
                break;
            case "floating_size_large":
                summaryWidth = ViewUtils2.toPixels(1, 40.0f);
                detailWidth = ViewUtils2.toPixels(1, 80.0f);
                outerRadius = ViewUtils2.toPixels(1, 18.0f);
                innerRadius = ViewUtils2.toPixels(1, 14.0f);
                unitSize = ViewUtils2.toPixels(1, 6.0f);
                unitMargin = ViewUtils2.toPixels(1, 3.0f);
                textSize = 20.0f;
                break;
            case "floating_size_x_large":
                summaryWidth = ViewUtils2.toPixels(1, 48.0f);
                detailWidth = ViewUtils2.toPixels(1, 96.0f);
                outerRadius = ViewUtils2.toPixels(1, 20.0f);
                innerRadius = ViewUtils2.toPixels(1, 16.0f);
                unitSize = ViewUtils2.toPixels(1, 6.0f);
                unitMargin = ViewUtils2.toPixels(1, 3.0f);
                textSize = 22.0f;
                break;
            // The largest size is the only one that raises the unit margin input, from 3 to 4. The
            // small size is the only one that lowers the unit size, to 4.
            case "floating_size_xx_large":
                summaryWidth = ViewUtils2.toPixels(1, 60.0f);
                detailWidth = ViewUtils2.toPixels(1, 120.0f);
                outerRadius = ViewUtils2.toPixels(1, 24.0f);
                innerRadius = ViewUtils2.toPixels(1, 20.0f);
                unitSize = ViewUtils2.toPixels(1, 6.0f);
                unitMargin = ViewUtils2.toPixels(1, 4.0f);
                textSize = 28.0f;
                break;
        }
        View summaryRoot = this.view;
        if (summaryRoot != null) {
            View summary = summaryRoot.findViewById(R$id.summary);
            // The summary is a square whose side is summaryWidth.
            summary.getLayoutParams().width = summaryWidth;
            summary.getLayoutParams().height = summaryWidth;
            View detailRoot = this.view;
            if (detailRoot != null) {
                View detail = detailRoot.findViewById(R$id.detail);
                detail.getLayoutParams().width = detailWidth;
                // The detail keeps the summary's height but is twice as wide.
                detail.getLayoutParams().height = summaryWidth;
                View contentRoot = this.view;
                if (contentRoot != null) {
                    ((ThemeTextView) contentRoot.findViewById(R$id.content)).setTextSize(textSize);
                    int shape = AppSettings.getFloatingShape("key_floating_cpu_temp");
                    // Shape 0 replaces the size-table radii. The inner radius becomes half the
                    // summary side, so the square inner background turns round, and the outer
                    // radius becomes that plus 4 dp rounded to pixels. For example, with
                    // summaryWidth 90 px and density 2.5, inner is 45 and outer is 45 + 10 = 55.
                    // Any other shape keeps the table values.
                    if (shape == 0) {
                        innerRadius = summaryWidth / 2;
                    }
                    if (shape == 0) {
                        outerRadius = MathUtils.roundToInt(TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics())) + innerRadius;
                    }
                    View outerRoot = this.view;
                    if (outerRoot != null) {
                        ((ThemeRectRelativeLayout) outerRoot.findViewById(R$id.outer_background)).setRadius(outerRadius);
                        View innerRoot = this.view;
                        if (innerRoot != null) {
                            ((ThemeRectRelativeLayout) innerRoot.findViewById(R$id.inner_background)).setRadius(innerRadius);
                            View degreeRoot = this.view;
                            if (degreeRoot != null) {
                                // The degree unit icon becomes a square of unitSize, set off from
                                // the top by unitMargin.
                                ThemeIcon degreeIcon = (ThemeIcon) degreeRoot.findViewById(R$id.unit_degree);
                                degreeIcon.getLayoutParams().width = unitSize;
                                degreeIcon.getLayoutParams().height = unitSize;
                                ViewGroup.LayoutParams layoutParams = degreeIcon.getLayoutParams();
                                // This throws if the icon has no layout params. The following cast
                                // needs the icon to sit in a RelativeLayout.
                                layoutParams.getClass();
                                ((RelativeLayout.LayoutParams) layoutParams).topMargin = unitMargin;
                                View percentRoot = this.view;
                                if (percentRoot != null) {
                                    // The percent icon is sized the same way, but its margin is
                                    // applied at the bottom.
                                    ThemeIcon percentIcon = (ThemeIcon) percentRoot.findViewById(R$id.unit_percent);
                                    percentIcon.getLayoutParams().width = unitSize;
                                    percentIcon.getLayoutParams().height = unitSize;
                                    ViewGroup.LayoutParams layoutParams2 = percentIcon.getLayoutParams();
                                    layoutParams2.getClass();
                                    ((RelativeLayout.LayoutParams) layoutParams2).bottomMargin = unitMargin;
                                    View hideRoot = this.view;
                                    if (hideRoot != null) {
                                        // The shared layout holds both unit icons. This card shows
                                        // only the degree one: percent becomes GONE and degree
                                        // becomes VISIBLE.
                                        hideRoot.findViewById(R$id.unit_percent).setVisibility(8);
                                        View showRoot = this.view;
                                        if (showRoot != null) {
                                            showRoot.findViewById(R$id.unit_degree).setVisibility(0);
                                            View textRoot = this.view;
                                            if (textRoot != null) {
                                                View contentView = textRoot.findViewById(R$id.content);
                                                contentView.getClass();
                                                // The getClass call makes a missing content view
                                                // fail here with NullPointerException, instead of
                                                // storing null.
                                                this.contentText = (TextView) contentView;
                                                View curveRoot = this.view;
                                                if (curveRoot != null) {
                                                    View curve = curveRoot.findViewById(R$id.curve_view);
                                                    curve.getClass();
                                                    // As with contentText, a missing curve view throws
                                                    // before the field is assigned.
                                                    this.curveView = (MathCurveView) curve;
                                                    this.curveView.setVisibility(0);
                                                    MathCurveView maxPointCurve = this.curveView;
                                                    if (maxPointCurve != null) {
                                                        // Fixes the top of the curve's scale at 100.
                                                        maxPointCurve.setMaxPoint(new BigDecimal(100));
                                                        MathCurveView dotsCurve = this.curveView;
                                                        if (dotsCurve != null) {
                                                            dotsCurve.setShowDots(false);
                                                            MathCurveView axisCurve = this.curveView;
                                                            if (axisCurve != null) {
                                                                axisCurve.setShowAxis(false);
                                                                MathCurveView secondaryCurve = this.curveView;
                                                                if (secondaryCurve != null) {
                                                                    secondaryCurve.setShowSecondary(false);
                                                                    MathCurveView colorCurve = this.curveView;
                                                                    if (colorCurve != null) {
                                                                        // As an ARGB color int, -1 is opaque white.
                                                                        colorCurve.setPrimaryColor(-1);
                                                                        MathCurveView shadowCurve = this.curveView;
                                                                        if (shadowCurve != null) {
                                                                            shadowCurve.setShadowAlpha(0.25f);
                                                                            // The coroutine is launched only after contentText
                                                                            // and curveView are assigned, so UpdateTask sees
                                                                            // both fields set from the start.
                                                                            BuildersKt.launch(AppSettings.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTask(this, null, 2));
                                                                            View themeRoot = this.view;
                                                                            if (themeRoot != null) {
                                                                                // Theming is applied to the whole root after the
                                                                                // fixed curve options above. styleCurveView runs
                                                                                // later still, so anything it sets on the curve
                                                                                // overrides those options.
                                                                                FloatingStyler.applyFloatingCpuTemp(themeRoot);
                                                                                ArrayList list = SystemStats.temperatureListeners;
                                                                                // The contains check keeps at most one registration
                                                                                // per card, even if createView runs more than once.
                                                                                if (!list.contains(this.updater)) {
                                                                                    list.add(this.updater);
                                                                                }
                                                                                MathCurveView styleCurve = this.curveView;
                                                                                if (styleCurve != null) {
                                                                                    FloatingStyler.styleCurveView(styleCurve);
                                                                                    View detailLookupRoot = this.view;
                                                                                    if (detailLookupRoot != null) {
                                                                                        View detailView = detailLookupRoot.findViewById(R$id.detail);
                                                                                        View clickRoot = this.view;
                                                                                        if (clickRoot != null) {
                                                                                            // Clicks on the summary go to a listener that holds
                                                                                            // the detail view and this card.
                                                                                            clickRoot.findViewById(R$id.summary).setOnClickListener(new SniperClickListener(detailView, this, 5));
                                                                                            // DelayedAction runs on the main thread 2500 ms
                                                                                            // after creation. The Handler is not stored, so
                                                                                            // release does not remove this pending post.
                                                                                            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(detailView, this, 2), 2500);
                                                                                            View resultRoot = this.view;
                                                                                            if (resultRoot != null) {
                                                                                                // On success the inflated root is returned. Every
                                                                                                // other path below ends in an exception.
                                                                                                return resultRoot;
                                                                                            }
                                                                                            // Each of these tails names the field found null.
                                                                                            // throw null then raises NullPointerException if the
                                                                                            // helper ever returns.
                                                                                            StringUtils.throwUninitializedProperty("view");
                                                                                            throw null;
                                                                                        }
                                                                                        StringUtils.throwUninitializedProperty("view");
                                                                                        throw null;
                                                                                    }
                                                                                    StringUtils.throwUninitializedProperty("view");
                                                                                    throw null;
                                                                                }
                                                                                StringUtils.throwUninitializedProperty("curveView");
                                                                                throw null;
                                                                            }
                                                                            StringUtils.throwUninitializedProperty("view");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // This is reached when any of the repeated curveView
                                                    // reads is null, because those nested ifs close
                                                    // without their own else branches.
                                                    StringUtils.throwUninitializedProperty("curveView");
                                                    throw null;
                                                }
                                                StringUtils.throwUninitializedProperty("view");
                                                throw null;
                                            }
                                            StringUtils.throwUninitializedProperty("view");
                                            throw null;
                                        }
                                        StringUtils.throwUninitializedProperty("view");
                                        throw null;
                                    }
                                    StringUtils.throwUninitializedProperty("view");
                                    throw null;
                                }
                                StringUtils.throwUninitializedProperty("view");
                                throw null;
                            }
                            StringUtils.throwUninitializedProperty("view");
                            throw null;
                        }
                        StringUtils.throwUninitializedProperty("view");
                        throw null;
                    }
                    StringUtils.throwUninitializedProperty("view");
                    throw null;
                }
                StringUtils.throwUninitializedProperty("view");
                throw null;
            }
            StringUtils.throwUninitializedProperty("view");
            throw null;
        }
        StringUtils.throwUninitializedProperty("view");
        throw null;
    }

    @Override
    public final void release() {
        // Only the listener registration is undone here. The launched coroutine, the click
        // listener and the delayed post are not touched.
        ArrayList list = SystemStats.temperatureListeners;
        if (list.contains(this.updater)) {
            list.remove(this.updater);
        }
    }

    @Override
    public final String getName() {
        // This string is also the settings key used for the size and shape lookups in createView.
        return "key_floating_cpu_temp";
    }
}
