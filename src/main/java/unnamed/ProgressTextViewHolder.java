/*
 * Wraps an AppCompatTextView in a j6 holder, keeps it in a public field, and forwards
 * setTextSize's unit and size through it.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class ProgressTextViewHolder extends j6 {
    public final AppCompatTextView textView;

    public ProgressTextViewHolder(final AppCompatTextView view) {
        super(view);
        textView = view;
    }

    @Override
    public final void setTextSize(int unit, float size) {
        AppCompatTextView.g(this.textView, unit, size);
    }
}
