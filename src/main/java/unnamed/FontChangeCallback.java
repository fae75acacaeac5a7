/*
 * Relays font retrieval results to a FontApplier and a listener. On success it creates a typeface
 * in the applier's style, stores it, marks the applier dirty and forwards it. On failure it marks
 * the applier dirty and forwards the error code.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontChangeCallback extends PrefsHolder {
   public final FontApplier target;
   public final MathUtils listener;

   public FontChangeCallback(FontApplier target, MathUtils listener) {
      super(0);
      this.target = target;
      this.listener = listener;
   }

   @Override
   public final void onFontRetrieved(Typeface typeface) {
      FontApplier applier = this.target;
      Typeface styled = Typeface.create(typeface, applier.style);
      applier.typeface = styled;
      applier.dirty = true;
      this.listener.applyTypeface(styled, false);
   }

   @Override
   public final void onFontRetrievalFailed(int errorCode) {
      this.target.dirty = true;
      this.listener.onFailed(errorCode);
   }
}
