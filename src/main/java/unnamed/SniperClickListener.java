/*
 * Handles taps on buttons that change overlay settings, with index choosing the action. Indexes 0
 * to 3 step a stored percentage by 10 within a range. They send the new value to CrosshairOverlay
 * as a fraction of 1, save it in SharedPreferences and show it in a TextView under view. Every
 * other index toggles a floating panel through FloatingStyler, depending on whether view is gone.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;

public final class SniperClickListener implements View.OnClickListener {
	/**
	 * 0 and 1 raise and lower scale, 2 and 3 raise and lower alpha, and 4 to 7 or any other value
	 * pick a floating key.
	 */
	public final int index;
	public final View view;

	public SniperClickListener(View view, int index) {
		this.index = index;
		this.view = view;
	}

	public SniperClickListener(View view, NamedViewFactory namedViewFactory, int index) {
		this.index = index;
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		switch (index) {
			case 0: {
				SharedPreferences prefs = PrefsHolder.prefs;
				// The value falls back to 200 while preferences are not available.
				int size = 200;
				if (prefs != null) {
					size = prefs.getInt("key_sniper_scale", 200);
				}
				if (size < 300) {
					// The value is capped at 300, e.g. 295 becomes 300 and the overlay gets 3.0; a
					// stored value of 300 or more leaves everything unchanged.
					int min = Math.min(size + 10, 300);
					CrosshairOverlay.setSniperScale(((float) min) / 100f);
					SharedPreferences editPrefs = PrefsHolder.prefs;
					if (editPrefs != null) {
						// The overlay and the label update even when prefs is null, and then the
						// new value is simply not saved.
						editPrefs.edit().putInt("key_sniper_scale", min).apply();
					}
					((TextView) view.findViewById(R$id.size_value)).setText(min + "%");
				}
				return;
			}
			case 1: {
				SharedPreferences prefs = PrefsHolder.prefs;
				int size = 200;
				if (prefs != null) {
					size = prefs.getInt("key_sniper_scale", 200);
				}
				if (size > 50) {
					// The value floors at 50, e.g. 55 becomes 50 and the overlay gets 0.5; 50 or
					// less does nothing.
					int max = Math.max(size - 10, 50);
					CrosshairOverlay.setSniperScale(((float) max) / 100f);
					SharedPreferences editPrefs = PrefsHolder.prefs;
					if (editPrefs != null) {
						editPrefs.edit().putInt("key_sniper_scale", max).apply();
					}
					((TextView) view.findViewById(R$id.size_value)).setText(max + "%");
				}
				return;
			}
			case 2: {
				SharedPreferences prefs = PrefsHolder.prefs;
				int size = 85;
				if (prefs != null) {
					size = prefs.getInt("key_sniper_alpha", 85);
				}
				if (size < 100) {
					// Alpha defaults to 85 and is capped at 100, e.g. 95 becomes 100, a fraction
					// of 1.0.
					int min = Math.min(size + 10, 100);
					CrosshairOverlay.setSniperAlpha(((float) min) / 100f);
					SharedPreferences editPrefs = PrefsHolder.prefs;
					if (editPrefs != null) {
						editPrefs.edit().putInt("key_sniper_alpha", min).apply();
					}
					((TextView) view.findViewById(R$id.alpha_value)).setText(min + "%");
				}
				return;
			}
			case 3: {
				SharedPreferences prefs = PrefsHolder.prefs;
				int size = 85;
				if (prefs != null) {
					size = prefs.getInt("key_sniper_alpha", 85);
				}
				if (size > 30) {
					// Alpha floors at 30, e.g. 35 becomes 30, a fraction of 0.3.
					int max = Math.max(size - 10, 30);
					CrosshairOverlay.setSniperAlpha(((float) max) / 100f);
					SharedPreferences editPrefs = PrefsHolder.prefs;
					if (editPrefs != null) {
						editPrefs.edit().putInt("key_sniper_alpha", max).apply();
					}
					((TextView) view.findViewById(R$id.alpha_value)).setText(max + "%");
				}
				return;
			}
			case 4: {
				// Visibility 8 is View.GONE, so the flag is true while the panel is hidden.
				FloatingStyler.animateFloatingSize(view, "key_floating_cpu_usage_arc", view.getVisibility() == 8);
				return;
			}
			case 5: {
				FloatingStyler.animateFloatingSize(view, "key_floating_cpu_temp", view.getVisibility() == 8);
				return;
			}
			case 6: {
				FloatingStyler.animateFloatingSize(view, "key_floating_cpu_usage", view.getVisibility() == 8);
				return;
			}
			case 7: {
				FloatingStyler.animateFloatingSize(view, "key_floating_ram_usage_arc", view.getVisibility() == 8);
				return;
			}
			default: {
				FloatingStyler.animateFloatingSize(view, "key_floating_ram_usage", view.getVisibility() == 8);
				return;
			}
		}
	}
}
