/*
 * Full-screen overlay view that holds the inflated crosshair layout. Its window parameters are
 * built in the constructor, so the view can be added through the window manager as an overlay that
 * takes no touch or focus. The sniper icon inside is fetched lazily, on the first request.
 * getLayoutParams is overridden to return these window parameters.
 */
package com.caldazo.avengers.crosshair;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeIcon;

import unnamed.LazyView;
import unnamed.WindowApiHelper;

public final class FloatingCrosshairView
extends FrameLayout {
    public static final int INITIAL_STATE = 0;
    public final LazyView sniperHolder;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;

    public FloatingCrosshairView(Context context) {
        this(context, null);
    }

    public FloatingCrosshairView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FloatingCrosshairView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        // The sniper icon is looked up lazily; findViewById returns null when the id is not in the layout.
        this.sniperHolder = new LazyView(() -> (ThemeIcon) findViewById(R$id.sniper));
        // The cast holds because "window" is Context.WINDOW_SERVICE.
        Object systemService = context.getSystemService("window");
        this.windowManager = (WindowManager)systemService;
        LayoutInflater.from(context).inflate(R$layout.float_crosshair, this, true);
        this.layoutParams = new WindowManager.LayoutParams();
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        // -1 is MATCH_PARENT in both directions, so the overlay spans the whole window area.
        layoutParams.width = -1;
        layoutParams.height = -1;
        // API 26 and up require TYPE_APPLICATION_OVERLAY (2038) for overlays; older versions use
        // TYPE_SYSTEM_ALERT (2003).
        if (Build.VERSION.SDK_INT >= 26) {
            layoutParams.type = 2038;
        } else {
            layoutParams.type = 2003;
        }
        // The bits 0x80000318 are draw system bar backgrounds, layout no limits, layout in screen,
        // not touchable and not focusable, so the overlay can extend past screen edges without
        // taking input.
        layoutParams.flags = -2147482856;
        // The display cutout mode is applied only from API 28 up to, but not including, API 35.
        if (Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT < 35) {
            WindowApiHelper.applyDisplayCutoutMode(layoutParams);
        }
        // -3 is PixelFormat.TRANSLUCENT, and 8388659 is Gravity.TOP | START, which anchors the
        // overlay at the top-left corner.
        layoutParams.format = -3;
        layoutParams.gravity = 8388659;
        layoutParams.flags |= 0x10;
    }

    /**
     * Overrides View's method so it always returns the window parameters built in the constructor,
     * not parent-layout parameters.
     */
    @Override
    public WindowManager.LayoutParams getLayoutParams() {
        return this.layoutParams;
    }

    public final ThemeIcon getSniper() {
        Object object = this.sniperHolder.getValue();
        return (ThemeIcon)object;
    }
}
