/*
 * Combines bitmap helpers for home screen widgets with small fixed implementations of several
 * callback interfaces. Static methods draw a rounded color fill, a themed icon, a text label or
 * any view into a new ARGB_8888 bitmap. They also push RemoteViews and read size options through
 * AppWidgetManager. Instance methods supply defaults: inert menu callbacks, a unit factor, a
 * straight edge, inset padding and a LazyStore factory.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.RemoteViews;

import com.caldazo.walkr.theme.ThemeIcon;
import com.google.android.material.navigation.NavigationBarView;

import java.util.concurrent.CopyOnWriteArrayList;

public class ImageHelper implements ContextKey, MenuPresenterCallback, InsetsListener, ResultFactory, ActionModeHost {

    /**
     * Shared instances numbered 1 to 7; no method in this class reads kind, so within it they
     * behave alike.
     */
    public static final ImageHelper KIND_1 = new ImageHelper(1);
    public static final ImageHelper KIND_2 = new ImageHelper(2);
    public static final ImageHelper KIND_3 = new ImageHelper(3);
    public static final ImageHelper KIND_4 = new ImageHelper(4);
    public static final ImageHelper KIND_5 = new ImageHelper(5);
    public static final ImageHelper KIND_6 = new ImageHelper(6);
    public static final ImageHelper KIND_7 = new ImageHelper(7);
    public final int kind;

    /**
     * Sizes are truncated to int and raised to at least 10, e.g. 4.7 by 30.2 gives 10 by 30; the
     * rounded clip leaves the corners transparent.
     */
    public static Bitmap createRoundedBitmap(float width, float height, float radius, int color) {
        int bitmapWidth = Math.max((int) width, 10);
        int bitmapHeight = Math.max((int) height, 10);
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Path path = new Path();
        path.addRoundRect(new RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        canvas.drawColor(color);
        return bitmap;
    }

    /**
     * Sizes below 1 become 1 and go straight to measure(), which reads them as MeasureSpec values,
     * so a small pixel count carries mode UNSPECIFIED; layout() then fixes the bounds.
     */
    public static Bitmap createIconBitmap(Context context, int iconResId, int width, int height) {
        int maxWidth = Math.max(width, 1);
        int maxHeight = Math.max(height, 1);
        ThemeIcon themeIcon = new ThemeIcon(context);
        themeIcon.setColorMode(5);
        themeIcon.setImageResId(iconResId);
        themeIcon.measure(maxWidth, maxHeight);
        themeIcon.layout(0, 0, maxWidth, maxHeight);
        Bitmap bitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
        themeIcon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Same steps as createIconBitmap, but the icon is painted in one fixed color instead of color
     * mode 5.
     */
    public static Bitmap createTintedIconBitmap(Context context, int iconResId, int color, int width, int height) {
        context.getClass();
        int maxWidth = Math.max(width, 1);
        int maxHeight = Math.max(height, 1);
        ThemeIcon themeIcon = new ThemeIcon(context);
        themeIcon.setFixedColor(color);
        themeIcon.setImageResId(iconResId);
        themeIcon.measure(maxWidth, maxHeight);
        themeIcon.layout(0, 0, maxWidth, maxHeight);
        Bitmap bitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
        themeIcon.draw(new Canvas(bitmap));
        return bitmap;
    }

    private final void emptyHookOne() {}

    private final void emptyHookTwo() {}

    public static Bitmap createTextBitmap(Context context, String str, int textSize, int color, boolean useCustomFont) {
        context.getClass();
        str.getClass();
        // Height is textSize times 1.15 truncated, at least 1, e.g. size 10 gives 11; width adds 2
        // dp to the measured text bounds.
        int height = Math.max((int) (textSize * 1.15d), 1);
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setTextSize(textSize);
        Typeface typeface;
        // The bold default typeface is used only when neither the argument nor
        // AppConfig.customFontEnabled asks for the bundled marvel font.
        if (!useCustomFont && !AppConfig.customFontEnabled) {
            typeface = Typeface.defaultFromStyle(1);
        } else {
            CopyOnWriteArrayList fontList = AppConfig.fontList;
            typeface = AppConfig.loadTypeface("fonts/marvel.ttf");
        }
        paint.setTypeface(typeface);
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int width = rect.width();
        Bitmap bitmap = Bitmap.createBitmap(Numbers.roundToInt(TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics())) + width, height, Bitmap.Config.ARGB_8888);
        // The baseline sits at 0.9 of textSize, e.g. y 9 for size 10, leaving the rest of the
        // height below it.
        new Canvas(bitmap).drawText(str, 0.0f, (float) (textSize * 0.9d), paint);
        return bitmap;
    }

    /**
     * Builds the store by casting the context, name and config fields of StoreParams and passing
     * its two flags as they are.
     */
    @Override
    public Closeable2 create(StoreParams storeParams) {
        return new LazyStore((Context) storeParams.context, (String) storeParams.name, (Config) storeParams.config, storeParams.secure, storeParams.persistent);
    }

    /**
     * Defaults: the factor is always 1, and only a CurvedEdgeShape instance reports itself
     * decorated.
     */
    public float getFactor(float f) {
        return 1.0f;
    }

    public boolean isDecorated() {
        return this instanceof CurvedEdgeShape;
    }

    public ImageHelper(int kind) {
        this.kind = kind;
    }

    public ImageHelper(int kind, Object ignored) {
        this.kind = kind;
    }

    /**
     * Any exception from the update is caught, so a failing widget update leaves the caller
     * unaffected.
     */
    public static void updateWidget(Context context, RemoteViews remoteViews, int widgetId) {
        context.getClass();
        try {
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews);
        } catch (Exception ignored) {
        }
    }

    /**
     * As with the icon helpers, raw sizes of at least 1 are measured and laid out; the 1.0 scales
     * keep the bitmap at exactly that size.
     */
    public static Bitmap createViewBitmap(View view, int width, int height) {
        int maxWidth = Math.max(width, 1);
        int maxHeight = Math.max(height, 1);
        view.measure(maxWidth, maxHeight);
        view.layout(0, 0, maxWidth, maxHeight);
        Bitmap bitmap = Bitmap.createBitmap((int) (maxWidth * 1.0f), (int) (maxHeight * 1.0f), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1.0f, 1.0f);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onCloseMenu(MenuModel menuModel, boolean allMenusAreClosing) {
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        int i = NavigationBarView.f;
        return false;
    }

    @Override
    public void onMenuChanged(MenuModel menuModel) {
    }

    /**
     * A missing option reads as 0 before ViewUtils2.applyUnit is applied with unit 1.
     */
    public static int getWidgetMinHeight(Context context, int widgetId) {
        context.getClass();
        return ViewUtils2.applyUnit(1, AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId).getInt("appWidgetMinHeight", 0));
    }

    public static int getWidgetMinWidth(Context context, int widgetId) {
        context.getClass();
        return ViewUtils2.applyUnit(1, AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId).getInt("appWidgetMinWidth", 0));
    }

    /**
     * Default edge: a straight segment to (length, 0), ignoring center and interpolation.
     */
    public void setOffset(float length, float center, float interpolation, PathBuilder pathBuilder) {
        pathBuilder.lineTo(length, 0.0f);
    }

    /**
     * Adds the insets to the stored padding instead of replacing it; in right-to-left layout
     * (direction 1) the right inset goes to start. E.g. start 8 with left inset 24 in LTR gives
     * 32. Insets are returned unconsumed.
     */
    @Override
    public WindowInsetsInfo onApplyInsets(View view, WindowInsetsInfo insets, InsetsPadding insetsPadding) {
        int bottom = insetsPadding.bottom;
        insetsPadding.bottom = insets.getBottom() + bottom;
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = insets.getLeft();
        int right = insets.getRight();
        insetsPadding.start += isRtl ? right : left;
        insetsPadding.end += isRtl ? left : right;
        view.setPaddingRelative(insetsPadding.start, insetsPadding.top, insetsPadding.end, insetsPadding.bottom);
        return insets;
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menuModel) {
        return false;
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES; an unknown package throws NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
