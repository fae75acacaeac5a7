/*
 * A click handler for one colour option in a colour popup. It checks the matching theme option,
 * reports that colour's key string to the popup's colour listener, and then dismisses the popup.
 * Indexes 0 to 4 select yellow, purple, black, white and green. Any other index selects blue.
 */
package unnamed;

import android.view.View;

import com.caldazo.avengers.popup.PopColor;

public final class PopColorClickListener implements View.OnClickListener {

  public final PopColor popColor;

  public final int index;

  public PopColorClickListener(PopColor popColor, int index) {
    this.index = index;
    this.popColor = popColor;
  }

  @Override
  public void onClick(View view) {
    switch (index) {
      case 0:
        int i = PopColor.DEFAULT_STATE;
        popColor.getThemeYellow().setCheck(true);
        // The listener is called before dismiss, so it runs while the popup is still showing and
        // after the option has been checked.
        popColor.colorListener.onColorSelected("color_yellow");
        popColor.dismiss();
        break;
      case 1:
        i = PopColor.DEFAULT_STATE;
        popColor.getThemePurple().setCheck(true);
        popColor.colorListener.onColorSelected("color_purple");
        popColor.dismiss();
        break;
      case 2:
        i = PopColor.DEFAULT_STATE;
        popColor.getThemeBlack().setCheck(true);
        popColor.colorListener.onColorSelected("color_black");
        popColor.dismiss();
        break;
      case 3:
        i = PopColor.DEFAULT_STATE;
        popColor.getThemeWhite().setCheck(true);
        popColor.colorListener.onColorSelected("color_white");
        popColor.dismiss();
        break;
      case 4:
        i = PopColor.DEFAULT_STATE;
        popColor.getThemeGreen().setCheck(true);
        popColor.colorListener.onColorSelected("color_green");
        popColor.dismiss();
        break;
      // This branch handles index 5 and also any out-of-range value, including negative ones, so
      // those select blue.
      default:
        i = PopColor.DEFAULT_STATE;
        popColor.getThemeBlue().setCheck(true);
        popColor.colorListener.onColorSelected("color_blue");
        popColor.dismiss();
        break;
    }
  }
}
