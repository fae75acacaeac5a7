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

/**
 * The KIND constants are shared instances that differ only in kind.
 */
public class ImageHelper implements ContextKey, MenuPresenterCallback, InsetsListener, ResultFactory, ActionModeHost {

    public static final ImageHelper KIND_1 = new ImageHelper(1);
    public static final ImageHelper KIND_2 = new ImageHelper(2);
    public static final ImageHelper KIND_3 = new ImageHelper(3);
    public static final ImageHelper KIND_4 = new ImageHelper(4);
    public static final ImageHelper KIND_5 = new ImageHelper(5);
    public static final ImageHelper KIND_6 = new ImageHelper(6);
    public static final ImageHelper KIND_7 = new ImageHelper(7);
    public final int kind;

    private final void emptyHookOne() {}

    private final void emptyHookTwo() {}

    @Override
    public Closeable2 create(StoreParams storeParams) {
        return new LazyStore((Context) storeParams.context, (String) storeParams.name, (Config) storeParams.config, storeParams.secure, storeParams.persistent);
    }

    public float getFactor(float f) {
        return 1.0f;
    }

    public boolean isDecorated() {
        // True only for CurvedEdgeShape instances.
        return this instanceof CurvedEdgeShape;
    }

    public ImageHelper(int kind) {
        this.kind = kind;
    }

    public ImageHelper(int kind, Object ignored) {
        this.kind = kind;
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

    public void setOffset(float length, float center, float interpolation, PathBuilder pathBuilder) {
        pathBuilder.lineTo(length, 0.0f);
    }

    /**
     * Insets are added to the stored padding rather than replacing it. In RTL (layout direction
     * 1), start takes the right inset and end takes the left.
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

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is GET_SIGNATURES. An unknown package throws NameNotFoundException.
        return packageManager.getPackageInfo(str, 64).signatures;
    }
}
