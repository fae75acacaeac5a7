/*
 * Draws a small, fixed-color sample of one display style inside a preview card, and the style is
 * chosen by the index given to the constructor. bindPreview dispatches on that index. Every branch
 * lets the base card bind first, then looks up R.id.preview under getCardView(). Each branch then
 * resizes backgrounds, rings, icons and text in pixels and fills them either with current
 * SystemStats readings (battery level and temperature, CPU usage and temperature, GPU temperature,
 * memory percent) or with fixed sample numbers. Curve styles plot eight jittered copies of one
 * current reading rather than a history. Styles 4 and 6 build their child views through the two
 * static helpers, which inflate new views on each call.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.math.MathCurveView;
import com.caldazo.walkr.math.MathFanProgressView;
import com.caldazo.walkr.theme.ThemeCircleLayout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeRelativeLayout;
import com.caldazo.walkr.theme.ThemeRoundImage;
import com.caldazo.walkr.theme.ThemeTextView;

import java.math.BigDecimal;
import java.util.List;

/**
 * The only state is the style index, so one instance always draws the same style each time it is
 * bound.
 */
public final class PreviewStyleCard extends BasePreviewCard {
    /**
     * Picks the branch in bindPreview. Values 0 to 12 each have their own handling, and any other
     * value, including negative ones, falls into the default branch.
     */
    public final int styleIndex;

    public PreviewStyleCard(int index) {
        // Every instance passes 0 to the base constructor, so styleIndex is the only thing that
        // tells instances apart.
        super(0);
        this.styleIndex = index;
    }

    @Override
    public final void bindPreview(PreviewConfig previewConfig) {
        // Branches share no local state, so one branch can be changed without touching the others.
        // The view ids each branch looks up must exist under R.id.preview for that style, because
        // findViewById results are used without null checks. The exception is usage_icon in the
        // branches that test it. Within a branch, sizes and data are set first and the fixed
        // colors are applied last.
        switch (styleIndex) {
            case 0:
                // The base binding runs before getCardView() is searched, and every branch keeps
                // this order.
                super.bindPreview(previewConfig);
                View preview0 = getCardView().findViewById(R.id.preview);
                // size0 is both the side of the inner square and, halved, the inner corner radius;
                // iconSize0 sizes the battery icon.
                int size0 = DimenUtil.getPixelSize(1, 48.0f);
                int iconSize0 = DimenUtil.getPixelSize(1, 14.0f);
                ThemeRectRelativeLayout outerBg0 = preview0.findViewById(R.id.outer_background);
                // The outer radius is half the inner side plus ShapeConstants.radiusOffset, so it
                // grows with the ring. For a 144 px side the radius is 72 plus the offset. Integer
                // division drops the extra half pixel of an odd side.
                outerBg0.setRadius(ShapeConstants.radiusOffset + size0 / 2);
                ThemeRectRelativeLayout innerBg0 = preview0.findViewById(R.id.inner_background);
                // The params are edited in place and then handed back through setLayoutParams,
                // which requests a new layout with the square size.
                ViewGroup.LayoutParams innerParams0 = innerBg0.getLayoutParams();
                innerParams0.width = size0;
                innerParams0.height = size0;
                innerBg0.setLayoutParams(innerParams0);
                innerBg0.setRadius(size0 / 2);
                ThemeIcon batteryIcon0 = (ThemeIcon) preview0.findViewById(R.id.battery_icon);
                batteryIcon0.getLayoutParams().width = iconSize0;
                batteryIcon0.getLayoutParams().height = iconSize0;
                ThemeTextView content0 = (ThemeTextView) preview0.findViewById(R.id.content);
                content0.setTextSize(11f);
                MathFanProgressView ring0 = (MathFanProgressView) preview0.findViewById(R.id.progress_ring);
                // The ring stroke is 6 dp converted with Resources.getSystem() display metrics and
                // rounded to whole pixels by MathUtil.round. Because these are system metrics, the
                // density is the device default and not any per-context override.
                ring0.setRingWidth(MathUtil.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, Resources.getSystem().getDisplayMetrics())));
                // The battery level is read once and used for both the ring and the label, so the
                // two always show the same reading.
                int batLevel = SystemStats.battery.level;
                // The ring takes a fraction rather than a percent, so a level of 57 becomes 0.57f.
                MathFanProgressView.setFanProgress(ring0, ((float) batLevel) / 100.0f);
                content0.setText(String.valueOf(batLevel));
                outerBg0.setFixedColor(-1728053248);
                innerBg0.setFixedColor(-1728053248);
                ring0.setFixedColor(-1);
                // With 76.5 inside the bounds 0 to 255, the int cast truncates it to 76.
                int bgAlpha = (int) MathUtil.clamp(76.5f, 0f, 255f);
                // 76 shifted into the top byte is 0x4C000000. Adding 16777215 (0xFFFFFF) fills the
                // low 24 bits, giving the track color 0x4CFFFFFF. Addition works like OR here
                // because the shifted value has no low bits set.
                ring0.setFixedBgColor((bgAlpha << 24) + 16777215);
                ((ThemeIcon) preview0.findViewById(R.id.battery_icon)).setFixedColor(-1);
                content0.setFixedColor(-1);
                break;
            case 1:
                super.bindPreview(previewConfig);
                View preview1 = getCardView().findViewById(R.id.preview);
                int size1 = DimenUtil.getPixelSize(1, 40.0f);
                int iconSize1 = DimenUtil.getPixelSize(1, 14.0f);
                // Style 1 uses a 40-unit square and an 18-unit outer radius. The 14-unit icon size
                // is reused as the inner corner radius and as the minimum fill height.
                int radius1 = DimenUtil.getPixelSize(1, 18.0f);
                ThemeRectRelativeLayout outerBg1 = preview1.findViewById(R.id.outer_background);
                outerBg1.setRadius(radius1);
                ThemeRectRelativeLayout innerBg1 = preview1.findViewById(R.id.inner_background);
                ViewGroup.LayoutParams innerParams1 = innerBg1.getLayoutParams();
                innerParams1.width = size1;
                innerParams1.height = size1;
                innerBg1.setLayoutParams(innerParams1);
                innerBg1.setRadius(iconSize1);
                // R.id.level is the fill block. It is first sized to the full square and then
                // shrunk below to match the battery level.
                ThemeRelativeLayout level1 = preview1.findViewById(R.id.level);
                ViewGroup.LayoutParams levelParams1 = level1.getLayoutParams();
                levelParams1.width = size1;
                levelParams1.height = size1;
                level1.setLayoutParams(levelParams1);
                ThemeTextView content1 = (ThemeTextView) preview1.findViewById(R.id.content);
                content1.setTextSize(20f);
                int batLevel1 = SystemStats.battery.level;
                // The fill height scales the square side by the percent using integer math,
                // multiplying before dividing so that early truncation does not lose precision.
                // With size1 at 120 px, a level of 50 gives 60 px and a level of 10 gives 12 px.
                int levelHeight = (size1 * batLevel1) / 100;
                // A low level is raised to iconSize1, so with iconSize1 at 42 px the 12 px case
                // becomes 42 px and a nearly empty battery still shows a block.
                if (levelHeight < iconSize1) {
                    levelHeight = iconSize1;
                }
                level1.getLayoutParams().height = levelHeight;
                // The height is written into the existing params, then the same object is passed
                // back so the new height gets a layout request.
                level1.setLayoutParams(level1.getLayoutParams());
                content1.setText(String.valueOf(batLevel1));
                outerBg1.setFixedColor(-1728053248);
                innerBg1.setFixedColor(-1728053248);
                level1.setFixedColor(-1728053248);
                content1.setFixedColor(-1);
                break;
            case 2:
                super.bindPreview(previewConfig);
                View preview2 = getCardView().findViewById(R.id.preview);
                int size2 = DimenUtil.getPixelSize(1, 40.0f);
                int iconSize2 = DimenUtil.getPixelSize(1, 14.0f);
                int radius2 = DimenUtil.getPixelSize(1, 18.0f);
                // unitSize2 sizes the degree icon that follows the temperature number.
                int unitSize2 = DimenUtil.getPixelSize(1, 6.0f);
                ThemeRectRelativeLayout outerBg2 = preview2.findViewById(R.id.outer_background);
                outerBg2.setRadius(radius2);
                ThemeRectRelativeLayout innerBg2 = preview2.findViewById(R.id.inner_background);
                ViewGroup.LayoutParams innerParams2 = innerBg2.getLayoutParams();
                innerParams2.width = size2;
                innerParams2.height = size2;
                innerBg2.setLayoutParams(innerParams2);
                innerBg2.setRadius(iconSize2);
                ThemeTextView content2 = (ThemeTextView) preview2.findViewById(R.id.content);
                content2.setTextSize(20f);
                ThemeTextView usageIcon2 = preview2.findViewById(R.id.usage_icon);
                // The null check lets this branch run whether or not usage_icon exists under the
                // preview. When it exists, it is turned into a small "BAT" text badge.
                if (usageIcon2 != null) {
                    usageIcon2.setVisibility(View.VISIBLE);
                    usageIcon2.setText("BAT");
                    usageIcon2.setTextSize(8.0f);
                    usageIcon2.setFixedColor(-1);
                }
                ThemeIcon unitDegree2 = (ThemeIcon) preview2.findViewById(R.id.unit_degree);
                ViewGroup.LayoutParams degParams2 = unitDegree2.getLayoutParams();
                degParams2.width = unitSize2;
                degParams2.height = unitSize2;
                unitDegree2.setLayoutParams(degParams2);
                // Battery temperature is read once as an int. The check below compares it to -1000
                // exactly, so any other value, however low, is displayed.
                int temp2 = SystemStats.battery.temperature;
                // -1000 means no reading; otherwise show Celsius or converted Fahrenheit
                String text2 = "-";
                if (AppModule.isCelsius()) {
                    if (temp2 != -1000) text2 = String.valueOf(temp2);
                } else if (temp2 != -1000) {
                    // The double math and the long cast truncate toward zero. A reading of 35
                    // gives 35 * 1.8 + 32 = 95. A reading of 37 gives 98.6, shown as 98, and a
                    // reading of -3 gives 26.6, shown as 26.
                    text2 = String.valueOf((long) ((((double) temp2) * 1.8d) + 32.0d));
                }
                // The final string goes through FloatingStyler.setAdaptiveText with a null third
                // argument instead of a plain setText.
                FloatingStyler.setAdaptiveText(content2, text2, null);
                outerBg2.setFixedColor(-1728053248);
                innerBg2.setFixedColor(-1728053248);
                content2.setFixedColor(-1);
                unitDegree2.setFixedColor(-1);
                break;
            case 3:
                super.bindPreview(previewConfig);
                View preview3 = getCardView().findViewById(R.id.preview);
                int size3 = DimenUtil.getPixelSize(1, 48.0f);
                int detailW3 = DimenUtil.getPixelSize(1, 80.0f);
                // The text size is kept as a float so it is not rounded before it reaches
                // setTextSize.
                float textSize3 = DimenUtil.getPixelSizeFloat(1, 11.0f);
                int iconSize3 = DimenUtil.getPixelSize(1, 14.0f);
                ((ThemeIcon) preview3.findViewById(R.id.usage_icon)).setImageResId(R.drawable.tab_cpu);
                View summary3 = preview3.findViewById(R.id.summary);
                // summary and detail params are changed in place without setLayoutParams, so the
                // new sizes apply at the next layout pass of those views.
                summary3.getLayoutParams().width = size3;
                summary3.getLayoutParams().height = size3;
                View detail3 = preview3.findViewById(R.id.detail);
                detail3.getLayoutParams().width = detailW3;
                detail3.getLayoutParams().height = size3;
                ThemeTextView content3 = (ThemeTextView) preview3.findViewById(R.id.content);
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSize3 is taken as raw pixels. The
                // single-argument setTextSize calls in other branches do not do this.
                content3.setTextSize(0, textSize3);
                ThemeIcon usageIcon3 = (ThemeIcon) preview3.findViewById(R.id.usage_icon);
                usageIcon3.getLayoutParams().width = iconSize3;
                usageIcon3.getLayoutParams().height = iconSize3;
                MathFanProgressView ring3 = (MathFanProgressView) preview3.findViewById(R.id.progress_ring);
                ring3.setRingWidth(MathUtil.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, Resources.getSystem().getDisplayMetrics())));
                // The outer radius is half the summary side plus 4 dp rounded. With a 144 px side
                // and 4 dp at 12 px, that is 72 + 12 = 84 px. Case 0 adds
                // ShapeConstants.radiusOffset at this point instead.
                int outerSize3 = (size3 / 2) + MathUtil.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, Resources.getSystem().getDisplayMetrics()));
                ((ThemeRectRelativeLayout) preview3.findViewById(R.id.outer_background)).setRadius(outerSize3);
                ((ThemeRectRelativeLayout) preview3.findViewById(R.id.inner_background)).setRadius(size3 / 2);
                MathCurveView curve3 = (MathCurveView) preview3.findViewById(R.id.curve_view);
                // The percent styles 3, 8 and 12 and the default branch set a maximum point of
                // 100. The temperature styles 7 and 10 call setAutoScale(true) instead.
                curve3.setMaxPoint(new BigDecimal(100));
                curve3.setShowDots(false);
                curve3.setShowAxis(false);
                curve3.setShowSecondary(false);
                curve3.setPrimaryColor(-1);
                curve3.setShadowAlpha(0.25f);
                // cpu3 is read once and is the center of every plotted point.
                int cpu3 = SystemStats.getCpuUsage();
                for (int i3 = 0; i3 < 8; i3++) {
                    // Each of the eight points is the current CPU usage plus (int)(Math.random() *
                    // 20 - 10), passed through MathUtil.clamp with limits 0 and 100. The cast
                    // truncates toward zero, giving -9 to 9 in practice, and -10 only when
                    // Math.random returns exactly 0. Zero comes up about twice as often, because
                    // every draw between -1 and 1 maps to it. For a usage of 50, a draw of 0.93
                    // gives 8.6, truncated to 8, so the point is 58.
                    curve3.addPoint(new BigDecimal(MathUtil.clamp(((int) ((Math.random() * 20.0d) - 10.0d)) + cpu3, 0, 100)));
                }
                // The ring and the label use cpu3 itself, so they show the center of the jitter
                // rather than any plotted point.
                MathFanProgressView.setFanProgress(ring3, ((float) cpu3) / 100.0f);
                content3.setText(String.valueOf(cpu3));
                ((ThemeRectRelativeLayout) preview3.findViewById(R.id.outer_background)).setFixedColor(-1728053248);
                ((ThemeRectRelativeLayout) preview3.findViewById(R.id.inner_background)).setFixedColor(-1728053248);
                ring3.setFixedColor(-1);
                // This is the same track color as case 0: alpha byte 76 over 0xFFFFFF.
                ring3.setFixedBgColor((((int) MathUtil.clamp(76.5f, 0f, 255f)) << 24) + 16777215);
                ((ThemeIcon) preview3.findViewById(R.id.usage_icon)).setFixedColor(-1);
                content3.setFixedColor(-1);
                break;
            case 4:
                super.bindPreview(previewConfig);
                View preview4 = getCardView().findViewById(R.id.preview);
                ThemeRectRelativeLayout outerBg4 = preview4.findViewById(R.id.outer_background);
                LinearLayout left4 = preview4.findViewById(R.id.left);
                LinearLayout right4 = preview4.findViewById(R.id.right);
                // Both columns are emptied first, so binding again replaces the sample curves
                // instead of stacking new ones beside the old.
                left4.removeAllViews();
                right4.removeAllViews();
                // Each column gets its own createCurveItem call, because one View can have only
                // one parent. Adding a single item to both columns would throw.
                left4.addView(createCurveItem(preview4));
                right4.addView(createCurveItem(preview4));
                outerBg4.setFixedColor(-1728053248);
                break;
            case 5:
                super.bindPreview(previewConfig);
                View preview5 = getCardView().findViewById(R.id.preview);
                // itemSize5 is the side of each ring. The outer radius is half of it plus 4 dp,
                // the same pattern as cases 3 and 12.
                int itemSize5 = DimenUtil.getPixelSize(1, 36.0f);
                ThemeRectRelativeLayout outerBg5 = preview5.findViewById(R.id.outer_background);
                outerBg5.setRadius((itemSize5 / 2) + MathUtil.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, Resources.getSystem().getDisplayMetrics())));
                LinearLayout container5 = preview5.findViewById(R.id.container);
                // The container is cleared, then receives one new horizontal row created in code
                // with the preview's context, so rebinding does not pile up rows.
                container5.removeAllViews();
                LinearLayout row5 = new LinearLayout(preview5.getContext());
                row5.setOrientation(LinearLayout.HORIZONTAL);
                container5.addView(row5);
                // Four fixed sample percents, not live readings, fill the row in list order. Each
                // Integer is unboxed to int by the loop variable.
                for (int val5 : ListUtil.listOf(new Integer[]{45, 32, 68, 25})) {
                    // Each value inflates a separate item with a null parent. The item stays
                    // detached until row5.addView attaches it at the end of the iteration.
                    View item5 = DimenUtil.inflate(preview5.getContext(), R.layout.floating_cpu_progress_item_arc, null);
                    MathFanProgressView ring5 = item5.findViewById(R.id.progress_ring);
                    ring5.setFixedColor(-1);
                    // The track alpha is recomputed for every item, and it is 76 each time, as in
                    // case 0.
                    int bgAlpha5 = (int) MathUtil.clamp(76.5f, 0f, 255f);
                    ring5.setFixedBgColor((bgAlpha5 << 24) + 16777215);
                    // A sample value of 68 becomes a ring fraction of 0.68f.
                    MathFanProgressView.setFanProgress(ring5, ((float) val5) / 100.0f);
                    // The ring's params come from its parent inside the inflated item and are
                    // resized to a square of itemSize5 on each side.
                    ViewGroup.LayoutParams p5 = ring5.getLayoutParams();
                    p5.width = itemSize5;
                    p5.height = itemSize5;
                    ring5.setLayoutParams(p5);
                    ThemeTextView percent5 = item5.findViewById(R.id.cpu_percent);
                    percent5.setTextSize(10.0f);
                    percent5.setText(String.valueOf(val5));
                    ((ThemeCircleLayout) item5.findViewById(R.id.progress_bg)).setFixedColor(-1728053248);
                    percent5.setFixedColor(-1);
                    row5.addView(item5);
                }
                outerBg5.setFixedColor(-1728053248);
                break;
            case 6:
                super.bindPreview(previewConfig);
                View preview6 = getCardView().findViewById(R.id.preview);
                float itemSizePx6 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.0f, Resources.getSystem().getDisplayMetrics());
                MathUtil.round(itemSizePx6);
                ThemeRectRelativeLayout outerBg6 = preview6.findViewById(R.id.outer_background);
                // The outer corner is a fixed 16 dp, rounded, rather than the half-size formulas
                // used by the ring styles.
                outerBg6.setRadius(MathUtil.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, Resources.getSystem().getDisplayMetrics())));
                LinearLayout left6 = preview6.findViewById(R.id.left);
                LinearLayout right6 = preview6.findViewById(R.id.right);
                // Both columns are cleared before adding, for the same rebinding reason as in case
                // 4.
                left6.removeAllViews();
                right6.removeAllViews();
                // The sample values are split by index: 45 and 32 go to the left column and 68 and
                // 25 to the right. Each createProgressItem call builds a separate view.
                List<Integer> list6 = ListUtil.listOf(new Integer[]{45, 32, 68, 25});
                left6.addView(createProgressItem(preview6, list6.get(0).intValue()));
                left6.addView(createProgressItem(preview6, list6.get(1).intValue()));
                right6.addView(createProgressItem(preview6, list6.get(2).intValue()));
                right6.addView(createProgressItem(preview6, list6.get(3).intValue()));
                outerBg6.setFixedColor(-1728053248);
                break;
            case 7:
                super.bindPreview(previewConfig);
                View preview7 = getCardView().findViewById(R.id.preview);
                int size7 = DimenUtil.getPixelSize(1, 40.0f);
                int detailW7 = DimenUtil.getPixelSize(1, 80.0f);
                int radius7 = DimenUtil.getPixelSize(1, 18.0f);
                int iconSize7 = DimenUtil.getPixelSize(1, 14.0f);
                int unitSize7 = DimenUtil.getPixelSize(1, 6.0f);
                // topMargin7 is the 3-unit top offset given to the degree icon further down.
                int topMargin7 = DimenUtil.getPixelSize(1, 3.0f);
                View summary7 = preview7.findViewById(R.id.summary);
                summary7.getLayoutParams().width = size7;
                summary7.getLayoutParams().height = size7;
                View detail7 = preview7.findViewById(R.id.detail);
                detail7.getLayoutParams().width = detailW7;
                detail7.getLayoutParams().height = size7;
                ((ThemeTextView) preview7.findViewById(R.id.content)).setTextSize(20f);
                ThemeTextView usageIcon7 = preview7.findViewById(R.id.usage_icon);
                if (usageIcon7 != null) {
                    usageIcon7.setVisibility(View.VISIBLE);
                    usageIcon7.setText("CPU");
                    usageIcon7.setTextSize(8.0f);
                    usageIcon7.setFixedColor(-1);
                }
                ((ThemeRectRelativeLayout) preview7.findViewById(R.id.outer_background)).setRadius(radius7);
                ((ThemeRectRelativeLayout) preview7.findViewById(R.id.inner_background)).setRadius(iconSize7);
                ThemeIcon unitDegree7 = (ThemeIcon) preview7.findViewById(R.id.unit_degree);
                // This temperature style shows the degree icon and hides the percent icon with
                // GONE, so the percent icon takes no space. Case 8 and the default branch do the
                // reverse.
                unitDegree7.setVisibility(View.VISIBLE);
                unitDegree7.getLayoutParams().width = unitSize7;
                unitDegree7.getLayoutParams().height = unitSize7;
                ViewGroup.LayoutParams degParams7 = unitDegree7.getLayoutParams();
                ((RelativeLayout.LayoutParams) degParams7).topMargin = topMargin7;
                // GONE rather than INVISIBLE, so the hidden percent icon does not reserve space
                // beside the number.
                preview7.findViewById(R.id.unit_percent).setVisibility(View.GONE);
                MathCurveView curve7 = (MathCurveView) preview7.findViewById(R.id.curve_view);
                curve7.setVisibility(View.VISIBLE);
                // Temperatures are not percents, so the curve scales itself instead of using a
                // fixed maximum of 100. The points are bounded by 20 and 90 rather than 0 and 100.
                curve7.setAutoScale(true);
                curve7.setShowDots(false);
                curve7.setShowAxis(false);
                curve7.setShowSecondary(false);
                curve7.setPrimaryColor(-1);
                curve7.setShadowAlpha(0.25f);
                int temp7 = SystemStats.getCpuTemperature();
                for (int i7 = 0; i7 < 8; i7++) {
                    // The offset here is (int)(Math.random() * 10 - 5), which gives -4 to 4 in
                    // practice, and -5 only for a draw of exactly 0. For a temperature of 60 and a
                    // draw of 0.2 the offset is -3, so the point is 57 before the limits 20 and 90
                    // are passed to MathUtil.clamp.
                    curve7.addPoint(new BigDecimal(MathUtil.clamp(temp7 + ((int) ((Math.random() * 10.0d) - 5.0d)), 20, 90)));
                }
                TextView tv7 = preview7.findViewById(R.id.content);
                // The temperature is read again for the label instead of reusing temp7, so the
                // label and the curve can come from two different readings.
                int cpuTemp7 = SystemStats.getCpuTemperature();
                // -1000 means no reading; otherwise show Celsius or converted Fahrenheit
                String text7 = "-";
                if (AppModule.isCelsius()) {
                    if (cpuTemp7 != -1000) text7 = String.valueOf(cpuTemp7);
                } else if (cpuTemp7 != -1000) {
                    text7 = String.valueOf((long) ((((double) cpuTemp7) * 1.8d) + 32.0d));
                }
                FloatingStyler.setAdaptiveText(tv7, text7, null);
                ((ThemeRectRelativeLayout) preview7.findViewById(R.id.outer_background)).setFixedColor(-1728053248);
                ((ThemeRectRelativeLayout) preview7.findViewById(R.id.inner_background)).setFixedColor(-1728053248);
                ((ThemeTextView) preview7.findViewById(R.id.content)).setFixedColor(-1);
                ((ThemeIcon) preview7.findViewById(R.id.unit_degree)).setFixedColor(-1);
                ((ThemeIcon) preview7.findViewById(R.id.unit_percent)).setFixedColor(-1);
                // styleCurveView runs last, after every curve setter and color in this branch, so
                // any setting it makes is applied after theirs.
                FloatingStyler.styleCurveView(curve7);
                break;
            case 8:
                super.bindPreview(previewConfig);
                View preview8 = getCardView().findViewById(R.id.preview);
                int size8 = DimenUtil.getPixelSize(1, 40.0f);
                int detailW8 = DimenUtil.getPixelSize(1, 80.0f);
                int radius8 = DimenUtil.getPixelSize(1, 18.0f);
                int iconSize8 = DimenUtil.getPixelSize(1, 14.0f);
                int unitSize8 = DimenUtil.getPixelSize(1, 6.0f);
                View summary8 = preview8.findViewById(R.id.summary);
                summary8.getLayoutParams().width = size8;
                summary8.getLayoutParams().height = size8;
                View detail8 = preview8.findViewById(R.id.detail);
                detail8.getLayoutParams().width = detailW8;
                detail8.getLayoutParams().height = size8;
                ((ThemeTextView) preview8.findViewById(R.id.content)).setTextSize(20f);
                ThemeTextView usageIcon8 = preview8.findViewById(R.id.usage_icon);
                if (usageIcon8 != null) {
                    usageIcon8.setVisibility(View.VISIBLE);
                    usageIcon8.setText("CPU");
                    usageIcon8.setTextSize(8.0f);
                    usageIcon8.setFixedColor(-1);
                }
                ((ThemeRectRelativeLayout) preview8.findViewById(R.id.outer_background)).setRadius(radius8);
                ((ThemeRectRelativeLayout) preview8.findViewById(R.id.inner_background)).setRadius(iconSize8);
                ThemeIcon unitPercent8 = (ThemeIcon) preview8.findViewById(R.id.unit_percent);
                // This percent style shows unit_percent and hides unit_degree, which is the
                // reverse of cases 7 and 10.
                unitPercent8.setVisibility(View.VISIBLE);
                unitPercent8.getLayoutParams().width = unitSize8;
                unitPercent8.getLayoutParams().height = unitSize8;
                preview8.findViewById(R.id.unit_degree).setVisibility(View.GONE);
                MathCurveView curve8 = (MathCurveView) preview8.findViewById(R.id.curve_view);
                curve8.setVisibility(View.VISIBLE);
                // The maximum is fixed at 100, as in case 3, because the points are CPU usage
                // percents.
                curve8.setMaxPoint(new BigDecimal(100));
                curve8.setShowDots(false);
                curve8.setShowAxis(false);
                curve8.setShowSecondary(false);
                curve8.setPrimaryColor(-1);
                curve8.setShadowAlpha(0.25f);
                int cpu8 = SystemStats.getCpuUsage();
                for (int i8 = 0; i8 < 8; i8++) {
                    // Same offset as case 3, -9 to 9 in practice, added to the single reading cpu8
                    // and passed to clamp with limits 0 and 100.
                    curve8.addPoint(new BigDecimal(MathUtil.clamp(((int) ((Math.random() * 20.0d) - 10.0d)) + cpu8, 0, 100)));
                }
                ((ThemeTextView) preview8.findViewById(R.id.content)).setText(String.valueOf(cpu8));
                ((ThemeRectRelativeLayout) preview8.findViewById(R.id.outer_background)).setFixedColor(-1728053248);
                ((ThemeRectRelativeLayout) preview8.findViewById(R.id.inner_background)).setFixedColor(-1728053248);
                ((ThemeTextView) preview8.findViewById(R.id.content)).setFixedColor(-1);
                ((ThemeIcon) preview8.findViewById(R.id.unit_percent)).setFixedColor(-1);
                ((ThemeIcon) preview8.findViewById(R.id.unit_degree)).setFixedColor(-1);
                curve8.setShowDots(false);
                curve8.setShowAxis(false);
                curve8.setShowSecondary(false);
                curve8.setShadowAlpha(0.25f);
                break;
            case 9:
                super.bindPreview(previewConfig);
                View preview9 = getCardView().findViewById(R.id.preview);
                int size9 = DimenUtil.getPixelSize(1, 40.0f);
                int radius9 = DimenUtil.getPixelSize(1, 18.0f);
                int iconSize9 = DimenUtil.getPixelSize(1, 14.0f);
                ThemeRectRelativeLayout outerBg9 = preview9.findViewById(R.id.outer_background);
                outerBg9.setRadius(radius9);
                ThemeRectRelativeLayout innerBg9 = preview9.findViewById(R.id.inner_background);
                ViewGroup.LayoutParams innerParams9 = innerBg9.getLayoutParams();
                innerParams9.width = size9;
                innerParams9.height = size9;
                innerBg9.setLayoutParams(innerParams9);
                innerBg9.setRadius(iconSize9);
                ThemeTextView content9 = (ThemeTextView) preview9.findViewById(R.id.content);
                content9.setTextSize(20f);
                // Style 9 has no live data: the label is always the fixed text "60", and only
                // sizes, radii and colors are set.
                content9.setText("60");
                outerBg9.setFixedColor(-1728053248);
                innerBg9.setFixedColor(-1728053248);
                content9.setFixedColor(-1);
                break;
            case 10:
                super.bindPreview(previewConfig);
                View preview10 = getCardView().findViewById(R.id.preview);
                int size10 = DimenUtil.getPixelSize(1, 40.0f);
                int detailW10 = DimenUtil.getPixelSize(1, 80.0f);
                int radius10 = DimenUtil.getPixelSize(1, 18.0f);
                int iconSize10 = DimenUtil.getPixelSize(1, 14.0f);
                int unitSize10 = DimenUtil.getPixelSize(1, 6.0f);
                int topMargin10 = DimenUtil.getPixelSize(1, 3.0f);
                View summary10 = preview10.findViewById(R.id.summary);
                summary10.getLayoutParams().width = size10;
                summary10.getLayoutParams().height = size10;
                View detail10 = preview10.findViewById(R.id.detail);
                detail10.getLayoutParams().width = detailW10;
                detail10.getLayoutParams().height = size10;
                ((ThemeTextView) preview10.findViewById(R.id.content)).setTextSize(20f);
                ThemeTextView usageIcon10 = preview10.findViewById(R.id.usage_icon);
                if (usageIcon10 != null) {
                    usageIcon10.setVisibility(View.VISIBLE);
                    // Same structure as case 7, with a "GPU" badge and GPU temperature readings.
                    usageIcon10.setText("GPU");
                    usageIcon10.setTextSize(8.0f);
                    usageIcon10.setFixedColor(-1);
                }
                ((ThemeRectRelativeLayout) preview10.findViewById(R.id.outer_background)).setRadius(radius10);
                ((ThemeRectRelativeLayout) preview10.findViewById(R.id.inner_background)).setRadius(iconSize10);
                ThemeIcon unitDegree10 = (ThemeIcon) preview10.findViewById(R.id.unit_degree);
                unitDegree10.setVisibility(View.VISIBLE);
                unitDegree10.getLayoutParams().width = unitSize10;
                unitDegree10.getLayoutParams().height = unitSize10;
                ViewGroup.LayoutParams degParams10 = unitDegree10.getLayoutParams();
                ((RelativeLayout.LayoutParams) degParams10).topMargin = topMargin10;
                preview10.findViewById(R.id.unit_percent).setVisibility(View.GONE);
                MathCurveView curve10 = (MathCurveView) preview10.findViewById(R.id.curve_view);
                curve10.setVisibility(View.VISIBLE);
                curve10.setAutoScale(true);
                curve10.setShowDots(false);
                curve10.setShowAxis(false);
                curve10.setShowSecondary(false);
                curve10.setPrimaryColor(-1);
                curve10.setShadowAlpha(0.25f);
                int temp10 = SystemStats.getGpuTemperature();
                for (int i10 = 0; i10 < 8; i10++) {
                    // The GPU reading gets the same -4 to 4 offset and the limits 20 and 90 as the
                    // CPU temperature curve.
                    curve10.addPoint(new BigDecimal(MathUtil.clamp(temp10 + ((int) ((Math.random() * 10.0d) - 5.0d)), 20, 90)));
                }
                TextView tv10 = preview10.findViewById(R.id.content);
                // As in case 7, the label reading is taken separately from temp10, so the label
                // and the curve may differ.
                int gpuTemp10 = SystemStats.getGpuTemperature();
                // -1000 means no reading; otherwise show Celsius or converted Fahrenheit
                String text10 = "-";
                if (AppModule.isCelsius()) {
                    if (gpuTemp10 != -1000) text10 = String.valueOf(gpuTemp10);
                } else if (gpuTemp10 != -1000) {
                    // A GPU reading of 70 gives 70 * 1.8 + 32 = 158, and the long cast drops any
                    // fraction.
                    text10 = String.valueOf((long) ((((double) gpuTemp10) * 1.8d) + 32.0d));
                }
                FloatingStyler.setAdaptiveText(tv10, text10, null);
                ((ThemeRectRelativeLayout) preview10.findViewById(R.id.outer_background)).setFixedColor(-1728053248);
                ((ThemeRectRelativeLayout) preview10.findViewById(R.id.inner_background)).setFixedColor(-1728053248);
                ((ThemeTextView) preview10.findViewById(R.id.content)).setFixedColor(-1);
                ((ThemeIcon) preview10.findViewById(R.id.unit_degree)).setFixedColor(-1);
                ((ThemeIcon) preview10.findViewById(R.id.unit_percent)).setFixedColor(-1);
                FloatingStyler.styleCurveView(curve10);
                break;
            case 11:
                super.bindPreview(previewConfig);
                View preview11 = getCardView().findViewById(R.id.preview);
                int size11 = DimenUtil.getPixelSize(1, 48.0f);
                int iconSize11 = DimenUtil.getPixelSize(1, 14.0f);
                ThemeRectRelativeLayout outerBg11 = preview11.findViewById(R.id.outer_background);
                // Style 11 shows three ring gauges. The outer radius uses
                // ShapeConstants.radiusOffset plus half the ring side, as in case 0.
                outerBg11.setRadius(ShapeConstants.radiusOffset + size11 / 2);
                ThemeRectRelativeLayout cpuBg11 = preview11.findViewById(R.id.cpu_inner);
                // The CPU, RAM and battery backgrounds all get the same square side and the same
                // half-side radius.
                ViewGroup.LayoutParams cpuParams11 = cpuBg11.getLayoutParams();
                cpuParams11.width = size11;
                cpuParams11.height = size11;
                cpuBg11.setLayoutParams(cpuParams11);
                cpuBg11.setRadius(size11 / 2);
                ThemeRectRelativeLayout ramBg11 = preview11.findViewById(R.id.ram_inner);
                ViewGroup.LayoutParams ramParams11 = ramBg11.getLayoutParams();
                ramParams11.width = size11;
                ramParams11.height = size11;
                ramBg11.setLayoutParams(ramParams11);
                ramBg11.setRadius(size11 / 2);
                ThemeRectRelativeLayout batBg11 = preview11.findViewById(R.id.bat_inner);
                ViewGroup.LayoutParams batParams11 = batBg11.getLayoutParams();
                batParams11.width = size11;
                batParams11.height = size11;
                batBg11.setLayoutParams(batParams11);
                batBg11.setRadius(size11 / 2);
                ThemeIcon cpuIcon11 = (ThemeIcon) preview11.findViewById(R.id.cpu_icon);
                cpuIcon11.getLayoutParams().width = iconSize11;
                cpuIcon11.getLayoutParams().height = iconSize11;
                ThemeIcon ramIcon11 = (ThemeIcon) preview11.findViewById(R.id.ram_icon);
                ramIcon11.getLayoutParams().width = iconSize11;
                ramIcon11.getLayoutParams().height = iconSize11;
                ThemeIcon batIcon11 = (ThemeIcon) preview11.findViewById(R.id.bat_icon);
                batIcon11.getLayoutParams().width = iconSize11;
                batIcon11.getLayoutParams().height = iconSize11;
                ThemeTextView cpuTv11 = (ThemeTextView) preview11.findViewById(R.id.cpu_content);
                ThemeTextView ramTv11 = (ThemeTextView) preview11.findViewById(R.id.ram_content);
                ThemeTextView batTv11 = (ThemeTextView) preview11.findViewById(R.id.bat_content);
                cpuTv11.setTextSize(11f);
                ramTv11.setTextSize(11f);
                batTv11.setTextSize(11f);
                MathFanProgressView cpuRing11 = (MathFanProgressView) preview11.findViewById(R.id.cpu_progress_ring);
                MathFanProgressView ramRing11 = (MathFanProgressView) preview11.findViewById(R.id.ram_progress_ring);
                MathFanProgressView batRing11 = (MathFanProgressView) preview11.findViewById(R.id.bat_progress_ring);
                // Each ring computes its own 6 dp stroke width; the three results are equal.
                cpuRing11.setRingWidth(MathUtil.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, Resources.getSystem().getDisplayMetrics())));
                ramRing11.setRingWidth(MathUtil.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, Resources.getSystem().getDisplayMetrics())));
                batRing11.setRingWidth(MathUtil.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, Resources.getSystem().getDisplayMetrics())));
                // Each reading is taken once and shared by its ring and its label. CPU usage,
                // memory percent and battery level are each divided by 100 for the ring, so 80
                // becomes 0.8f.
                int cpu11 = SystemStats.getCpuUsage();
                int ram11 = SystemStats.getMemoryPercent();
                int bat11 = SystemStats.battery.level;
                MathFanProgressView.setFanProgress(cpuRing11, ((float) cpu11) / 100.0f);
                cpuTv11.setText(String.valueOf(cpu11));
                MathFanProgressView.setFanProgress(ramRing11, ((float) ram11) / 100.0f);
                ramTv11.setText(String.valueOf(ram11));
                MathFanProgressView.setFanProgress(batRing11, ((float) bat11) / 100.0f);
                batTv11.setText(String.valueOf(bat11));
                outerBg11.setFixedColor(-1728053248);
                cpuBg11.setFixedColor(-1728053248);
                ramBg11.setFixedColor(-1728053248);
                batBg11.setFixedColor(-1728053248);
                cpuRing11.setFixedColor(-1);
                // One track alpha of 76, computed as in case 0, is reused for all three rings.
                int bgA11 = (int) MathUtil.clamp(76.5f, 0f, 255f);
                cpuRing11.setFixedBgColor((bgA11 << 24) + 16777215);
                ramRing11.setFixedColor(-1);
                ramRing11.setFixedBgColor((bgA11 << 24) + 16777215);
                batRing11.setFixedColor(-1);
                batRing11.setFixedBgColor((bgA11 << 24) + 16777215);
                ((ThemeIcon) preview11.findViewById(R.id.cpu_icon)).setFixedColor(-1);
                ((ThemeIcon) preview11.findViewById(R.id.ram_icon)).setFixedColor(-1);
                ((ThemeIcon) preview11.findViewById(R.id.bat_icon)).setFixedColor(-1);
                cpuTv11.setFixedColor(-1);
                ramTv11.setFixedColor(-1);
                batTv11.setFixedColor(-1);
                break;
            case 12:
                super.bindPreview(previewConfig);
                View preview12 = getCardView().findViewById(R.id.preview);
                int size12 = DimenUtil.getPixelSize(1, 48.0f);
                int detailW12 = DimenUtil.getPixelSize(1, 80.0f);
                float textSize12 = DimenUtil.getPixelSizeFloat(1, 11.0f);
                int iconSize12 = DimenUtil.getPixelSize(1, 14.0f);
                ((ThemeIcon) preview12.findViewById(R.id.usage_icon)).setImageResId(R.drawable.icon_ram);
                View summary12 = preview12.findViewById(R.id.summary);
                summary12.getLayoutParams().width = size12;
                summary12.getLayoutParams().height = size12;
                View detail12 = preview12.findViewById(R.id.detail);
                detail12.getLayoutParams().width = detailW12;
                detail12.getLayoutParams().height = size12;
                ThemeTextView content12 = (ThemeTextView) preview12.findViewById(R.id.content);
                // Unit 0 passes textSize12 as raw pixels, as in case 3.
                content12.setTextSize(0, textSize12);
                ThemeIcon usageIcon12 = (ThemeIcon) preview12.findViewById(R.id.usage_icon);
                usageIcon12.getLayoutParams().width = iconSize12;
                usageIcon12.getLayoutParams().height = iconSize12;
                MathFanProgressView ring12 = (MathFanProgressView) preview12.findViewById(R.id.progress_ring);
                ring12.setRingWidth(MathUtil.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, Resources.getSystem().getDisplayMetrics())));
                int outerSize12 = (size12 / 2) + MathUtil.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, Resources.getSystem().getDisplayMetrics()));
                ((ThemeRectRelativeLayout) preview12.findViewById(R.id.outer_background)).setRadius(outerSize12);
                ((ThemeRectRelativeLayout) preview12.findViewById(R.id.inner_background)).setRadius(size12 / 2);
                MathCurveView curve12 = (MathCurveView) preview12.findViewById(R.id.curve_view);
                curve12.setMaxPoint(new BigDecimal(100));
                curve12.setShowDots(false);
                curve12.setShowAxis(false);
                curve12.setShowSecondary(false);
                curve12.setPrimaryColor(-1);
                curve12.setShadowAlpha(0.25f);
                int ram12 = SystemStats.getMemoryPercent();
                for (int i12 = 0; i12 < 8; i12++) {
                    // The memory offset is (int)(Math.random() * 10 - 5), giving -4 to 4 in
                    // practice. For a value of 70, a draw of 0.95 gives 4.5, truncated to 4, so
                    // the point is 74 before the limits 0 and 100 are passed to clamp.
                    curve12.addPoint(new BigDecimal(MathUtil.clamp(ram12 + ((int) ((Math.random() * 10.0d) - 5.0d)), 0, 100)));
                }
                // The ring and the label use ram12 itself, so they show the center of the plotted
                // points.
                MathFanProgressView.setFanProgress(ring12, ((float) ram12) / 100.0f);
                content12.setText(String.valueOf(ram12));
                ((ThemeRectRelativeLayout) preview12.findViewById(R.id.outer_background)).setFixedColor(-1728053248);
                ((ThemeRectRelativeLayout) preview12.findViewById(R.id.inner_background)).setFixedColor(-1728053248);
                ring12.setFixedColor(-1);
                ring12.setFixedBgColor((((int) MathUtil.clamp(76.5f, 0f, 255f)) << 24) + 16777215);
                ((ThemeIcon) preview12.findViewById(R.id.usage_icon)).setFixedColor(-1);
                content12.setFixedColor(-1);
                break;
            default:
                // The default branch handles every index outside 0 to 12, including negative ones.
                // It draws a memory percent detail card like case 8, with a "RAM" badge and the -4
                // to 4 offset.
                super.bindPreview(previewConfig);
                View preview13 = getCardView().findViewById(R.id.preview);
                int size13 = DimenUtil.getPixelSize(1, 40.0f);
                int detailW13 = DimenUtil.getPixelSize(1, 80.0f);
                int radius13 = DimenUtil.getPixelSize(1, 18.0f);
                int iconSize13 = DimenUtil.getPixelSize(1, 14.0f);
                int unitSize13 = DimenUtil.getPixelSize(1, 6.0f);
                View summary13 = preview13.findViewById(R.id.summary);
                summary13.getLayoutParams().width = size13;
                summary13.getLayoutParams().height = size13;
                View detail13 = preview13.findViewById(R.id.detail);
                detail13.getLayoutParams().width = detailW13;
                detail13.getLayoutParams().height = size13;
                ((ThemeTextView) preview13.findViewById(R.id.content)).setTextSize(20f);
                ThemeTextView usageIcon13 = preview13.findViewById(R.id.usage_icon);
                if (usageIcon13 != null) {
                    usageIcon13.setVisibility(View.VISIBLE);
                    usageIcon13.setText("RAM");
                    usageIcon13.setTextSize(8.0f);
                    usageIcon13.setFixedColor(-1);
                }
                ((ThemeRectRelativeLayout) preview13.findViewById(R.id.outer_background)).setRadius(radius13);
                ((ThemeRectRelativeLayout) preview13.findViewById(R.id.inner_background)).setRadius(iconSize13);
                ThemeIcon unitPercent13 = (ThemeIcon) preview13.findViewById(R.id.unit_percent);
                // The percent icon is shown and the degree icon is set to GONE, matching case 8.
                unitPercent13.setVisibility(View.VISIBLE);
                unitPercent13.getLayoutParams().width = unitSize13;
                unitPercent13.getLayoutParams().height = unitSize13;
                preview13.findViewById(R.id.unit_degree).setVisibility(View.GONE);
                MathCurveView curve13 = (MathCurveView) preview13.findViewById(R.id.curve_view);
                curve13.setVisibility(View.VISIBLE);
                curve13.setMaxPoint(new BigDecimal(100));
                curve13.setShowDots(false);
                curve13.setShowAxis(false);
                curve13.setShowSecondary(false);
                curve13.setPrimaryColor(-1);
                curve13.setShadowAlpha(0.25f);
                int ram13 = SystemStats.getMemoryPercent();
                for (int i13 = 0; i13 < 8; i13++) {
                    // Each of the eight points is the memory percent plus the small offset, passed
                    // to clamp with limits 0 and 100.
                    curve13.addPoint(new BigDecimal(MathUtil.clamp(ram13 + ((int) ((Math.random() * 10.0d) - 5.0d)), 0, 100)));
                }
                ((ThemeTextView) preview13.findViewById(R.id.content)).setText(String.valueOf(ram13));
                ((ThemeRectRelativeLayout) preview13.findViewById(R.id.outer_background)).setFixedColor(-1728053248);
                ((ThemeRectRelativeLayout) preview13.findViewById(R.id.inner_background)).setFixedColor(-1728053248);
                ((ThemeTextView) preview13.findViewById(R.id.content)).setFixedColor(-1);
                ((ThemeIcon) preview13.findViewById(R.id.unit_percent)).setFixedColor(-1);
                ((ThemeIcon) preview13.findViewById(R.id.unit_degree)).setFixedColor(-1);
                curve13.setShowDots(false);
                curve13.setShowAxis(false);
                curve13.setShowSecondary(false);
                curve13.setShadowAlpha(0.25f);
                break;
        }
    }

    /**
     * Builds one detached sample curve from floating_cpu_curve_item. anyView only supplies the
     * Context. The returned view has no parent, so the caller must attach it exactly once.
     */
    public static View createCurveItem(View anyView) {
        View item = DimenUtil.inflate(anyView.getContext(), R.layout.floating_cpu_curve_item, null);
        MathCurveView curve = item.findViewById(R.id.curve);
        curve.setMaxPoint(new BigDecimal(100));
        curve.setShowDots(false);
        curve.setShowAxis(false);
        curve.setShowSecondary(false);
        curve.setPrimaryColor(-1);
        // Six points, each (int)(Math.random() * 100), so whole numbers from 0 to 99. The values
        // differ on every call, so each bind draws a new random shape.
        for (int i = 0; i < 6; i++) {
            curve.addPoint(new BigDecimal((int) (Math.random() * 100.0d)));
        }
        ((ThemeRoundImage) item.findViewById(R.id.curve_bg)).setFixedColor(-1);
        return item;
    }

    /**
     * Inflates one progress row from floating_cpu_progress_item for a given percent. The value
     * goes unchanged to setProgress and is shown as plain digits, so 45 sets the bar to 45 and the
     * text to "45". The row is returned detached, and a new one is made on every call.
     */
    public static View createProgressItem(View anyView, int percent) {
        View item = DimenUtil.inflate(anyView.getContext(), R.layout.floating_cpu_progress_item, null);
        ThemeProgressbar progressbar = item.findViewById(R.id.progress);
        progressbar.setFixedColor(-1);
        progressbar.setProgress(percent);
        ViewGroup.LayoutParams p = progressbar.getLayoutParams();
        // The bar is forced to 80 by 10 units, and setLayoutParams applies the change and requests
        // a layout.
        p.width = DimenUtil.getPixelSize(1, 80.0f);
        p.height = DimenUtil.getPixelSize(1, 10.0f);
        progressbar.setLayoutParams(p);
        ThemeTextView percentView = item.findViewById(R.id.cpu_percent);
        // The percent text uses the same 10-unit size as the ring items in case 5.
        percentView.setTextSize(10.0f);
        percentView.setText(String.valueOf(percent));
        percentView.setFixedColor(-1);
        return item;
    }
}
