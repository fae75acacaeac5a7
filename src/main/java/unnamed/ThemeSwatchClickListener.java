/*
 * Each swatch gets its own listener, holding the shared PopThemeColor and that swatch's index. For
 * indexes 0 to 4 the value passed to colorListener equals the index, so a consumer can read it as
 * the swatch position. Every tap ends the same way, with the popup asked to hide after a delay.
 */
package unnamed;

import android.view.View;

import com.caldazo.walkr.popup.PopThemeColor;

/**
 * Click listener for one swatch in PopThemeColor. The index picks the swatch to check and the
 * value reported.
 */
public final class ThemeSwatchClickListener implements View.OnClickListener {
	public final int index;
	public final PopThemeColor popup;

	/**
	 * The arguments come popup first, then index, the reverse of the field order.
	 */
	public ThemeSwatchClickListener(PopThemeColor popup, int index) {
		this.index = index;
		this.popup = popup;
	}

	@Override
	public final void onClick(View view) {
		int i = index;
		PopThemeColor popupThemeColor = popup;
		// Indexes 0 to 4 are green, blue, yellow, orange and purple, and any other index is red,
		// reporting 5. Each path checks its swatch before notifying, then hides the popup after a
		// delay.
		switch (i) {
			case 0: {
				int unused = PopThemeColor.DEFAULT_STATE3;
				popupThemeColor.getThemeGreen().setCheck(true);
				popupThemeColor.colorListener.accept(0);
				popupThemeColor.hideDelayed();
				return;
			}
			case 1: {
				int unused = PopThemeColor.DEFAULT_STATE3;
				popupThemeColor.getThemeBlue().setCheck(true);
				popupThemeColor.colorListener.accept(1);
				popupThemeColor.hideDelayed();
				return;
			}
			case 2: {
				int unused = PopThemeColor.DEFAULT_STATE3;
				popupThemeColor.getThemeYellow().setCheck(true);
				popupThemeColor.colorListener.accept(2);
				popupThemeColor.hideDelayed();
				return;
			}
			case 3: {
				int unused = PopThemeColor.DEFAULT_STATE3;
				popupThemeColor.getThemeOrange().setCheck(true);
				popupThemeColor.colorListener.accept(3);
				popupThemeColor.hideDelayed();
				return;
			}
			case 4: {
				int unused = PopThemeColor.DEFAULT_STATE3;
				popupThemeColor.getThemePurple().setCheck(true);
				popupThemeColor.colorListener.accept(4);
				popupThemeColor.hideDelayed();
				return;
			}
			// Negative indexes and those above 4 also land here, so they too check red and report
			// 5; for example, index 7 reports 5.
			default: {
				int unused = PopThemeColor.DEFAULT_STATE3;
				popupThemeColor.getThemeRed().setCheck(true);
				popupThemeColor.colorListener.accept(5);
				popupThemeColor.hideDelayed();
				return;
			}
		}
	}
}
