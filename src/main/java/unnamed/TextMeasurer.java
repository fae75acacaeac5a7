/*
 * Measures one text label with its own anti-aliased TextPaint, caching width and ascent until the
 * text is marked dirty again. attach installs a FontApplier into the paint and marks the cache
 * dirty. The owning view is held only weakly and is refreshed after each change of applier.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMeasurer {

    public final TextPaint paint;
    public final TextMeasureCallback callback;
    public WeakReference owner;
    public FontApplier state;
    public float textWidth;
    public float lineHeight;
    public boolean textDirty;
    public TextMeasurer(StatefulView view) {
        this.paint = new TextPaint(1);
        this.callback = new TextMeasureCallback(1, this);
        this.textDirty = true;
        this.owner = new WeakReference(null);
        this.owner = new WeakReference(view);
    }

    /**
     * The cache is not keyed on the label: after one measure, a different label returns the old
     * width until textDirty is set again, as attach does.
     */
    public final float getWidth(String label) {
        if (textDirty) {
            measure(label);
        }
        return textWidth;
    }

    public final void measure(String label) {
        this.textWidth = label == null ? 0.0F : this.paint.measureText((CharSequence)label, 0, label.length());
        // lineHeight is the absolute font ascent; a null label gives zero for both values.
        this.lineHeight = label == null ? 0.0F : Math.abs(this.paint.getFontMetrics().ascent);
        this.textDirty = false;
    }

    public final void attach(FontApplier state, Context context) {
        // Re-attaching the same applier does nothing; a null applier is stored without touching
        // the paint, but the view is still refreshed.
        if (this.state != state) {
            this.state = state;
            WeakReference viewRef = this.owner;
            if (state != null) {
               state.updateMeasureState(context, this.paint, this.callback);
                StatefulView view  = (StatefulView)viewRef.get();
                if (view != null) {
                    this.paint.drawableState = view.getState();
                }

               state.updateDrawState(context, this.paint, this.callback);
                this.textDirty = true;
            }

            StatefulView view  = (StatefulView)viewRef.get();
            if (view != null) {
                view.refresh();
                view.onStateChange(view.getState());
            }
        }

    }

}
