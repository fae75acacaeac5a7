/*
 * An ImageView that shows a drawable resource recolored with one color, taken from the src_image
 * and src_color XML attributes or passed to setImageColor. Tinting decodes the resource and draws
 * it through a lighting color filter into a new ARGB_8888 bitmap, using one lazily built Paint.
 * The resulting drawable is cached by color. A failed decode or bitmap allocation leaves the
 * current image unchanged.
 */
package com.caldazo.avengers.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.ImageView;

import com.example.hawkeye.R;

public class ThemeButton extends ImageView {

    private Paint paint;
    /**
     * Keyed by color only, so there is one entry per color, and a hit also has to match the
     * resource id.
     */
    private SparseArray<CacheEntry> bitmapCache = new SparseArray<>();

    private class CacheEntry {

        CacheEntry(int resourceId, int color, BitmapDrawable drawable) {
            this.resourceId = resourceId;
            this.color      = color;
            this.drawable   = drawable;
        }


        int resourceId;

        int color;

        BitmapDrawable drawable;
    }


    public ThemeButton(Context context) {
        this(context, null);
    }

    public ThemeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获得自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ThemeButton);
        int resourceId = array.getResourceId(R.styleable.ThemeButton_src_image, 0);
        // Falls back to the framework's white color when src_color is absent.
        int color = array.getColor(R.styleable.ThemeButton_src_color,
                ContextCompat.getColor(context, com.caldazo.marvel_framework.R.color.white_no_transparency));
        array.recycle();

        // 设置图标
        if (resourceId != 0) {
            // A resource id of 0 means src_image was not set, so no image is applied here.
            setImageColor(resourceId, color);
        }
    }

    // 解码图片资源
    private Bitmap decodeResource(Resources resources, int resourceId) {
        Bitmap bitmap = null;
        try {
            // Any Throwable, including OutOfMemoryError, is swallowed and leaves the result null.
            bitmap = BitmapFactory.decodeResource(resources, resourceId);
        } catch (Throwable e) {
            // Do nothing
        }
        return bitmap;
    }

    // 给图标染色
    private Bitmap createTintedBitmap(int resourceId, int color) {
        Bitmap sourceBitmap = decodeResource(getResources(), resourceId);
        if (sourceBitmap == null || sourceBitmap.getWidth() <= 0 || sourceBitmap.getHeight() <= 0) {
            // Can't load the bitmap
            return null;
        } else {
            Bitmap targetBitmap = null;
            try {
                targetBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(targetBitmap);
                // The filter multiplies each RGB channel by the color's channel divided by 255 and
                // adds nothing. For example, 0xFF808080 turns a white pixel into mid gray.
                LightingColorFilter filter = new LightingColorFilter(color, 0);
                // Reuses the shared paint, so this filter and alpha remain set on it after the
                // call.
                Paint paint = getPaint();
                paint.setColorFilter(filter);
                // The paint alpha then scales the opacity by the color's alpha.
                paint.setAlpha(Color.alpha(color));

                canvas.drawBitmap(sourceBitmap, 0, 0, paint);
            } catch (Throwable e) {
                // Do nothing
            }
            // Can be a partly drawn bitmap if drawing threw after the allocation succeeded.
            return targetBitmap;
        }
    }

    public Paint getPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
        }
        return paint;
    }

    // 给图标染色实现，按颜色缓存
    public void setImageColor(int resourceId, int color) {
        CacheEntry cacheEntry = bitmapCache.get(color);
        if (cacheEntry != null && cacheEntry.resourceId == resourceId) {
            setImageDrawable(cacheEntry.drawable);
            return;
        }

        Bitmap targetBitmap = createTintedBitmap(resourceId, color);
        if (targetBitmap != null) {
            BitmapDrawable targetDrawable = new BitmapDrawable(getResources(), targetBitmap);
            setImageDrawable(targetDrawable);
            // Replaces any earlier entry for this color, even one holding a different resource.
            bitmapCache.put(color, new CacheEntry(resourceId, color, targetDrawable));
        }

    }

}
