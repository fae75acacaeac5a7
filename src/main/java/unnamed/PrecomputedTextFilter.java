/*
 * Filter that accepts only PrecomputedText sequences; the mode is passed unchanged to
 * ProfileInstallerOps.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextFilter extends ProfileInstallerOps {
   public PrecomputedTextFilter(int mode) {
      super(mode);
   }

   @Override
   public final boolean filter(CharSequence sequence) {
      boolean result;
      // Because of instanceof, a null sequence yields false.
      if (sequence instanceof PrecomputedText) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
