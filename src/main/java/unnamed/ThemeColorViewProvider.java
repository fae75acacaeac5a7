/*
 * Finds one of the theme-color check views inside the given popup, chosen by the constructor
 * index, each time get is called.
 */
package unnamed;

import android.view.View;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.view.RoundCheckView;

public final class ThemeColorViewProvider implements Callable2 {
   /**
    * 0 to 4 map to purple, red, green, blue and yellow; every other value, including negatives,
    * returns the orange view.
    */
   public final int index;
   public final PopThemeColor popup;

   public ThemeColorViewProvider(PopThemeColor popup, int index) {
      this.index = index;
      this.popup = popup;
   }

   @Override
   public final Object get() {
      int index = this.index;
      // The search runs on the popup view, so only its descendants are found, and the cast fails
      // if an id belongs to a different view type.
      View popup = this.popup;
      switch(index) {
      case 0: {
         int state = PopThemeColor.DEFAULT_STATE3;
         return (RoundCheckView)popup.findViewById(R$id.theme_purple);
      }
      case 1: {
         int state = PopThemeColor.DEFAULT_STATE3;
         return (RoundCheckView)popup.findViewById(R$id.theme_red);
      }
      case 2: {
         int state = PopThemeColor.DEFAULT_STATE3;
         return (RoundCheckView)popup.findViewById(R$id.theme_green);
      }
      case 3: {
         int state = PopThemeColor.DEFAULT_STATE3;
         return (RoundCheckView)popup.findViewById(R$id.theme_blue);
      }
      case 4: {
         int state = PopThemeColor.DEFAULT_STATE3;
         return (RoundCheckView)popup.findViewById(R$id.theme_yellow);
      }
      default: {
         int state = PopThemeColor.DEFAULT_STATE3;
         return (RoundCheckView)popup.findViewById(R$id.theme_orange);
      }
      }
   }
}
