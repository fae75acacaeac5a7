/*
 * Fills a preview card in one of many layout variants, chosen by the integer given to the
 * constructor and dispatched by a switch in bind. Each branch first calls the superclass bind and
 * then looks up the view with id preview inside the item view. It sizes that view's children and
 * fills them with either live readings from SystemStats (battery level or temperature, CPU usage
 * or temperature, memory percent) or fixed sample numbers. It then pins each part to a fixed color
 * through setFixedColor. The two static helpers build small rows that variants 4 and 6 add to
 * containers they have just emptied. Curve points come from Math.random, so every bind draws a
 * slightly different line.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.hawkeye.R;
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
import java.util.Arrays;
import java.util.List;

/**
 * Passes 0 to the ItemViewHolder constructor whatever the variant is. The variant is kept in type2
 * instead, which is final, so one instance binds with the same branch on every call.
 */
public final class FloatingCpuPreviewCard extends ItemViewHolder {
    /**
     * Selects the bind branch. Values 0 through 11 have their own cases, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int type2;

    /**
     * Stores the variant only. The superclass gets the constant 0, never type2.
     */
    public FloatingCpuPreviewCard(int type2) {
        super(0);
        this.type2 = type2;
    }

    /**
     * Builds a curve row from the given view's context with no parent. It caps the scale at 100,
     * turns off dots, axis and the secondary line, and adds six random points. The returned view
     * is not attached to anything, so the caller must add it to a container itself, as variant 4
     * does twice.
     */
    public static View inflateCurveItem(View view) {
        Context context = view.getContext();
        View inflateLayout = ViewUtils2.inflate(context, R.layout.floating_cpu_curve_item, null);
        MathCurveView mathCurveView = (MathCurveView) inflateLayout.findViewById(R.id.curve);
        mathCurveView.setMaxPoint(new BigDecimal(100));
        mathCurveView.setShowDots(false);
        mathCurveView.setShowAxis(false);
        mathCurveView.setShowSecondary(false);
        // Uses -1 for the line color, the same value bind gives every foreground part of the card.
        mathCurveView.setPrimaryColor(-1);
        // Adds six points per call. (int)(Math.random() * 100) truncates a value in [0, 100), so
        // each point is an integer from 0 to 99 and never reaches the cap of 100. Because each
        // call draws fresh numbers, the two rows made in one bind differ.
        for (int i = 0; i < 6; i++) {
            mathCurveView.addPoint(new BigDecimal((int) (Math.random() * 100)));
        }
        ((ThemeRoundImage) inflateLayout.findViewById(R.id.curve_bg)).setFixedColor(-1);
        return inflateLayout;
    }

    /**
     * Builds one bar row that shows i both as bar progress and as its text. Nothing here clamps i.
     * In this class only variant 6 calls it, with the fixed values 45, 32, 68 and 25.
     */
    public static View inflateProgressItem(View view, int i) {
        Context context = view.getContext();
        View inflateLayout = ViewUtils2.inflate(context, R.layout.floating_cpu_progress_item, null);
        ThemeProgressbar themeProgressbar = (ThemeProgressbar) inflateLayout.findViewById(R.id.progress);
        themeProgressbar.setFixedColor(-1);
        themeProgressbar.setProgress(i);
        // Reads the bar's existing params and writes them back with setLayoutParams so the new
        // width and height are applied. The inflated bar must already carry params from its layout
        // file; if getLayoutParams returned null, the next line would throw.
        ViewGroup.LayoutParams layoutParams = themeProgressbar.getLayoutParams();
        layoutParams.width = ViewUtils2.toPixelsInt(1, 80.0f);
        layoutParams.height = ViewUtils2.toPixelsInt(1, 10.0f);
        themeProgressbar.setLayoutParams(layoutParams);
        ThemeTextView themeTextView = (ThemeTextView) inflateLayout.findViewById(R.id.cpu_percent);
        // The one-argument TextView.setTextSize reads its value as scaled pixels, so the number's
        // size follows the user's font scale.
        themeTextView.setTextSize(10.0f);
        themeTextView.setText(String.valueOf(i));
        themeTextView.setFixedColor(-1);
        return inflateLayout;
    }

    /**
     * Every case ends in return, so exactly one branch runs per call and none falls through. Each
     * branch calls super.bind before touching any child views.
     */
    @Override
    public final void bind(ListItem listItem) {
        // Holds the formatted temperature in variants 2 and 7. It is declared before the switch
        // because all cases of a Java switch share one scope.
        String str;
        switch (this.type2) {
            // Variant 0 shows battery level as a ring around a circular inner box with a battery
            // icon and the level number.
            case 0:
                super.bind(listItem);
                View findViewById = getItemView().findViewById(R.id.preview);
                int pixelInt = ViewUtils2.toPixelsInt(1, 48.0f);
                int pixelInt2 = ViewUtils2.toPixelsInt(1, 14.0f);
                ThemeRectRelativeLayout themeRectRelativeLayout = (ThemeRectRelativeLayout) findViewById.findViewById(R.id.outer_background);
                // Half the inner square's side. It becomes the inner box's corner radius, which
                // makes that square a circle, and the outer radius adds Dimens.SMALL_SPACING on
                // top of it. For a side value of 144, the inner radius is 72 and the outer is 72 +
                // SMALL_SPACING.
                int i = pixelInt / 2;
                themeRectRelativeLayout.setRadius(Dimens.SMALL_SPACING + i);
                ThemeRectRelativeLayout themeRectRelativeLayout2 = (ThemeRectRelativeLayout) findViewById.findViewById(R.id.inner_background);
                ViewGroup.LayoutParams layoutParams = themeRectRelativeLayout2.getLayoutParams();
                layoutParams.width = pixelInt;
                layoutParams.height = pixelInt;
                themeRectRelativeLayout2.setLayoutParams(layoutParams);
                themeRectRelativeLayout2.setRadius(i);
                ThemeIcon themeIcon = (ThemeIcon) findViewById.findViewById(R.id.battery_icon);
                // Writes size straight into the icon's current params without calling
                // setLayoutParams. The values take effect at the icon's next layout pass instead
                // of triggering a request here.
                themeIcon.getLayoutParams().width = pixelInt2;
                themeIcon.getLayoutParams().height = pixelInt2;
                ThemeTextView themeTextView = (ThemeTextView) findViewById.findViewById(R.id.content);
                themeTextView.setTextSize(11.0f);
                MathFanProgressView mathFanProgressView = (MathFanProgressView) findViewById.findViewById(R.id.progress_ring);
                // Ring width is 6 with unit 1 (dip), converted through Resources.getSystem()
                // display metrics rather than the view's own context and then rounded to an int.
                mathFanProgressView.setRingWidth(MathUtils.roundToInt(TypedValue.applyDimension(1, 6.0f, Resources.getSystem().getDisplayMetrics())));
                int i2 = SystemStats.battery.level;
                // The level is read once into i2, so the ring and the text show the same value.
                // The ring takes a fraction: a level of 57 gives 0.57f.
                MathFanProgressView.setProgress(mathFanProgressView, i2 / 100.0f);
                themeTextView.setText(String.valueOf(i2));
                themeRectRelativeLayout.setFixedColor(-1728053248);
                themeRectRelativeLayout2.setFixedColor(-1728053248);
                mathFanProgressView.setFixedColor(-1);
                // Builds the ring background color from parts. 76.5 lies inside 0..255, so the
                // clamp leaves it unchanged and the int cast truncates it to 76. Shifting 76 left
                // by 24 gives 1275068416, and adding 16777215 (0xFFFFFF) fills the lower 24 bits,
                // giving 1291845631. The addition acts like a bitwise or because the lower 24 bits
                // of the shifted value are zero.
                mathFanProgressView.setFixedBgColor(((int) MathUtils.clamp(76.5f, 0.0f, 255.0f) << 24) + 16777215);
                ((ThemeIcon) findViewById.findViewById(R.id.battery_icon)).setFixedColor(-1);
                themeTextView.setFixedColor(-1);
                return;
            // Variant 1 shows battery level as an inner block whose height scales with the charge,
            // with the level number over it.
            case 1:
                super.bind(listItem);
                View findViewById2 = getItemView().findViewById(R.id.preview);
                int pixelInt3 = ViewUtils2.toPixelsInt(1, 40.0f);
                int pixelInt4 = ViewUtils2.toPixelsInt(1, 14.0f);
                int pixelInt5 = ViewUtils2.toPixelsInt(1, 18.0f);
                ThemeRectRelativeLayout themeRectRelativeLayout3 = (ThemeRectRelativeLayout) findViewById2.findViewById(R.id.outer_background);
                themeRectRelativeLayout3.setRadius(pixelInt5);
                ThemeRectRelativeLayout themeRectRelativeLayout4 = (ThemeRectRelativeLayout) findViewById2.findViewById(R.id.inner_background);
                ViewGroup.LayoutParams layoutParams2 = themeRectRelativeLayout4.getLayoutParams();
                layoutParams2.width = pixelInt3;
                layoutParams2.height = pixelInt3;
                themeRectRelativeLayout4.setLayoutParams(layoutParams2);
                themeRectRelativeLayout4.setRadius(pixelInt4);
                ThemeRelativeLayout themeRelativeLayout = (ThemeRelativeLayout) findViewById2.findViewById(R.id.level);
                // Sets the level block to the full square first. Its height is replaced further
                // down by the level-scaled value, while the width stays at the full side.
                ViewGroup.LayoutParams layoutParams3 = themeRelativeLayout.getLayoutParams();
                layoutParams3.width = pixelInt3;
                layoutParams3.height = pixelInt3;
                themeRelativeLayout.setLayoutParams(layoutParams3);
                ThemeTextView themeTextView2 = (ThemeTextView) findViewById2.findViewById(R.id.content);
                themeTextView2.setTextSize(20.0f);
                int i3 = SystemStats.battery.level;
                // Scales height with the level using integer division. With a side value of 40 and
                // level 57, 40 * 57 = 2280 and 2280 / 100 = 22. A low level is raised to the
                // 14-size value, which is also the inner box's corner radius, so the block never
                // gets shorter than that radius.
                int i4 = (pixelInt3 * i3) / 100;
                if (i4 < pixelInt4) {
                    i4 = pixelInt4;
                }
                // Overwrites the full height set earlier and passes the same params object back so
                // the new height is laid out.
                themeRelativeLayout.getLayoutParams().height = i4;
                themeRelativeLayout.setLayoutParams(themeRelativeLayout.getLayoutParams());
                themeTextView2.setText(String.valueOf(i3));
                themeRectRelativeLayout3.setFixedColor(-1728053248);
                themeRectRelativeLayout4.setFixedColor(-1728053248);
                themeRelativeLayout.setFixedColor(-1728053248);
                themeTextView2.setFixedColor(-1);
                return;
            // Variant 2 shows battery temperature with a degree icon, in Celsius or Fahrenheit
            // depending on AppSettings.
            case 2:
                super.bind(listItem);
                View findViewById3 = getItemView().findViewById(R.id.preview);
                int pixelInt6 = ViewUtils2.toPixelsInt(1, 40.0f);
                int pixelInt7 = ViewUtils2.toPixelsInt(1, 14.0f);
                int pixelInt8 = ViewUtils2.toPixelsInt(1, 18.0f);
                int pixelInt9 = ViewUtils2.toPixelsInt(1, 6.0f);
                ThemeRectRelativeLayout themeRectRelativeLayout5 = (ThemeRectRelativeLayout) findViewById3.findViewById(R.id.outer_background);
                themeRectRelativeLayout5.setRadius(pixelInt8);
                ThemeRectRelativeLayout themeRectRelativeLayout6 = (ThemeRectRelativeLayout) findViewById3.findViewById(R.id.inner_background);
                ViewGroup.LayoutParams layoutParams4 = themeRectRelativeLayout6.getLayoutParams();
                layoutParams4.width = pixelInt6;
                layoutParams4.height = pixelInt6;
                themeRectRelativeLayout6.setLayoutParams(layoutParams4);
                themeRectRelativeLayout6.setRadius(pixelInt7);
                ThemeTextView themeTextView3 = (ThemeTextView) findViewById3.findViewById(R.id.content);
                themeTextView3.setTextSize(20.0f);
                ThemeIcon themeIcon2 = (ThemeIcon) findViewById3.findViewById(R.id.unit_degree);
                ViewGroup.LayoutParams layoutParams5 = themeIcon2.getLayoutParams();
                layoutParams5.width = pixelInt9;
                layoutParams5.height = pixelInt9;
                themeIcon2.setLayoutParams(layoutParams5);
                int i5 = SystemStats.battery.temperature;
                // -1000 marks an unavailable temperature
                if (AppSettings.isTempCelsius()) {
                    str = i5 == -1000 ? "-" : String.valueOf(i5);
                } else {
                    // Converts to Fahrenheit as C * 1.8 + 32, then casts to long, which truncates
                    // toward zero. A reading of 37 gives 98.6 and shows 98; -3 gives 26.6 and
                    // shows 26.
                    str = i5 == -1000 ? "-" : String.valueOf((long) ((i5 * 1.8d) + 32.0d));
                }
                // Picks the text size by comparing the new string with the text still shown from
                // the previous bind. If the new string has 3 or more chars and the old one had
                // fewer, the size becomes 16. If the new string is shorter than 3 and the old one
                // had 3 or more, it becomes 18. In every other case the 20 set earlier in this
                // branch stays, including when both strings have 3 or more chars. Going from "38"
                // to "100" gives 16. These two calls use unit 1 (dip), unlike the one-argument
                // call earlier in the branch.
                if (str.length() < 3 || themeTextView3.getText().length() >= 3) {
                    if (str.length() < 3 && themeTextView3.getText().length() >= 3) {
                        themeTextView3.setTextSize(1, 18.0f);
                    }
                } else {
                    themeTextView3.setTextSize(1, 16.0f);
                }
                themeTextView3.setText(str);
                themeRectRelativeLayout5.setFixedColor(-1728053248);
                themeRectRelativeLayout6.setFixedColor(-1728053248);
                themeTextView3.setFixedColor(-1);
                themeIcon2.setFixedColor(-1);
                return;
            // Variant 3 shows CPU usage as a ring, a number, a CPU icon and an eight-point curve
            // built around the current reading.
            case 3:
                super.bind(listItem);
                View findViewById4 = getItemView().findViewById(R.id.preview);
                int pixelInt10 = ViewUtils2.toPixelsInt(1, 48.0f);
                int pixelInt11 = ViewUtils2.toPixelsInt(1, 80.0f);
                // The float size is passed to setTextSize with unit 0 (raw pixels), so TextView
                // applies no further scaling to it.
                float pixelFloat = ViewUtils2.applyDimension(1, 11.0f);
                int pixelInt12 = ViewUtils2.toPixelsInt(1, 14.0f);
                ((ThemeIcon) findViewById4.findViewById(R.id.usage_icon)).setImageResId(R.drawable.tab_cpu);
                View findViewById5 = findViewById4.findViewById(R.id.summary);
                findViewById5.getLayoutParams().width = pixelInt10;
                findViewById5.getLayoutParams().height = pixelInt10;
                View findViewById6 = findViewById4.findViewById(R.id.detail);
                findViewById6.getLayoutParams().width = pixelInt11;
                findViewById6.getLayoutParams().height = pixelInt10;
                ThemeTextView themeTextView4 = (ThemeTextView) findViewById4.findViewById(R.id.content);
                themeTextView4.setTextSize(0, pixelFloat);
                ThemeIcon themeIcon3 = (ThemeIcon) findViewById4.findViewById(R.id.usage_icon);
                themeIcon3.getLayoutParams().width = pixelInt12;
                themeIcon3.getLayoutParams().height = pixelInt12;
                MathFanProgressView mathFanProgressView2 = (MathFanProgressView) findViewById4.findViewById(R.id.progress_ring);
                mathFanProgressView2.setRingWidth(MathUtils.roundToInt(TypedValue.applyDimension(1, 6.0f, Resources.getSystem().getDisplayMetrics())));
                // Inner radius is half the 48-size side. The outer radius adds 4 dip, converted
                // with system metrics and rounded. With a side value of 144 and 4 dip rounding to
                // 12, the radii are 72 and 84.
                int i6 = pixelInt10 / 2;
                int roundToInt = MathUtils.roundToInt(TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics())) + i6;
                ((ThemeRectRelativeLayout) findViewById4.findViewById(R.id.outer_background)).setRadius(roundToInt);
                ((ThemeRectRelativeLayout) findViewById4.findViewById(R.id.inner_background)).setRadius(i6);
                MathCurveView mathCurveView2 = (MathCurveView) findViewById4.findViewById(R.id.curve_view);
                mathCurveView2.setMaxPoint(new BigDecimal(100));
                mathCurveView2.setShowDots(false);
                mathCurveView2.setShowAxis(false);
                mathCurveView2.setShowSecondary(false);
                mathCurveView2.setPrimaryColor(-1);
                mathCurveView2.setShadowAlpha(0.25f);
                SystemStats systemStats = SystemStats.instance;
                // Usage is read once. The curve points, the ring and the text are all derived from
                // this single value.
                int cpuUsage = SystemStats.getCpuUsage();
                // Makes a synthetic curve of eight points. Each point is the usage plus an offset
                // from Math.random() * 20 - 10, a value in [-10, 10) that the int cast truncates
                // toward zero, so the offset runs from -9 to 9. The sum is clamped to 0..100, so
                // usage 95 with an offset of 8 gives 103, stored as 100.
                for (int i7 = 0; i7 < 8; i7++) {
                    mathCurveView2.addPoint(new BigDecimal(MathUtils.clamp(cpuUsage + ((int) ((Math.random() * 20.0d) - 10.0d)), 0, 100)));
                }
                // The ring and the number use the raw usage, not any of the jittered curve points.
                MathFanProgressView.setProgress(mathFanProgressView2, cpuUsage / 100.0f);
                themeTextView4.setText(String.valueOf(cpuUsage));
                ((ThemeRectRelativeLayout) findViewById4.findViewById(R.id.outer_background)).setFixedColor(-1728053248);
                ((ThemeRectRelativeLayout) findViewById4.findViewById(R.id.inner_background)).setFixedColor(-1728053248);
                mathFanProgressView2.setFixedColor(-1);
                mathFanProgressView2.setFixedBgColor(((int) MathUtils.clamp(76.5f, 0.0f, 255.0f) << 24) + 16777215);
                ((ThemeIcon) findViewById4.findViewById(R.id.usage_icon)).setFixedColor(-1);
                themeTextView4.setFixedColor(-1);
                return;
            // Variant 4 shows two random curve rows, one in each column, over a fixed-color
            // background.
            case 4:
                super.bind(listItem);
                View findViewById7 = getItemView().findViewById(R.id.preview);
                ThemeRectRelativeLayout themeRectRelativeLayout7 = (ThemeRectRelativeLayout) findViewById7.findViewById(R.id.outer_background);
                LinearLayout linearLayout = (LinearLayout) findViewById7.findViewById(R.id.left);
                LinearLayout linearLayout2 = (LinearLayout) findViewById7.findViewById(R.id.right);
                // Empties both columns before adding. If the same view is bound again without
                // this, each bind would append another row to each side.
                linearLayout.removeAllViews();
                linearLayout2.removeAllViews();
                linearLayout.addView(inflateCurveItem(findViewById7));
                linearLayout2.addView(inflateCurveItem(findViewById7));
                themeRectRelativeLayout7.setFixedColor(-1728053248);
                return;
            // Variant 5 shows four arc rings with the fixed sample values 45, 32, 68 and 25. It
            // reads no live data.
            case 5:
                super.bind(listItem);
                View findViewById8 = getItemView().findViewById(R.id.preview);
                int pixelInt13 = ViewUtils2.toPixelsInt(1, 36.0f);
                ThemeRectRelativeLayout themeRectRelativeLayout8 = (ThemeRectRelativeLayout) findViewById8.findViewById(R.id.outer_background);
                // Outer radius is half the 36-size ring side plus 4 dip, rounded, the same pattern
                // variant 3 uses with its 48-size side.
                int i8 = pixelInt13 / 2;
                themeRectRelativeLayout8.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics())) + i8);
                LinearLayout linearLayout3 = (LinearLayout) findViewById8.findViewById(R.id.container);
                // Clears the container so a repeat bind does not stack a second row of arcs. A new
                // row is then created and added on every bind.
                linearLayout3.removeAllViews();
                LinearLayout linearLayout4 = new LinearLayout(findViewById8.getContext());
                // 0 is LinearLayout.HORIZONTAL, so the four arcs sit side by side in one line.
                linearLayout4.setOrientation(0);
                linearLayout3.addView(linearLayout4);
                for (Integer num : Arrays.asList(45, 32, 68, 25)) {
                    int intValue = num.intValue();
                    Context context = findViewById8.getContext();
                    // Each arc row is built without a parent. The ring's params must already exist
                    // from the layout file before its width and height are overwritten below.
                    View inflateLayout = ViewUtils2.inflate(context, R.layout.floating_cpu_progress_item_arc, null);
                    MathFanProgressView mathFanProgressView3 = (MathFanProgressView) inflateLayout.findViewById(R.id.progress_ring);
                    mathFanProgressView3.setFixedColor(-1);
                    mathFanProgressView3.setFixedBgColor(((int) MathUtils.clamp(76.5f, 0.0f, 255.0f) << 24) + 16777215);
                    // Progress is the sample value over 100, so 68 gives 0.68f.
                    MathFanProgressView.setProgress(mathFanProgressView3, intValue / 100.0f);
                    ViewGroup.LayoutParams layoutParams6 = mathFanProgressView3.getLayoutParams();
                    layoutParams6.width = pixelInt13;
                    layoutParams6.height = pixelInt13;
                    mathFanProgressView3.setLayoutParams(layoutParams6);
                    ThemeTextView themeTextView5 = (ThemeTextView) inflateLayout.findViewById(R.id.cpu_percent);
                    themeTextView5.setTextSize(10.0f);
                    themeTextView5.setText(String.valueOf(intValue));
                    ((ThemeCircleLayout) inflateLayout.findViewById(R.id.progress_bg)).setFixedColor(-1728053248);
                    themeTextView5.setFixedColor(-1);
                    linearLayout4.addView(inflateLayout);
                }
                themeRectRelativeLayout8.setFixedColor(-1728053248);
                return;
            // Variant 6 shows four bar rows with the same sample values as variant 5, split two
            // per column.
            case 6:
                super.bind(listItem);
                View findViewById9 = getItemView().findViewById(R.id.preview);
                MathUtils.roundToInt(TypedValue.applyDimension(1, 36.0f, Resources.getSystem().getDisplayMetrics()));
                ThemeRectRelativeLayout themeRectRelativeLayout9 = (ThemeRectRelativeLayout) findViewById9.findViewById(R.id.outer_background);
                // Outer radius is a fixed 16 dip from system metrics and does not depend on any
                // child size.
                themeRectRelativeLayout9.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0f, Resources.getSystem().getDisplayMetrics())));
                LinearLayout linearLayout5 = (LinearLayout) findViewById9.findViewById(R.id.left);
                LinearLayout linearLayout6 = (LinearLayout) findViewById9.findViewById(R.id.right);
                // Both columns are cleared first so a repeat bind does not duplicate the bars.
                linearLayout5.removeAllViews();
                linearLayout6.removeAllViews();
                List asList = Arrays.asList(45, 32, 68, 25);
                // List order decides placement: indices 0 and 1 (45, 32) go left, and indices 2
                // and 3 (68, 25) go right.
                linearLayout5.addView(inflateProgressItem(findViewById9, ((Integer) asList.get(0)).intValue()));
                linearLayout5.addView(inflateProgressItem(findViewById9, ((Integer) asList.get(1)).intValue()));
                linearLayout6.addView(inflateProgressItem(findViewById9, ((Integer) asList.get(2)).intValue()));
                linearLayout6.addView(inflateProgressItem(findViewById9, ((Integer) asList.get(3)).intValue()));
                themeRectRelativeLayout9.setFixedColor(-1728053248);
                return;
            // Variant 7 shows CPU temperature with a degree icon and an eight-point curve, with
            // the percent icon hidden.
            case 7:
                super.bind(listItem);
                View findViewById10 = getItemView().findViewById(R.id.preview);
                int pixelInt14 = ViewUtils2.toPixelsInt(1, 40.0f);
                int pixelInt15 = ViewUtils2.toPixelsInt(1, 80.0f);
                int pixelInt16 = ViewUtils2.toPixelsInt(1, 18.0f);
                int pixelInt17 = ViewUtils2.toPixelsInt(1, 14.0f);
                int pixelInt18 = ViewUtils2.toPixelsInt(1, 6.0f);
                int pixelInt19 = ViewUtils2.toPixelsInt(1, 3.0f);
                View findViewById11 = findViewById10.findViewById(R.id.summary);
                findViewById11.getLayoutParams().width = pixelInt14;
                findViewById11.getLayoutParams().height = pixelInt14;
                View findViewById12 = findViewById10.findViewById(R.id.detail);
                findViewById12.getLayoutParams().width = pixelInt15;
                findViewById12.getLayoutParams().height = pixelInt14;
                ThemeTextView themeTextView6 = (ThemeTextView) findViewById10.findViewById(R.id.content);
                themeTextView6.setTextSize(20.0f);
                ((ThemeRectRelativeLayout) findViewById10.findViewById(R.id.outer_background)).setRadius(pixelInt16);
                ((ThemeRectRelativeLayout) findViewById10.findViewById(R.id.inner_background)).setRadius(pixelInt17);
                ThemeIcon themeIcon4 = (ThemeIcon) findViewById10.findViewById(R.id.unit_degree);
                // 0 is View.VISIBLE here, and the 8 used on the percent icon is View.GONE. Variant
                // 8 and the default make the opposite choice for these two icons.
                themeIcon4.setVisibility(0);
                themeIcon4.getLayoutParams().width = pixelInt18;
                themeIcon4.getLayoutParams().height = pixelInt18;
                ViewGroup.LayoutParams layoutParams7 = themeIcon4.getLayoutParams();
                ((RelativeLayout.LayoutParams) layoutParams7).topMargin = pixelInt19;
                findViewById10.findViewById(R.id.unit_percent).setVisibility(8);
                MathCurveView mathCurveView3 = (MathCurveView) findViewById10.findViewById(R.id.curve_view);
                mathCurveView3.setVisibility(0);
                mathCurveView3.setMaxPoint(new BigDecimal(100));
                mathCurveView3.setShowDots(false);
                mathCurveView3.setShowAxis(false);
                mathCurveView3.setShowSecondary(false);
                mathCurveView3.setPrimaryColor(-1);
                mathCurveView3.setShadowAlpha(0.25f);
                SystemStats systemStats2 = SystemStats.instance;
                int cpuTemp = SystemStats.getCpuTemperature();
                // Builds a synthetic curve from the temperature plus an offset from Math.random()
                // * 10 - 5, which truncates to -4..4, clamped to 20..90. When the temperature is
                // the -1000 marker, every point clamps to 20.
                for (int i9 = 0; i9 < 8; i9++) {
                    mathCurveView3.addPoint(new BigDecimal(MathUtils.clamp(cpuTemp + ((int) ((Math.random() * 10.0d) - 5.0d)), 20, 90)));
                }
                TextView contentView = (TextView) findViewById10.findViewById(R.id.content);
                SystemStats systemStats2b = SystemStats.instance;
                // Reads the temperature a second time for the text, so the shown number can differ
                // from the value the curve was built around.
                int cpuTemp2 = SystemStats.getCpuTemperature();
                // -1000 marks an unavailable temperature
                if (AppSettings.isTempCelsius()) {
                    str = cpuTemp2 == -1000 ? "-" : String.valueOf(cpuTemp2);
                } else {
                    // Applies the same Fahrenheit formula and truncating long cast as variant 2,
                    // for example 60 becomes 140.
                    str = cpuTemp2 == -1000 ? "-" : String.valueOf((long) ((cpuTemp2 * 1.8d) + 32.0d));
                }
                // Sets the text through SystemStats.setTextAdaptive instead of the length-based
                // size steps used in variant 2.
                SystemStats.setTextAdaptive(contentView, str);
                ((ThemeRectRelativeLayout) findViewById10.findViewById(R.id.outer_background)).setFixedColor(-1728053248);
                ((ThemeRectRelativeLayout) findViewById10.findViewById(R.id.inner_background)).setFixedColor(-1728053248);
                themeTextView6.setFixedColor(-1);
                themeIcon4.setFixedColor(-1);
                ((ThemeIcon) findViewById10.findViewById(R.id.unit_percent)).setFixedColor(-1);
                // Runs after all of the curve's flags and points are set, and nothing later in
                // this branch changes the curve again.
                SystemStats.resetCurveStyle(mathCurveView3);
                return;
            // Variant 8 shows CPU usage with a percent icon and an eight-point curve. It mirrors
            // variant 7 with the two icons swapped.
            case 8:
                super.bind(listItem);
                View findViewById13 = getItemView().findViewById(R.id.preview);
                int pixelInt20 = ViewUtils2.toPixelsInt(1, 40.0f);
                int pixelInt21 = ViewUtils2.toPixelsInt(1, 80.0f);
                int pixelInt22 = ViewUtils2.toPixelsInt(1, 18.0f);
                int pixelInt23 = ViewUtils2.toPixelsInt(1, 14.0f);
                int pixelInt24 = ViewUtils2.toPixelsInt(1, 6.0f);
                View findViewById14 = findViewById13.findViewById(R.id.summary);
                findViewById14.getLayoutParams().width = pixelInt20;
                findViewById14.getLayoutParams().height = pixelInt20;
                View findViewById15 = findViewById13.findViewById(R.id.detail);
                findViewById15.getLayoutParams().width = pixelInt21;
                findViewById15.getLayoutParams().height = pixelInt20;
                ThemeTextView themeTextView7 = (ThemeTextView) findViewById13.findViewById(R.id.content);
                themeTextView7.setTextSize(20.0f);
                ((ThemeRectRelativeLayout) findViewById13.findViewById(R.id.outer_background)).setRadius(pixelInt22);
                ((ThemeRectRelativeLayout) findViewById13.findViewById(R.id.inner_background)).setRadius(pixelInt23);
                ThemeIcon themeIcon5 = (ThemeIcon) findViewById13.findViewById(R.id.unit_percent);
                themeIcon5.setVisibility(0);
                themeIcon5.getLayoutParams().width = pixelInt24;
                themeIcon5.getLayoutParams().height = pixelInt24;
                findViewById13.findViewById(R.id.unit_degree).setVisibility(8);
                MathCurveView mathCurveView4 = (MathCurveView) findViewById13.findViewById(R.id.curve_view);
                mathCurveView4.setVisibility(0);
                mathCurveView4.setMaxPoint(new BigDecimal(100));
                mathCurveView4.setShowDots(false);
                mathCurveView4.setShowAxis(false);
                mathCurveView4.setShowSecondary(false);
                mathCurveView4.setPrimaryColor(-1);
                mathCurveView4.setShadowAlpha(0.25f);
                SystemStats systemStats3 = SystemStats.instance;
                int cpuUsage2 = SystemStats.getCpuUsage();
                for (int i10 = 0; i10 < 8; i10++) {
                    // Uses the same jitter as variant 3: an offset of -9..9 around the usage,
                    // clamped to 0..100.
                    mathCurveView4.addPoint(new BigDecimal(MathUtils.clamp(cpuUsage2 + ((int) ((Math.random() * 20.0d) - 10.0d)), 0, 100)));
                }
                // Shows the unjittered usage read before the loop.
                themeTextView7.setText(String.valueOf(cpuUsage2));
                ((ThemeRectRelativeLayout) findViewById13.findViewById(R.id.outer_background)).setFixedColor(-1728053248);
                ((ThemeRectRelativeLayout) findViewById13.findViewById(R.id.inner_background)).setFixedColor(-1728053248);
                themeTextView7.setFixedColor(-1);
                themeIcon5.setFixedColor(-1);
                ((ThemeIcon) findViewById13.findViewById(R.id.unit_degree)).setFixedColor(-1);
                mathCurveView4.setShowDots(false);
                mathCurveView4.setShowAxis(false);
                mathCurveView4.setShowSecondary(false);
                mathCurveView4.setShadowAlpha(0.25f);
                return;
            // Variant 9 shows rounded boxes with the fixed text 60 and reads no live data.
            case 9:
                super.bind(listItem);
                View findViewById16 = getItemView().findViewById(R.id.preview);
                int pixelInt25 = ViewUtils2.toPixelsInt(1, 40.0f);
                int pixelInt26 = ViewUtils2.toPixelsInt(1, 18.0f);
                int pixelInt27 = ViewUtils2.toPixelsInt(1, 14.0f);
                ThemeRectRelativeLayout themeRectRelativeLayout10 = (ThemeRectRelativeLayout) findViewById16.findViewById(R.id.outer_background);
                themeRectRelativeLayout10.setRadius(pixelInt26);
                ThemeRectRelativeLayout themeRectRelativeLayout11 = (ThemeRectRelativeLayout) findViewById16.findViewById(R.id.inner_background);
                ViewGroup.LayoutParams layoutParams8 = themeRectRelativeLayout11.getLayoutParams();
                layoutParams8.width = pixelInt25;
                layoutParams8.height = pixelInt25;
                themeRectRelativeLayout11.setLayoutParams(layoutParams8);
                themeRectRelativeLayout11.setRadius(pixelInt27);
                ThemeTextView themeTextView8 = (ThemeTextView) findViewById16.findViewById(R.id.content);
                themeTextView8.setTextSize(20.0f);
                themeTextView8.setText("60");
                themeRectRelativeLayout10.setFixedColor(-1728053248);
                themeRectRelativeLayout11.setFixedColor(-1728053248);
                themeTextView8.setFixedColor(-1);
                return;
            // Variant 10 shows three rings for CPU usage, memory percent and battery level. Each
            // has its own inner box, icon and number, all sized the same.
            case 10:
                super.bind(listItem);
                View findViewById17 = getItemView().findViewById(R.id.preview);
                int pixelInt28 = ViewUtils2.toPixelsInt(1, 48.0f);
                int pixelInt29 = ViewUtils2.toPixelsInt(1, 14.0f);
                ThemeRectRelativeLayout themeRectRelativeLayout12 = (ThemeRectRelativeLayout) findViewById17.findViewById(R.id.outer_background);
                // Half the 48-size side serves as the radius of all three inner boxes. The shared
                // outer box adds Dimens.SMALL_SPACING, as in variant 0.
                int i11 = pixelInt28 / 2;
                themeRectRelativeLayout12.setRadius(i11 + Dimens.SMALL_SPACING);
                ThemeRectRelativeLayout themeRectRelativeLayout13 = (ThemeRectRelativeLayout) findViewById17.findViewById(R.id.cpu_inner);
                ViewGroup.LayoutParams layoutParams9 = themeRectRelativeLayout13.getLayoutParams();
                layoutParams9.width = pixelInt28;
                layoutParams9.height = pixelInt28;
                themeRectRelativeLayout13.setLayoutParams(layoutParams9);
                themeRectRelativeLayout13.setRadius(i11);
                ThemeRectRelativeLayout themeRectRelativeLayout14 = (ThemeRectRelativeLayout) findViewById17.findViewById(R.id.ram_inner);
                ViewGroup.LayoutParams layoutParams10 = themeRectRelativeLayout14.getLayoutParams();
                layoutParams10.width = pixelInt28;
                layoutParams10.height = pixelInt28;
                themeRectRelativeLayout14.setLayoutParams(layoutParams10);
                themeRectRelativeLayout14.setRadius(i11);
                ThemeRectRelativeLayout themeRectRelativeLayout15 = (ThemeRectRelativeLayout) findViewById17.findViewById(R.id.bat_inner);
                ViewGroup.LayoutParams layoutParams11 = themeRectRelativeLayout15.getLayoutParams();
                layoutParams11.width = pixelInt28;
                layoutParams11.height = pixelInt28;
                themeRectRelativeLayout15.setLayoutParams(layoutParams11);
                themeRectRelativeLayout15.setRadius(i11);
                ThemeIcon themeIcon6 = (ThemeIcon) findViewById17.findViewById(R.id.cpu_icon);
                themeIcon6.getLayoutParams().width = pixelInt29;
                themeIcon6.getLayoutParams().height = pixelInt29;
                ThemeIcon themeIcon7 = (ThemeIcon) findViewById17.findViewById(R.id.ram_icon);
                themeIcon7.getLayoutParams().width = pixelInt29;
                themeIcon7.getLayoutParams().height = pixelInt29;
                ThemeIcon themeIcon8 = (ThemeIcon) findViewById17.findViewById(R.id.bat_icon);
                themeIcon8.getLayoutParams().width = pixelInt29;
                themeIcon8.getLayoutParams().height = pixelInt29;
                ThemeTextView themeTextView9 = (ThemeTextView) findViewById17.findViewById(R.id.cpu_content);
                ThemeTextView themeTextView10 = (ThemeTextView) findViewById17.findViewById(R.id.ram_content);
                ThemeTextView themeTextView11 = (ThemeTextView) findViewById17.findViewById(R.id.bat_content);
                themeTextView9.setTextSize(11.0f);
                themeTextView10.setTextSize(11.0f);
                themeTextView11.setTextSize(11.0f);
                MathFanProgressView mathFanProgressView4 = (MathFanProgressView) findViewById17.findViewById(R.id.cpu_progress_ring);
                MathFanProgressView mathFanProgressView5 = (MathFanProgressView) findViewById17.findViewById(R.id.ram_progress_ring);
                MathFanProgressView mathFanProgressView6 = (MathFanProgressView) findViewById17.findViewById(R.id.bat_progress_ring);
                // Gives each of the three rings the same 6 dip width, converted and rounded
                // separately.
                mathFanProgressView4.setRingWidth(MathUtils.roundToInt(TypedValue.applyDimension(1, 6.0f, Resources.getSystem().getDisplayMetrics())));
                mathFanProgressView5.setRingWidth(MathUtils.roundToInt(TypedValue.applyDimension(1, 6.0f, Resources.getSystem().getDisplayMetrics())));
                mathFanProgressView6.setRingWidth(MathUtils.roundToInt(TypedValue.applyDimension(1, 6.0f, Resources.getSystem().getDisplayMetrics())));
                SystemStats systemStats4 = SystemStats.instance;
                // Each reading is fetched once, so each ring and its number agree. Each ring gets
                // its value over 100, so a memory reading of 73 gives 0.73f.
                int cpuUsage3 = SystemStats.getCpuUsage();
                int ramUsage = SystemStats.getMemoryPercent();
                int i12 = SystemStats.battery.level;
                MathFanProgressView.setProgress(mathFanProgressView4, cpuUsage3 / 100.0f);
                themeTextView9.setText(String.valueOf(cpuUsage3));
                MathFanProgressView.setProgress(mathFanProgressView5, ramUsage / 100.0f);
                themeTextView10.setText(String.valueOf(ramUsage));
                MathFanProgressView.setProgress(mathFanProgressView6, i12 / 100.0f);
                themeTextView11.setText(String.valueOf(i12));
                themeRectRelativeLayout12.setFixedColor(-1728053248);
                themeRectRelativeLayout13.setFixedColor(-1728053248);
                themeRectRelativeLayout14.setFixedColor(-1728053248);
                themeRectRelativeLayout15.setFixedColor(-1728053248);
                mathFanProgressView4.setFixedColor(-1);
                // Uses the same background color as the single-ring variants: alpha 76 over
                // all-ones lower bits, 1291845631.
                mathFanProgressView4.setFixedBgColor(((int) MathUtils.clamp(76.5f, 0.0f, 255.0f) << 24) + 16777215);
                mathFanProgressView5.setFixedColor(-1);
                mathFanProgressView5.setFixedBgColor(((int) MathUtils.clamp(76.5f, 0.0f, 255.0f) << 24) + 16777215);
                mathFanProgressView6.setFixedColor(-1);
                mathFanProgressView6.setFixedBgColor(((int) MathUtils.clamp(76.5f, 0.0f, 255.0f) << 24) + 16777215);
                ((ThemeIcon) findViewById17.findViewById(R.id.cpu_icon)).setFixedColor(-1);
                ((ThemeIcon) findViewById17.findViewById(R.id.ram_icon)).setFixedColor(-1);
                ((ThemeIcon) findViewById17.findViewById(R.id.bat_icon)).setFixedColor(-1);
                themeTextView9.setFixedColor(-1);
                themeTextView10.setFixedColor(-1);
                themeTextView11.setFixedColor(-1);
                return;
            // Variant 11 shows memory usage, built like variant 3 but with the RAM icon and a
            // narrower curve jitter.
            case 11:
                super.bind(listItem);
                View findViewById18 = getItemView().findViewById(R.id.preview);
                int pixelInt30 = ViewUtils2.toPixelsInt(1, 48.0f);
                int pixelInt31 = ViewUtils2.toPixelsInt(1, 80.0f);
                float pixelFloat2 = ViewUtils2.applyDimension(1, 11.0f);
                int pixelInt32 = ViewUtils2.toPixelsInt(1, 14.0f);
                ((ThemeIcon) findViewById18.findViewById(R.id.usage_icon)).setImageResId(R.drawable.icon_ram);
                View findViewById19 = findViewById18.findViewById(R.id.summary);
                findViewById19.getLayoutParams().width = pixelInt30;
                findViewById19.getLayoutParams().height = pixelInt30;
                View findViewById20 = findViewById18.findViewById(R.id.detail);
                findViewById20.getLayoutParams().width = pixelInt31;
                findViewById20.getLayoutParams().height = pixelInt30;
                ThemeTextView themeTextView12 = (ThemeTextView) findViewById18.findViewById(R.id.content);
                themeTextView12.setTextSize(0, pixelFloat2);
                ThemeIcon themeIcon9 = (ThemeIcon) findViewById18.findViewById(R.id.usage_icon);
                themeIcon9.getLayoutParams().width = pixelInt32;
                themeIcon9.getLayoutParams().height = pixelInt32;
                MathFanProgressView mathFanProgressView7 = (MathFanProgressView) findViewById18.findViewById(R.id.progress_ring);
                mathFanProgressView7.setRingWidth(MathUtils.roundToInt(TypedValue.applyDimension(1, 6.0f, Resources.getSystem().getDisplayMetrics())));
                int i13 = pixelInt30 / 2;
                int roundToInt2 = MathUtils.roundToInt(TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics())) + i13;
                ((ThemeRectRelativeLayout) findViewById18.findViewById(R.id.outer_background)).setRadius(roundToInt2);
                ((ThemeRectRelativeLayout) findViewById18.findViewById(R.id.inner_background)).setRadius(i13);
                MathCurveView mathCurveView5 = (MathCurveView) findViewById18.findViewById(R.id.curve_view);
                mathCurveView5.setMaxPoint(new BigDecimal(100));
                mathCurveView5.setShowDots(false);
                mathCurveView5.setShowAxis(false);
                mathCurveView5.setShowSecondary(false);
                mathCurveView5.setPrimaryColor(-1);
                mathCurveView5.setShadowAlpha(0.25f);
                SystemStats systemStats5 = SystemStats.instance;
                int ramUsage2 = SystemStats.getMemoryPercent();
                for (int i14 = 0; i14 < 8; i14++) {
                    // The offset from Math.random() * 10 - 5 truncates to -4..4, and the result is
                    // clamped to 0..100. Memory at 2 with an offset of -4 stores 0.
                    mathCurveView5.addPoint(new BigDecimal(MathUtils.clamp(ramUsage2 + ((int) ((Math.random() * 10.0d) - 5.0d)), 0, 100)));
                }
                // The ring and the text use the raw memory percent, not the jittered points.
                MathFanProgressView.setProgress(mathFanProgressView7, ramUsage2 / 100.0f);
                themeTextView12.setText(String.valueOf(ramUsage2));
                ((ThemeRectRelativeLayout) findViewById18.findViewById(R.id.outer_background)).setFixedColor(-1728053248);
                ((ThemeRectRelativeLayout) findViewById18.findViewById(R.id.inner_background)).setFixedColor(-1728053248);
                mathFanProgressView7.setFixedColor(-1);
                mathFanProgressView7.setFixedBgColor(((int) MathUtils.clamp(76.5f, 0.0f, 255.0f) << 24) + 16777215);
                ((ThemeIcon) findViewById18.findViewById(R.id.usage_icon)).setFixedColor(-1);
                themeTextView12.setFixedColor(-1);
                return;
            // Any type2 outside 0..11 shows memory usage with the percent icon shown and the
            // degree icon hidden. It follows the same steps as variant 8, with memory in place of
            // CPU.
            default:
                super.bind(listItem);
                View findViewById21 = getItemView().findViewById(R.id.preview);
                int pixelInt33 = ViewUtils2.toPixelsInt(1, 40.0f);
                int pixelInt34 = ViewUtils2.toPixelsInt(1, 80.0f);
                int pixelInt35 = ViewUtils2.toPixelsInt(1, 18.0f);
                int pixelInt36 = ViewUtils2.toPixelsInt(1, 14.0f);
                int pixelInt37 = ViewUtils2.toPixelsInt(1, 6.0f);
                View findViewById22 = findViewById21.findViewById(R.id.summary);
                findViewById22.getLayoutParams().width = pixelInt33;
                findViewById22.getLayoutParams().height = pixelInt33;
                View findViewById23 = findViewById21.findViewById(R.id.detail);
                findViewById23.getLayoutParams().width = pixelInt34;
                findViewById23.getLayoutParams().height = pixelInt33;
                ((ThemeTextView) findViewById21.findViewById(R.id.content)).setTextSize(20.0f);
                ((ThemeRectRelativeLayout) findViewById21.findViewById(R.id.outer_background)).setRadius(pixelInt35);
                ((ThemeRectRelativeLayout) findViewById21.findViewById(R.id.inner_background)).setRadius(pixelInt36);
                ThemeIcon themeIcon10 = (ThemeIcon) findViewById21.findViewById(R.id.unit_percent);
                themeIcon10.setVisibility(0);
                themeIcon10.getLayoutParams().width = pixelInt37;
                themeIcon10.getLayoutParams().height = pixelInt37;
                findViewById21.findViewById(R.id.unit_degree).setVisibility(8);
                MathCurveView mathCurveView6 = (MathCurveView) findViewById21.findViewById(R.id.curve_view);
                mathCurveView6.setVisibility(0);
                mathCurveView6.setMaxPoint(new BigDecimal(100));
                mathCurveView6.setShowDots(false);
                mathCurveView6.setShowAxis(false);
                mathCurveView6.setShowSecondary(false);
                mathCurveView6.setPrimaryColor(-1);
                mathCurveView6.setShadowAlpha(0.25f);
                SystemStats systemStats6 = SystemStats.instance;
                int ramUsage3 = SystemStats.getMemoryPercent();
                for (int i15 = 0; i15 < 8; i15++) {
                    // Applies the -4..4 jitter around the memory percent, clamped to 0..100, for
                    // eight points.
                    mathCurveView6.addPoint(new BigDecimal(MathUtils.clamp(ramUsage3 + ((int) ((Math.random() * 10.0d) - 5.0d)), 0, 100)));
                }
                ((ThemeTextView) findViewById21.findViewById(R.id.content)).setText(String.valueOf(ramUsage3));
                ((ThemeRectRelativeLayout) findViewById21.findViewById(R.id.outer_background)).setFixedColor(-1728053248);
                ((ThemeRectRelativeLayout) findViewById21.findViewById(R.id.inner_background)).setFixedColor(-1728053248);
                ((ThemeTextView) findViewById21.findViewById(R.id.content)).setFixedColor(-1);
                ((ThemeIcon) findViewById21.findViewById(R.id.unit_percent)).setFixedColor(-1);
                ((ThemeIcon) findViewById21.findViewById(R.id.unit_degree)).setFixedColor(-1);
                // Reapplies the curve flags and shadow alpha after the points and colors are set,
                // with the same values as before.
                mathCurveView6.setShowDots(false);
                mathCurveView6.setShowAxis(false);
                mathCurveView6.setShowSecondary(false);
                mathCurveView6.setShadowAlpha(0.25f);
                return;
        }
    }
}
