/*
 * Keeps a ColorRegistry's background color in step with the parent ViewGroup's background. On each
 * configuration change it reads the parent's current color and, when that differs from the stored
 * one, records it and walks the registry's buckets from last to first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {
    public final ColorRegistry registry;
    public final ViewGroup parent;

    public BackgroundColorView(ColorRegistry registry, Context context, ViewGroup parent) {
        super(context);
        this.registry = registry;
        this.parent = parent;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        ColorRegistry colorRegistry = this.registry;
        ArrayList buckets = colorRegistry.buckets;
        Drawable background = parent.getBackground();
        // Only a ColorDrawable has a single color to read, so any other background, or none at
        // all, counts as 0.
        int argb = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        // An unchanged color skips both the update and the bucket walk.
        if (colorRegistry.backgroundColor != argb) {
            colorRegistry.backgroundColor = argb;
            for (int itemPosition = buckets.size() - 1; -1 < itemPosition; itemPosition--) {
                ArrayList items = ((ItemBucket) buckets.get(itemPosition)).items;
                int adapterPosition = items.size() - 1;
                if (adapterPosition >= 0) {
                    throw ViewUtils2.indexOutOfBounds(items, adapterPosition);
                }
            }
        }
    }
}
