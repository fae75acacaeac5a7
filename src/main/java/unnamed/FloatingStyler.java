/*
 * Applies user-chosen colors and sizes to the app's floating overlay windows and renders small
 * bitmaps and reads options for home-screen app widgets. Color work runs from a settings key:
 * applyFloatingByKey finds the live window for that key, a per-window helper calls
 * buildColorScheme with a key to read the alpha and color settings, and the resulting background
 * and content colors are pushed into themed child views looked up by id. applyLayoutSizes and
 * animateFloatingSize read the size and shape settings for the same kind of key and resize or
 * animate those views. The static sAnimating flag is shared by every caller and lets only one size
 * animation start until it is cleared. The bitmap helpers lay out a view or draw a shape or text
 * off-screen, and keep every side at least 1 px.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.caldazo.avengers.floating.view.FlipClockView;
import com.caldazo.avengers.sensor.view.MulCurveView;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.math.MathCurveView;
import com.caldazo.walkr.math.MathFanProgressView;
import com.caldazo.walkr.theme.ThemeCircleLayout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeRelativeLayout;
import com.caldazo.walkr.theme.ThemeRoundImage;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.FloatingView;

import java.util.HashMap;

import kotlin.text.StringsKt;

public class FloatingStyler {

    public final int type;

    /**
     * Shared style instances; each only carries its numeric type, and the constants cover 1, 2 and
     * 4 through 8.
     */
    public static final FloatingStyler TYPE_1 = new FloatingStyler(1);
    public static final FloatingStyler TYPE_2 = new FloatingStyler(2);
    public static final FloatingStyler TYPE_4 = new FloatingStyler(4);
    public static final FloatingStyler TYPE_5 = new FloatingStyler(5);
    public static final FloatingStyler TYPE_6 = new FloatingStyler(6);
    public static final FloatingStyler TYPE_7 = new FloatingStyler(7);
    public static final FloatingStyler TYPE_8 = new FloatingStyler(8);

    /**
     * Set to true by animateFloatingSize when it starts an animation; while it stays true, later
     * calls to that method return at once, across every window, since the flag is static.
     */
    public static boolean sAnimating = false;
    public static boolean sLoaded = false;

    public FloatingStyler(int type) {
        this.type = type;
    }

    public FloatingStyler(int type, Object extra) {
        this.type = type;
    }

    // 圆角位图创建
    public static Bitmap createRoundedBitmap(float width, float height, float radius, int color) {
        // Each side is truncated to an int and then raised to at least 10 px, so a width of 4.7
        // gives a 10 px side; the radius is not adjusted to the enlarged size.
        int w = Math.max((int) width, 10);
        int h = Math.max((int) height, 10);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Path path = new Path();
        RectF rect = new RectF(0.0f, 0.0f, w, h);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Clipping to the rounded path before drawColor fills only the inside of the rounded
        // rectangle, so the corners of the ARGB_8888 bitmap stay fully transparent.
        canvas.clipPath(path);
        canvas.drawColor(color);
        return bitmap;
    }

    /**
     * Returns 1 for every width, so a size multiplied by it stays unchanged.
     */
    public float getScaleFactor(float width) {
        return 1.0f;
    }

    // 获取样式特定颜色配置
    public static ColorScheme buildColorScheme(String pref) {
        // The alpha setting is read as a percent and floored at 0.1; the inner background gets
        // half of that and the content color 1.5 times it, held between 0.7 and 1.0. For 60 that
        // gives 0.6, 0.3 and 0.9; for 20 it gives 0.2, 0.1 and 0.7; for 5 the floor gives 0.1,
        // 0.05 and 0.7; for 100 it gives 1.0, 0.5 and 1.0.
        float opacity = Math.max(AppSettings.getFloatingAlpha(pref) / 100f, 0.1f);
        float innerOpacity = opacity * 0.5f;
        float contentOpacity = Math.max(Math.min(opacity * 1.5f, 1.0f), 0.7f);

        // 仅使用 RGB 部分，透明度在下面按不透明度重新计算
        int bgColor;
        // An unrecognized color value takes the default branch of both switches, so it gets the
        // black background with the 0x3C424A content color, while an explicit color_black gets
        // white content.
        String colorPref = AppSettings.getFloatingColor(pref);
        switch (colorPref) {
            case "color_blue":
                bgColor = (int) MathUtils.clamp(178.5f, 0, 255) << 24 | 0x2581FE;
                break;
            case "color_green":
                bgColor = (int) MathUtils.clamp(178.5f, 0, 255) << 24 | 0x33B980;
                break;
            case "color_yellow":
                bgColor = (int) MathUtils.clamp(178.5f, 0, 255) << 24 | 0xFFCC80;
                break;
            case "color_white":
                bgColor = 0xB3FFFFFF;
                break;
            case "color_purple":
                bgColor = (int) MathUtils.clamp(178.5f, 0, 255) << 24 | 0xEA80DC;
                break;
            case "color_black":
            default:
                bgColor = 0xB3000000;
        }

        // White is the only named background paired with the dark 0x3C424A content color; the
        // other five named colors all get white content.
        int contentColor;
        switch (colorPref) {
            case "color_black":
            case "color_blue":
            case "color_green":
            case "color_purple":
            case "color_yellow":
                contentColor = 0xFFFFFFFF;
                break;
            case "color_white":
            default:
                contentColor = 0xFF3C424A;
        }

        // Each alpha is 255 times its opacity, clamped and truncated before it is shifted into the
        // top byte over the RGB bits. Example: color_blue at setting 60 gives 0x992581FE (255 ×
        // 0.6 = 153), 0x4C2581FE (76.5 truncated to 76) and white content 0xE5FFFFFF (229.5
        // truncated to 229).
        int colorRgb = bgColor & 0x00FFFFFF;
        return new ColorScheme(
            (int) MathUtils.clamp(255 * opacity, 0, 255) << 24 | colorRgb,
            (int) MathUtils.clamp(255 * innerOpacity, 0, 255) << 24 | colorRgb,
            (int) MathUtils.clamp(255 * contentOpacity, 0, 255) << 24 | (0x00FFFFFF & contentColor)
        );
    }

    /**
     * Colors the three parts most cards share; every id is cast without a check, so the view must
     * contain outer_background and inner_background as ThemeRectRelativeLayout and content as
     * ThemeTextView, or the call throws.
     */
    public static void applyBaseColors(View view, ColorScheme colors) {
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colors.outer);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colors.innerBg);
        ((ThemeTextView) view.findViewById(R$id.content)).setFixedColor(colors.tertiary);
    }

    /**
     * The ring draws in the content color over a track of the same RGB at alpha 76 (0x4C, about
     * 30%), so white content 0xE5FFFFFF gives a track of 0x4CFFFFFF.
     */
    public static void applyProgressRingColors(View view, ColorScheme colors) {
        MathFanProgressView ring = (MathFanProgressView) view.findViewById(R$id.progress_ring);
        int tertiary = colors.tertiary;
        ring.setFixedColor(tertiary);
        ring.setFixedBgColor(((int) MathUtils.clamp(76.5f, 0, 255) << 24) | (tertiary & 0x00FFFFFF));
    }

    /**
     * curve_bg is optional and colored only if it is a ThemeRoundImage or a ThemeIcon, whereas
     * curve_view is cast unchecked and must be present as a MathCurveView.
     */
    public static void applyCurveColors(View view, ColorScheme colors) {
        int tertiary = colors.tertiary;
        View curveBg = view.findViewById(R$id.curve_bg);
        if (curveBg instanceof ThemeRoundImage) {
            ((ThemeRoundImage) curveBg).setFixedColor(tertiary);
        } else if (curveBg instanceof ThemeIcon) {
            ((ThemeIcon) curveBg).setFixedColor(tertiary);
        }
        ((MathCurveView) view.findViewById(R$id.curve_view)).setPrimaryColor(tertiary);
    }

    /**
     * A missing id gives null, which fails both instanceof checks just as a view of another type
     * does, so such ids are skipped and callers may pass ids a given layout lacks.
     */
    public static void applyIconColors(View view, ColorScheme colors, int... iconIds) {
        int tertiary = colors.tertiary;
        for (int id : iconIds) {
            View icon = view.findViewById(id);
            if (icon instanceof ThemeIcon) {
                ((ThemeIcon) icon).setFixedColor(tertiary);
            } else if (icon instanceof ThemeTextView) {
                ((ThemeTextView) icon).setFixedColor(tertiary);
            }
        }
    }

    /**
     * Makes the same three assignments as applyBaseColors, but builds the scheme itself from the
     * given settings key.
     */
    public static void applyDefaultColors(View view, String pref) {
        ColorScheme colors = buildColorScheme(pref);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colors.outer);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colors.innerBg);
        ((ThemeTextView) view.findViewById(R$id.content)).setFixedColor(colors.tertiary);
    }

    public static void applyFlipClock(View view, String pref) {
        ColorScheme colors = buildColorScheme(pref);
        int bg = colors.innerBg;
        // The flip mask takes the inner background's RGB at full alpha, so an inner color of
        // 0x4C2581FE becomes an opaque 0xFF2581FE mask.
        int innerColor = Color.argb(255, Color.red(bg), Color.green(bg), Color.blue(bg));
        ((ThemeRectRelativeLayout) view.findViewById(R$id.clock_background)).setFixedColor(colors.outer);
        FlipClockView clock = (FlipClockView) view.findViewById(R$id.clock_view);
        clock.setFontColor(colors.tertiary);
        clock.setMaskColor(innerColor);
        // The font and mask colors are set on the clock first, and then each of the six digit
        // groups, two each for hours, minutes and seconds, is told to apply colors.
        clock.hourFirstGroup.applyColors();
        clock.hourSecondGroup.applyColors();
        clock.minuteFirstGroup.applyColors();
        clock.minuteSecondGroup.applyColors();
        clock.secondFirstGroup.applyColors();
        clock.secondSecondGroup.applyColors();
    }

    // 根据按键应用相应颜色主题
    public static void applyFloatingByKey(String key) {
        View rootView;
        // Each case looks up the live window by its class; a null window or null contentView means
        // it is not showing, and the key is then ignored. The key also serves as the settings key
        // for buildColorScheme, so each window reads its own alpha and color. A null key throws
        // from the string switch.
        switch (key) {
            case "key_floating_clock": {
                HashMap hashMap = FloatingWindowManager.windows;
                FloatingView floatingView = FloatingWindowManager.find(FloatingClockWidget.class);
                rootView = (floatingView == null) ? null : floatingView.contentView;
                if (rootView != null) {
                    // The clock chooses between flip-clock coloring and the plain three-part
                    // coloring from its own flip setting; the timer case below does the same with
                    // the timer's flip setting.
                    if (AppSettings.isClockFlip()) {
                        applyFlipClock(rootView, key);
                    } else {
                        applyDefaultColors(rootView, key);
                    }
                }
                return;
            }
            case "key_floating_timer": {
                HashMap hashMap2 = FloatingWindowManager.windows;
                FloatingView floatingView2 = FloatingWindowManager.find(FloatingTimerItem.class);
                rootView = (floatingView2 == null) ? null : floatingView2.contentView;
                if (rootView != null) {
                    if (AppSettings.isTimerFlip()) {
                        applyFlipClock(rootView, key);
                    } else {
                        applyDefaultColors(rootView, key);
                    }
                }
                return;
            }
            // This case and the other cases that call a single helper pass nothing but the root
            // view; each helper builds its scheme from a fixed key equal to the case label.
            case "key_floating_battery_level": {
                HashMap hashMap3 = FloatingWindowManager.windows;
                FloatingView floatingView3 = FloatingWindowManager.find(FloatingBatteryLevelCard.class);
                rootView = (floatingView3 == null) ? null : floatingView3.contentView;
                if (rootView != null) {
                    applyBatteryLevelFloating(rootView);
                }
                return;
            }
            case "key_floating_cpu_usage": {
                HashMap hashMap4 = FloatingWindowManager.windows;
                FloatingView floatingView4 = FloatingWindowManager.find(CpuUsageFloatingCard.class);
                rootView = (floatingView4 == null) ? null : floatingView4.contentView;
                if (rootView != null) {
                    // The CPU and RAM usage cards share one sequence: base colors, then the usage
                    // icon and percent unit, then the curve.
                    ColorScheme colors = buildColorScheme(key);
                    applyBaseColors(rootView, colors);
                    applyIconColors(rootView, colors, R$id.usage_icon, R$id.unit_percent);
                    applyCurveColors(rootView, colors);
                }
                return;
            }
            case "key_floating_ram_usage": {
                HashMap hashMap5 = FloatingWindowManager.windows;
                FloatingView floatingView5 = FloatingWindowManager.find(FloatingRamUsage.class);
                rootView = (floatingView5 == null) ? null : floatingView5.contentView;
                if (rootView != null) {
                    ColorScheme colors = buildColorScheme(key);
                    applyBaseColors(rootView, colors);
                    applyIconColors(rootView, colors, R$id.usage_icon, R$id.unit_percent);
                    applyCurveColors(rootView, colors);
                }
                return;
            }
            case "key_floating_gpu_temp": {
                HashMap hashMap6 = FloatingWindowManager.windows;
                FloatingView floatingView6 = FloatingWindowManager.find(GpuTempFloatingView.class);
                rootView = (floatingView6 == null) ? null : floatingView6.contentView;
                if (rootView != null) {
                    applyFloatingGpuTemp(rootView);
                }
                return;
            }
            case "key_floating_cpu_temp": {
                HashMap hashMap7 = FloatingWindowManager.windows;
                FloatingView floatingView7 = FloatingWindowManager.find(FloatingCpuTempCard.class);
                rootView = (floatingView7 == null) ? null : floatingView7.contentView;
                if (rootView != null) {
                    applyFloatingCpuTemp(rootView);
                }
                return;
            }
            case "key_floating_battery_temp": {
                HashMap hashMap8 = FloatingWindowManager.windows;
                FloatingView floatingView8 = FloatingWindowManager.find(FloatingBatteryTempView.class);
                rootView = (floatingView8 == null) ? null : floatingView8.contentView;
                if (rootView != null) {
                    applyFloatingBatteryTemp(rootView);
                }
                return;
            }
            case "key_floating_cpu_progress": {
                HashMap hashMap9 = FloatingWindowManager.windows;
                FloatingView floatingView9 = FloatingWindowManager.find(FloatingCpuProgressItem.class);
                rootView = (floatingView9 == null) ? null : floatingView9.contentView;
                if (rootView != null) {
                    applyFloatingCpuProgress(rootView);
                }
                return;
            }
            case "key_floating_cpu_progress_arc": {
                HashMap hashMap10 = FloatingWindowManager.windows;
                FloatingView floatingView10 = FloatingWindowManager.find(CpuProgressFloatingView.class);
                rootView = (floatingView10 == null) ? null : floatingView10.contentView;
                if (rootView != null) {
                    applyFloatingCpuProgressArc(rootView);
                }
                return;
            }
            case "key_floating_cpu_curve": {
                HashMap hashMap11 = FloatingWindowManager.windows;
                FloatingView floatingView11 = FloatingWindowManager.find(FloatingCpuCurveProvider.class);
                rootView = (floatingView11 == null) ? null : floatingView11.contentView;
                if (rootView != null) {
                    applyFloatingCpuCurve(rootView);
                }
                return;
            }
            case "key_floating_battery_level_arc": {
                HashMap hashMap12 = FloatingWindowManager.windows;
                FloatingView floatingView12 = FloatingWindowManager.find(FloatingBatteryArc.class);
                rootView = (floatingView12 == null) ? null : floatingView12.contentView;
                if (rootView != null) {
                    // Arc cards also color the progress ring; the battery arc has no curve, while
                    // the CPU and RAM usage arcs color a curve as well.
                    ColorScheme colors = buildColorScheme(key);
                    applyBaseColors(rootView, colors);
                    applyIconColors(rootView, colors, R$id.battery_icon);
                    applyProgressRingColors(rootView, colors);
                }
                return;
            }
            case "key_floating_cpu_usage_arc": {
                HashMap hashMap13 = FloatingWindowManager.windows;
                FloatingView floatingView13 = FloatingWindowManager.find(CpuUsageArcFloatingView.class);
                rootView = (floatingView13 == null) ? null : floatingView13.contentView;
                if (rootView != null) {
                    ColorScheme colors = buildColorScheme(key);
                    applyBaseColors(rootView, colors);
                    applyIconColors(rootView, colors, R$id.usage_icon);
                    applyProgressRingColors(rootView, colors);
                    applyCurveColors(rootView, colors);
                }
                return;
            }
            case "key_floating_ram_usage_arc": {
                HashMap hashMap14 = FloatingWindowManager.windows;
                FloatingView floatingView14 = FloatingWindowManager.find(RamUsageArcFloatingView.class);
                rootView = (floatingView14 == null) ? null : floatingView14.contentView;
                if (rootView != null) {
                    ColorScheme colors = buildColorScheme(key);
                    applyBaseColors(rootView, colors);
                    applyIconColors(rootView, colors, R$id.usage_icon);
                    applyProgressRingColors(rootView, colors);
                    applyCurveColors(rootView, colors);
                }
                return;
            }
            case "key_floating_pfs": {
                HashMap hashMap15 = FloatingWindowManager.windows;
                FloatingView floatingView15 = FloatingWindowManager.find(FloatingFpsController.class);
                rootView = (floatingView15 == null) ? null : floatingView15.contentView;
                if (rootView != null) {
                    applyFloatingPfs(rootView);
                }
                return;
            }
            case "key_floating_monitor": {
                HashMap hashMap16 = FloatingWindowManager.windows;
                FloatingView floatingView16 = FloatingWindowManager.find(FloatingMonitorView.class);
                rootView = (floatingView16 == null) ? null : floatingView16.contentView;
                if (rootView != null) {
                    applyFloatingMonitor(rootView);
                }
                return;
            }
            case "key_floating_home_entry": {
                HashMap hashMap17 = FloatingWindowManager.windows;
                FloatingView floatingView17 = FloatingWindowManager.find(FloatingHomeEntry.class);
                rootView = (floatingView17 == null) ? null : floatingView17.contentView;
                if (rootView != null) {
                    applyFloatingHomeEntry(rootView);
                }
                return;
            }
            case "key_floating_home_app": {
                HashMap hashMap18 = FloatingWindowManager.windows;
                FloatingView floatingView18 = FloatingWindowManager.find(FloatingHomeAppView.class);
                rootView = (floatingView18 == null) ? null : floatingView18.contentView;
                if (rootView != null) {
                    applyFloatingHomeApp(rootView);
                }
                return;
            }
        }
        // Reached only when no case matched, since every case returns. The prefix is 20 characters
        // long, so key_floating_sensor_5 yields index 5, and a non-numeric suffix such as
        // key_floating_sensor_x becomes -1.
        if (key.startsWith("key_floating_sensor_")) {
            String substring = key.substring(20);
            Integer sensorId = StringsKt.toIntOrNull(substring);
            int sensorIndex = sensorId != null ? sensorId.intValue() : -1;
            Class cls = (Class) FloatingSensorCard.sensorTypes.get(sensorIndex);
            // A null class from the sensor type lookup ends the call without styling any window.
            if (cls != null) {
                HashMap hashMap19 = FloatingWindowManager.windows;
                FloatingView floatingView19 = FloatingWindowManager.find(cls);
                rootView = (floatingView19 == null) ? null : floatingView19.contentView;
                if (rootView != null) {
                    applySensorColors(rootView, key);
                }
            }
        }
    }

    private final void warmUp() {
    }

    public Signature[] getPackageSignatures(PackageManager packageManager, String str)
        throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills PackageInfo.signatures; an unknown
        // package name raises NameNotFoundException to the caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    private final void tearDown() {
    }

    // 根据按键应用显示颜色主题
    public static void applySensorColors(View view, String themePrefKey) {
        // The full sensor key is used as the settings key, so each sensor window reads its own
        // alpha and color settings.
        ColorScheme colors = buildColorScheme(themePrefKey);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colors.outer);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colors.innerBg);
        ThemeTextView sensorName = (ThemeTextView) view.findViewById(R$id.sensor_name);
        int tertiary = colors.tertiary;
        sensorName.setFixedColor(tertiary);
        ((MulCurveView) view.findViewById(R$id.curve)).setDotColor(tertiary);
        // Each child of value_container must hold a value_title and a value_content ThemeTextView;
        // an empty container simply skips the loop, leaving only the name and curve dots colored.
        ViewGroup valueContainer = (ViewGroup) view.findViewById(R$id.value_container);
        int childCount = valueContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = valueContainer.getChildAt(i);
            ((ThemeTextView) child.findViewById(R$id.value_title)).setFixedColor(tertiary);
            ((ThemeTextView) child.findViewById(R$id.value_content)).setFixedColor(tertiary);
        }
    }

    // 创建主题自适应位图
    public static Bitmap createIconBitmap(Context context, int iconId, int width, int height) {
        // Both sides are floored at 1 px because Bitmap.createBitmap rejects a zero or negative
        // width or height.
        int w = Math.max(width, 1);
        int h = Math.max(height, 1);
        ThemeIcon icon = new ThemeIcon(context);
        icon.setColorMode(5);
        icon.setImageResId(iconId);
        // The icon is measured and laid out at exactly w by h before drawing; a view that was
        // never laid out has zero size and would draw nothing into the bitmap.
        icon.measure(w, h);
        icon.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    // 创建特定着色位图
    public static Bitmap createTintedIconBitmap(Context context, int iconId, int tintColor, int width, int height) {
        // Follows the same steps as createIconBitmap, except that the icon is tinted with the
        // given fixed color rather than given a color mode.
        int w = Math.max(width, 1);
        int h = Math.max(height, 1);
        ThemeIcon icon = new ThemeIcon(context);
        icon.setFixedColor(tintColor);
        icon.setImageResId(iconId);
        icon.measure(w, h);
        icon.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    // 读取 App Widget Min Height
    public static int getMinHeight(Context context, int appWidgetId) {
        // Android reports the widget's minimum height option in dp; it is converted to pixels, a
        // missing option defaults to 1, and any result under 1 is raised to 1 so the value can
        // serve as a bitmap dimension.
        int height = ViewUtils2.toPixels(1, AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId).getInt("appWidgetMinHeight", 1));
        if (height < 1) {
            return 1;
        }
        return height;
    }

    // 读取 App Widget Min Width
    public static int getMinWidth(Context context, int appWidgetId) {
        // Mirrors getMinHeight for the minimum width option, with the same default of 1 and the
        // same floor of 1.
        int width = ViewUtils2.toPixels(1, AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId).getInt("appWidgetMinWidth", 1));
        if (width < 1) {
            return 1;
        }
        return width;
    }

    // 创建文本位图用于显示
    public static Bitmap createTextBitmap(Context context, String text, int textSize, int textColor, boolean marvel) {
        // Height is 1.15 times the text size, truncated and floored at 1, so a text size of 40
        // gives 46 px.
        int h = Math.max((int) (1.15d * textSize), 1);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(textColor);
        paint.setTextSize((float) textSize);
        // The marvel font is used when it is requested or when AppConfig.customFontEnabled is set.
        // Otherwise the default bold typeface is used (style 1 is Typeface.BOLD).
        paint.setTypeface(marvel || AppConfig.customFontEnabled ? AppConfig.loadTypeface("fonts/marvel.ttf") : Typeface.defaultFromStyle(1));
        Rect bounds = new Rect();
        // Width is the measured glyph bounds plus 2 dp of padding, so empty text gives a bitmap
        // only as wide as the padding.
        paint.getTextBounds(text, 0, text.length(), bounds);
        int textWidth = (int) bounds.width();
        int padding = MathUtils.roundToInt(TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics()));
        Bitmap bitmap = Bitmap.createBitmap(textWidth + padding, h, Bitmap.Config.ARGB_8888);
        // Text starts at x 0 with its baseline at 0.9 times the text size, 36 px for size 40,
        // which leaves the rest of the 1.15 height below the baseline.
        new Canvas(bitmap).drawText(text, 0.0f, (float) (textSize * 0.9d), paint);
        return bitmap;
    }

    /**
     * The GPU and CPU temperature cards color the degree unit rather than a percent unit, and also
     * color their curve.
     */
    public static void applyFloatingGpuTemp(View view) {
        ColorScheme colors = buildColorScheme("key_floating_gpu_temp");
        applyBaseColors(view, colors);
        applyIconColors(view, colors, R$id.usage_icon, R$id.unit_degree);
        applyCurveColors(view, colors);
    }

    public static void applyFloatingCpuTemp(View view) {
        ColorScheme colors = buildColorScheme("key_floating_cpu_temp");
        applyBaseColors(view, colors);
        applyIconColors(view, colors, R$id.usage_icon, R$id.unit_degree);
        applyCurveColors(view, colors);
    }

    /**
     * The battery temperature card has no curve, so only the base colors, the icon and the degree
     * unit are set.
     */
    public static void applyFloatingBatteryTemp(View view) {
        ColorScheme colors = buildColorScheme("key_floating_battery_temp");
        applyBaseColors(view, colors);
        applyIconColors(view, colors, R$id.usage_icon, R$id.unit_degree);
    }

    /**
     * Both backgrounds take the outer color here, and the inner background color goes to the level
     * fill instead of the inner card.
     */
    public static void applyBatteryLevelFloating(View view) {
        ColorScheme colors = buildColorScheme("key_floating_battery_level");
        int bg = colors.outer;
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(bg);
        ((ThemeRelativeLayout) view.findViewById(R$id.level)).setFixedColor(colors.innerBg);
        ((ThemeTextView) view.findViewById(R$id.content)).setFixedColor(colors.tertiary);
    }

    public static void applyFloatingCpuProgress(View view) {
        ColorScheme colors = buildColorScheme("key_floating_cpu_progress");
        int tertiary = colors.tertiary;
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colors.outer);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colors.innerBg);
        // Both columns must be LinearLayouts, and each of their children must contain a progress
        // ThemeProgressbar and a cpu_percent ThemeTextView.
        ViewGroup left = (LinearLayout) view.findViewById(R$id.left);
        int childCount = left.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = left.getChildAt(i);
            ThemeProgressbar progress = (ThemeProgressbar) child.findViewById(R$id.progress);
            ThemeTextView percent = (ThemeTextView) child.findViewById(R$id.cpu_percent);
            progress.setFixedColor(tertiary);
            // Adding the alpha byte gives the same value as OR-ing it, because the RGB was masked
            // to the low 24 bits: content 0xE5FFFFFF gives a track of 0x4CFFFFFF.
            progress.setBackgroundFixColor(((int) MathUtils.clamp(76.5f, 0, 255) << 24) + (tertiary & 0x00FFFFFF));
            percent.setFixedColor(tertiary);
        }
        ViewGroup right = (LinearLayout) view.findViewById(R$id.right);
        int childCount2 = right.getChildCount();
        for (int j = 0; j < childCount2; j++) {
            View child = right.getChildAt(j);
            ThemeProgressbar progress = (ThemeProgressbar) child.findViewById(R$id.progress);
            ThemeTextView percent = (ThemeTextView) child.findViewById(R$id.cpu_percent);
            progress.setFixedColor(tertiary);
            progress.setBackgroundFixColor(((int) MathUtils.clamp(76.5f, 0, 255) << 24) + (tertiary & 0x00FFFFFF));
            percent.setFixedColor(tertiary);
        }
    }

    /**
     * Only the outer background is colored at card level; each cell has its own progress_bg
     * circle, which takes the inner background color.
     */
    public static void applyFloatingCpuProgressArc(View view) {
        ColorScheme colors = buildColorScheme("key_floating_cpu_progress_arc");
        int tertiary = colors.tertiary;
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colors.outer);
        // Two levels of children: container holds LinearLayout rows, and each cell in a row must
        // contain progress_bg, progress_ring and cpu_percent views of the cast types.
        ViewGroup container = (LinearLayout) view.findViewById(R$id.container);
        int rowCount = container.getChildCount();
        for (int i = 0; i < rowCount; i++) {
            View row = container.getChildAt(i);
            ViewGroup rowGroup = (LinearLayout) row;
            int cellCount = rowGroup.getChildCount();
            for (int j = 0; j < cellCount; j++) {
                View cell = rowGroup.getChildAt(j);
                ((ThemeCircleLayout) cell.findViewById(R$id.progress_bg)).setFixedColor(colors.innerBg);
                ((MathFanProgressView) cell.findViewById(R$id.progress_ring)).setFixedColor(tertiary);
                ((MathFanProgressView) cell.findViewById(R$id.progress_ring)).setFixedBgColor(((int) MathUtils.clamp(76.5f, 0, 255) << 24) + (tertiary & 0x00FFFFFF));
                ((ThemeTextView) cell.findViewById(R$id.cpu_percent)).setFixedColor(tertiary);
            }
        }
    }

    /**
     * Colors both backgrounds, then gives each curve cell in the two LinearLayout columns the
     * content color for its round background image and its line.
     */
    public static void applyFloatingCpuCurve(View view) {
        ColorScheme colors = buildColorScheme("key_floating_cpu_curve");
        int tertiary = colors.tertiary;
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colors.outer);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colors.innerBg);
        // Every child of left and right must contain a ThemeRoundImage curve_bg and a MathCurveView
        // curve.
        ViewGroup left = (LinearLayout) view.findViewById(R$id.left);
        int leftCount = left.getChildCount();
        for (int i = 0; i < leftCount; i++) {
            View child = left.getChildAt(i);
            ((ThemeRoundImage) child.findViewById(R$id.curve_bg)).setFixedColor(tertiary);
            ((MathCurveView) child.findViewById(R$id.curve)).setPrimaryColor(tertiary);
        }
        ViewGroup right = (LinearLayout) view.findViewById(R$id.right);
        int rightCount = right.getChildCount();
        for (int j = 0; j < rightCount; j++) {
            View child = right.getChildAt(j);
            ((ThemeRoundImage) child.findViewById(R$id.curve_bg)).setFixedColor(tertiary);
            ((MathCurveView) child.findViewById(R$id.curve)).setPrimaryColor(tertiary);
        }
    }

    /**
     * The FPS card colors a title as well as the content text, both in the content color.
     */
    public static void applyFloatingPfs(View view) {
        ColorScheme colors = buildColorScheme("key_floating_pfs");
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colors.outer);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setFixedColor(colors.innerBg);
        ThemeTextView content = (ThemeTextView) view.findViewById(R$id.content);
        ((ThemeTextView) view.findViewById(R$id.title)).setFixedColor(colors.tertiary);
        content.setFixedColor(colors.tertiary);
    }

    /**
     * Three matching groups for CPU, RAM and battery: each has an inner panel in the inner
     * background color, a ring with a 0x4C-alpha track, and an icon and label in the content
     * color.
     */
    public static void applyFloatingMonitor(View view) {
        ColorScheme colors = buildColorScheme("key_floating_monitor");
        int tertiary = colors.tertiary;
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colors.outer);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.cpu_inner)).setFixedColor(colors.innerBg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.ram_inner)).setFixedColor(colors.innerBg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.bat_inner)).setFixedColor(colors.innerBg);
        MathFanProgressView cpuRing = (MathFanProgressView) view.findViewById(R$id.cpu_progress_ring);
        cpuRing.setFixedColor(tertiary);
        cpuRing.setFixedBgColor(((int) MathUtils.clamp(76.5f, 0, 255) << 24) + (tertiary & 0x00FFFFFF));
        ((ThemeIcon) view.findViewById(R$id.cpu_icon)).setFixedColor(tertiary);
        ((ThemeTextView) view.findViewById(R$id.cpu_content)).setFixedColor(tertiary);
        MathFanProgressView ramRing = (MathFanProgressView) view.findViewById(R$id.ram_progress_ring);
        ramRing.setFixedColor(tertiary);
        ramRing.setFixedBgColor(((int) MathUtils.clamp(76.5f, 0, 255) << 24) + (tertiary & 0x00FFFFFF));
        ((ThemeIcon) view.findViewById(R$id.ram_icon)).setFixedColor(tertiary);
        ((ThemeTextView) view.findViewById(R$id.ram_content)).setFixedColor(tertiary);
        MathFanProgressView batRing = (MathFanProgressView) view.findViewById(R$id.bat_progress_ring);
        batRing.setFixedColor(tertiary);
        batRing.setFixedBgColor(((int) MathUtils.clamp(76.5f, 0, 255) << 24) + (tertiary & 0x00FFFFFF));
        ((ThemeIcon) view.findViewById(R$id.bat_icon)).setFixedColor(tertiary);
        ((ThemeTextView) view.findViewById(R$id.bat_content)).setFixedColor(tertiary);
    }

    /**
     * Ids entry_1 to entry_4 and entry_6 to entry_9 get the inner background color and their icons
     * the content color; left and right also take the content color. Every id listed must exist
     * with its cast type.
     */
    public static void applyFloatingHomeEntry(View view) {
        ColorScheme colors = buildColorScheme("key_floating_home_entry");
        int bg = colors.innerBg;
        int tertiary = colors.tertiary;
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colors.outer);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.summary)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_1)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_2)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_3)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_4)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_6)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_7)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_8)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_9)).setFixedColor(bg);
        ((ThemeIcon) view.findViewById(R$id.entry_1_icon)).setFixedColor(tertiary);
        ((ThemeIcon) view.findViewById(R$id.entry_2_icon)).setFixedColor(tertiary);
        ((ThemeIcon) view.findViewById(R$id.entry_3_icon)).setFixedColor(tertiary);
        ((ThemeIcon) view.findViewById(R$id.entry_4_icon)).setFixedColor(tertiary);
        ((ThemeIcon) view.findViewById(R$id.entry_6_icon)).setFixedColor(tertiary);
        ((ThemeIcon) view.findViewById(R$id.entry_7_icon)).setFixedColor(tertiary);
        ((ThemeIcon) view.findViewById(R$id.entry_8_icon)).setFixedColor(tertiary);
        ((ThemeIcon) view.findViewById(R$id.entry_9_icon)).setFixedColor(tertiary);
        ((ThemeIcon) view.findViewById(R$id.entry_close_icon)).setFixedColor(tertiary);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.left)).setFixedColor(tertiary);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.right)).setFixedColor(tertiary);
    }

    /**
     * Like applyFloatingHomeEntry, but only the summary icon and the close icon are tinted; the
     * entry tiles get the background color without per-entry icons or left and right views.
     */
    public static void applyFloatingHomeApp(View view) {
        ColorScheme colors = buildColorScheme("key_floating_home_app");
        int bg = colors.innerBg;
        int tertiary = colors.tertiary;
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor(colors.outer);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.summary)).setFixedColor(bg);
        ((ThemeIcon) view.findViewById(R$id.summary_icon)).setFixedColor(tertiary);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_1)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_2)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_3)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_4)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_6)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_7)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_8)).setFixedColor(bg);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.entry_9)).setFixedColor(bg);
        ((ThemeIcon) view.findViewById(R$id.entry_close_icon)).setFixedColor(tertiary);
    }

    // 根据显示尺寸值更新外观
    public static float applyLayoutSizes(View rootView, String pref, String usage, boolean useMicro) {
        // All sizes are dp converted to pixels. These defaults hold for any size setting not
        // matched below, and that default branch also sets the content font to 16 and the usage
        // text to 8.
        int outerSize = ViewUtils2.toPixels(1, 40.0f);
        int innerSize = ViewUtils2.toPixels(1, 80.0f);
        int containerMargin = ViewUtils2.toPixels(1, 6.0f);
        int detailMargin = ViewUtils2.toPixels(1, 3.0f);
        int outerRadius = ViewUtils2.toPixels(1, 18.0f);
        int innerRadius = ViewUtils2.toPixels(1, 14.0f);
        // These two starting values are overwritten by most branches: the 18 content size remains
        // only for x_large, and the 12 usage size only for xx_large.
        float contentFontSize = 18.0f;
        float defaultUsageSize = 12.0f;
        String sizePref = AppSettings.getFloatingSize(pref);
        switch (sizePref) {
            case "floating_size_small":
                outerSize = ViewUtils2.toPixels(1, 36.0f);
                innerSize = ViewUtils2.toPixels(1, 72.0f);
                containerMargin = ViewUtils2.toPixels(1, 5.0f);
                outerRadius = ViewUtils2.toPixels(1, 16.0f);
                innerRadius = ViewUtils2.toPixels(1, 12.0f);
                contentFontSize = 14.0f;
                defaultUsageSize = 8.0f;
                break;
            // Large and x_large share the 20 and 16 dp radii and the default 6 and 3 dp margins,
            // but differ in outer size, inner size, content font and usage text size.
            case "floating_size_large":
                outerSize = ViewUtils2.toPixels(1, 44.0f);
                innerSize = ViewUtils2.toPixels(1, 88.0f);
                outerRadius = ViewUtils2.toPixels(1, 20.0f);
                innerRadius = ViewUtils2.toPixels(1, 16.0f);
                contentFontSize = 17.0f;
                defaultUsageSize = 9.0f;
                break;
            case "floating_size_x_large":
                outerSize = ViewUtils2.toPixels(1, 48.0f);
                innerSize = ViewUtils2.toPixels(1, 96.0f);
                outerRadius = ViewUtils2.toPixels(1, 20.0f);
                innerRadius = ViewUtils2.toPixels(1, 16.0f);
                defaultUsageSize = 10.0f;
                break;
            case "floating_size_xx_large":
                outerSize = ViewUtils2.toPixels(1, 60.0f);
                innerSize = ViewUtils2.toPixels(1, 120.0f);
                detailMargin = ViewUtils2.toPixels(1, 4.0f);
                outerRadius = ViewUtils2.toPixels(1, 24.0f);
                innerRadius = ViewUtils2.toPixels(1, 20.0f);
                contentFontSize = 22.0f;
                break;
            default:
                contentFontSize = 16.0f;
                defaultUsageSize = 8.0f;
                break;
        }
        // usage_icon is optional; when present it is made visible (0 is View.VISIBLE) and given
        // the usage label at the chosen size in sp (unit 2).
        ThemeTextView usageIcon = (ThemeTextView) rootView.findViewById(R$id.usage_icon);
        if (usageIcon != null) {
            usageIcon.setVisibility(0);
            usageIcon.setText(usage);
            usageIcon.setTextSize(2, defaultUsageSize);
        }
        // A summary view, when present, takes the outer size and inner_background is left unsized;
        // otherwise inner_background becomes an outerSize square, 40 dp by default.
        View summary = rootView.findViewById(R$id.summary);
        if (summary != null) {
            summary.getLayoutParams().width = outerSize;
            summary.getLayoutParams().height = outerSize;
        } else {
            View innerBg = rootView.findViewById(R$id.inner_background);
            if (innerBg != null) {
                innerBg.getLayoutParams().width = outerSize;
                innerBg.getLayoutParams().height = outerSize;
            }
        }
        // The detail panel is resized only in micro mode, to twice the outer size wide by the
        // outer size high, 80 by 40 dp by default.
        if (useMicro) {
            View detail = rootView.findViewById(R$id.detail);
            if (detail != null) {
                detail.getLayoutParams().width = innerSize;
                detail.getLayoutParams().height = outerSize;
            }
        }
        // setTextSize with a bare float is in sp; the content's left margin reuses
        // containerMargin, and the cast requires content to sit inside a RelativeLayout.
        ThemeTextView content = (ThemeTextView) rootView.findViewById(R$id.content);
        if (content != null) {
            content.setTextSize(contentFontSize);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            ((RelativeLayout.LayoutParams) params).leftMargin = containerMargin;
        }
        // The degree and percent unit icons become squares as wide as containerMargin (6 dp by
        // default, 5 dp for small), offset from the top or bottom by detailMargin.
        ThemeIcon unitDegree = (ThemeIcon) rootView.findViewById(R$id.unit_degree);
        if (unitDegree != null) {
            unitDegree.getLayoutParams().width = containerMargin;
            unitDegree.getLayoutParams().height = containerMargin;
            ViewGroup.LayoutParams params2 = unitDegree.getLayoutParams();
            ((RelativeLayout.LayoutParams) params2).topMargin = detailMargin;
        }
        ThemeIcon unitPercent = (ThemeIcon) rootView.findViewById(R$id.unit_percent);
        if (unitPercent != null) {
            unitPercent.getLayoutParams().width = containerMargin;
            unitPercent.getLayoutParams().height = containerMargin;
            ViewGroup.LayoutParams params3 = unitPercent.getLayoutParams();
            ((RelativeLayout.LayoutParams) params3).bottomMargin = detailMargin;
        }
        // Shape 0 makes the inner background a circle, with radius half its side, and gives the
        // outer background a radius 4 dp larger: at the default 40 dp that is 20 and 24 dp. Any
        // other shape uses the fixed 14 and 18 dp radii, or 12 and 16 dp for small.
        boolean isArc = AppSettings.getFloatingShape(pref) == 0;
        int actualRadius = isArc ? outerSize / 2 : innerRadius;
        int actualBackgroundRadius = isArc ? MathUtils.roundToInt(TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics())) + actualRadius : outerRadius;
        ThemeRectRelativeLayout outerBg = (ThemeRectRelativeLayout) rootView.findViewById(R$id.outer_background);
        if (outerBg != null) {
            outerBg.setRadius(actualBackgroundRadius);
        }
        ThemeRectRelativeLayout innerBg = (ThemeRectRelativeLayout) rootView.findViewById(R$id.inner_background);
        if (innerBg != null) {
            innerBg.setRadius(actualRadius);
        }
        // Returns the content font size in sp that the current size setting selected.
        return contentFontSize;
    }

    // 更新 App Widget 视图
    public static void updateWidget(Context context, RemoteViews views, int appWidgetId) {
        // Any exception thrown by the widget update is caught and discarded, so the caller
        // receives no sign of failure.
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views);
        } catch (Exception e) {
        }
    }

    // 根据文本长度调整字号
    public static void setAdaptiveText(TextView textView, String text, Float forceFontSize) {
        // Unit 1 is dp. A forced size always wins; otherwise the size changes only when the text
        // crosses the 3-character mark compared with the text shown now: 99 then 100 switches to
        // 16 dp, 100 then 99 back to 18 dp, and 100 then 250 keeps the current size.
        if (forceFontSize != null) {
            textView.setTextSize(1, forceFontSize);
        } else if (text.length() >= 3 && textView.getText().length() < 3) {
            textView.setTextSize(1, 16.0f);
        } else if (text.length() < 3 && textView.getText().length() >= 3) {
            textView.setTextSize(1, 18.0f);
        }
        textView.setText(text);
    }

    // 以动画展开或收起悬浮窗
    public static void animateFloatingSize(View containerView, String pref, boolean isCollapsed) {
        // The call does nothing while sAnimating is true; this method only sets the flag and never
        // clears it.
        if (sAnimating) {
            return;
        }
        sAnimating = true;
        int startSize = 0;
        int endSize = 0;
        String sizePref = AppSettings.getFloatingSize(pref);
        // Target extent in dp for each size setting: 72 by default and for unknown values, 60 for
        // small, 80 for large, 96 for x_large and 120 for xx_large.
        float contentFontSize = 72.0f;
        switch (sizePref) {
            case "floating_size_small":
                contentFontSize = 60.0f;
                break;
            case "floating_size_large":
                contentFontSize = 80.0f;
                break;
            case "floating_size_x_large":
                contentFontSize = 96.0f;
                break;
            case "floating_size_xx_large":
                contentFontSize = 120.0f;
                break;
        }
        int targetSize = ViewUtils2.toPixels(1, contentFontSize);
        // A collapsed window animates from 0 up to the target and an expanded one from the target
        // down to 0; at the default setting that is 0 to 72 dp or 72 dp to 0, over 400 ms.
        if (isCollapsed) {
            endSize = targetSize;
        } else {
            startSize = targetSize;
        }
        ValueAnimator animator = ValueAnimator.ofInt(startSize, endSize);
        // Each animated int value goes to a FloatingSizeUpdater for the container, and the end
        // listener receives the same isCollapsed flag.
        animator.addUpdateListener(new FloatingSizeUpdater(containerView, 0));
        animator.setDuration(400L);
        animator.addListener(new FloatingSizeListener(containerView, isCollapsed));
        animator.start();
    }

    // 隐藏曲线的点、坐标轴和次曲线
    public static void styleCurveView(MathCurveView curveView) {
        curveView.setShowDots(false);
        curveView.setShowAxis(false);
        curveView.setShowSecondary(false);
        curveView.setShadowAlpha(0.25f);
    }

    public static Bitmap createViewBitmap(View view, int widthSpec, int heightSpec) {
        // As in the icon helpers, both sides are floored at 1 px, and the view is measured and
        // laid out at w by h so that it has a size before it draws into the bitmap.
        int w = Math.max(widthSpec, 1);
        int h = Math.max(heightSpec, 1);
        view.measure(w, h);
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap((int) (w * 1.0f), (int) (h * 1.0f), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1.0f, 1.0f);
        view.draw(canvas);
        return bitmap;
    }
}
