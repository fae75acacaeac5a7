/*
 * Collects StaticLayout parameters, with defaults set in the constructor, and produces the layout
 * in build. Single-line text is first ellipsized to the width, end is clamped to the possibly
 * shorter text, and single-line RTL text is aligned opposite. A set callback must be a
 * TextInputHolder, whose TextInputLayout supplies the break strategy.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class StaticLayoutBuilder {
   public Layout.Alignment alignment;
   public StaticLayoutCallback callback;
   public TextUtils.TruncateAt ellipsize;
   public int end;
   public int hyphenationFrequency;
   public boolean includePad;
   public boolean isRtl;
   public int maxLines;
   public final TextPaint paint;
   public float spacingAdd;
   public float spacingMult;
   public CharSequence text;
   public final int width;

   public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
      this.text = text;
      this.paint = paint;
      this.width = width;
      // By default the whole text is laid out; build may lower end later but never raises it.
      this.end = text.length();
      this.alignment = Layout.Alignment.ALIGN_NORMAL;
      this.maxLines = Integer.MAX_VALUE;
      this.spacingAdd = 0.0F;
      this.spacingMult = 1.0F;
      this.hyphenationFrequency = 1;
      this.includePad = true;
      this.ellipsize = null;
   }

   public final StaticLayout build() {
      if (this.text == null) {
         this.text = "";
      }

      // A negative width is clamped to 0 before it reaches ellipsize and the builder.
      int visibleWidth = Math.max(0, this.width);
      CharSequence text = this.text;
      if (this.maxLines == 1) {
         text = TextUtils.ellipsize(text, this.paint, (float)visibleWidth, this.ellipsize);
      }

      // Ellipsizing can shorten the text, for example from 40 chars to 12; clamping keeps end at
      // 12, inside the text the builder receives.
      this.end = Math.min(text.length(), this.end);
      if (this.isRtl && this.maxLines == 1) {
         this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
      }

      StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, this.end, this.paint, visibleWidth);
      builder.setAlignment(this.alignment);
      builder.setIncludePad(this.includePad);
      TextDirectionHeuristic direction;
      if (this.isRtl) {
         direction = TextDirectionHeuristics.RTL;
      } else {
         direction = TextDirectionHeuristics.LTR;
      }

      builder.setTextDirection(direction);
      TextUtils.TruncateAt ellipsize = this.ellipsize;
      if (ellipsize != null) {
         builder.setEllipsize(ellipsize);
      }

      builder.setMaxLines(this.maxLines);
      // Line spacing is set only when it differs from the default of 0 added and ×1.0.
      if (this.spacingAdd != 0.0F || this.spacingMult != 1.0F) {
         builder.setLineSpacing(this.spacingAdd, this.spacingMult);
      }

      // Hyphenation only matters when lines can wrap, so it is skipped for a single line.
      if (this.maxLines > 1) {
         builder.setHyphenationFrequency(this.hyphenationFrequency);
      }

      StaticLayoutCallback callback = this.callback;
      if (callback != null) {
         // Any other StaticLayoutCallback implementation makes this cast throw ClassCastException.
         TextInputLayout inputLayout = (TextInputLayout) ((TextInputHolder)callback).inputLayout;
         int ignored = TextInputLayout.E0;
         builder.setBreakStrategy(inputLayout.v.getBreakStrategy());
      }

      StaticLayout layout = builder.build();
      return layout;
   }
}
