/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds an integer
 * kind and a target object, and onClick switches on the kind, casts the target to the type that
 * kind expects and performs one action: finishing an activity, opening another screen, hiding a
 * popup or sheet, or recording a choice. The cast happens only when the view is clicked, so a
 * target that does not match its kind fails at click time, not at construction. The theme and
 * dark-mode kinds work through static state in AppConfig, DisplayConfig and PrefsHolder, and
 * several kinds do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.caldazo.avengers.MarvelApp;
import com.caldazo.avengers.app.AppActivity;
import com.caldazo.avengers.floating.FloatingActivity;
import com.caldazo.avengers.floating.activity.FloatingCrosshairActivity;
import com.caldazo.avengers.floating.activity.FloatingDetailActivity;
import com.caldazo.avengers.game.GameBoostActivity;
import com.caldazo.avengers.popup.PopSort;
import com.caldazo.avengers.sensor.SensorActivity;
import com.caldazo.avengers.setting.SettingActivity;
import com.caldazo.hawkeye.HomeFragment;
import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.dialog.DialogTimeInput;
import com.caldazo.walkr.growth.GrowthAppActivity;
import com.caldazo.walkr.notification.NotificationBatteryActivity;
import com.caldazo.walkr.popup.PopBase;
import com.caldazo.walkr.sheet.SheetBase;
import com.caldazo.walkr.sheet.SheetColorPicker;
import com.caldazo.walkr.view.ColorPickerView;
import com.caldazo.walkr.view.RadioView;
import com.caldazo.walkr.view.RippleAnimation;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared click listener; {@code type} selects the action performed on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

	/**
	 * Kind code read by onClick; values 0 to 28 have their own cases, and any other value,
	 * negative ones included, takes the default branch, which expects a SheetColorPicker target.
	 */
	public final int type;
	/**
	 * Object the chosen case acts on; its runtime type must match what that case casts to, or the
	 * click throws ClassCastException.
	 */
	public final Object target;

	public ClickDispatcher(final int type, final Object target) {
		this.type = type;
		this.target = target;
	}

	/**
	 * Fixes the kind at 28 and keeps only the color view as target; the sheet argument is not
	 * stored.
	 */
	public ClickDispatcher(final SheetColorPicker sheetColorPicker, final ColorPickerView colorPickerView) {
		type = 28;
		target = colorPickerView;
	}

	@Override
	public final void onClick(View view) {
		int kind = type;
		Object subject = target;
		switch (kind) {
			case 0: {
				AppActivity appActivity = (AppActivity) subject;
				int unused = AppActivity.initialTab;
				appActivity.finish();
			}
			return;

			case 1: {
				ItemBinder view_ = (ItemBinder) subject;
				// The sort popup is built for the host activity and shown anchored at the clicked
				// view.
				new PopSort((BaseActivity) view_.getHost().getActivityHost()).show(view_.getHost().getActivityHost(), view);
			}
			return;

			case 2: {
				CheckListBinder CHECK = (CheckListBinder) subject;
				// Each checkbox id maps to a percent value; an id not in this list leaves
				// selectedValue at its previous value, and the root view is still refreshed with
				// it.
				if (view.getId() == R$id.check_10) {
					CHECK.selectedValue = 10;
				} else if (view.getId() == R$id.check_20) {
					CHECK.selectedValue = 20;
				} else if (view.getId() == R$id.check_30) {
					CHECK.selectedValue = 30;
				} else if (view.getId() == R$id.check_40) {
					CHECK.selectedValue = 40;
				} else if (view.getId() == R$id.check_50) {
					CHECK.selectedValue = 50;
				} else if (view.getId() == R$id.check_60) {
					CHECK.selectedValue = 60;
				} else if (view.getId() == R$id.check_70) {
					CHECK.selectedValue = 70;
				} else if (view.getId() == R$id.check_80) {
					CHECK.selectedValue = 80;
				}
				int percent = CHECK.selectedValue;
				View rootView = view.getRootView();
				// For example, a tap on check_30 stores 30 and passes 30 here to update the
				// brightness checks under the root view.
				CheckListBinder.updateBrightChecks(rootView, percent);
			}
			return;

			case 3: {
				CheckListBinder CHECK = (CheckListBinder) subject;
				// Ids named in seconds or minutes map to a count of seconds, so check_5min stores
				// 5 × 60 = 300; an unmatched id keeps the earlier value.
				if (view.getId() == R$id.check_15s) {
					CHECK.selectedValue = 15;
				} else if (view.getId() == R$id.check_30s) {
					CHECK.selectedValue = 30;
				} else if (view.getId() == R$id.check_1min) {
					CHECK.selectedValue = 60;
				} else if (view.getId() == R$id.check_5min) {
					CHECK.selectedValue = 300;
				} else if (view.getId() == R$id.check_10min) {
					CHECK.selectedValue = 600;
				} else if (view.getId() == R$id.check_15min) {
					CHECK.selectedValue = 900;
				} else if (view.getId() == R$id.check_20min) {
					CHECK.selectedValue = 1200;
				} else if (view.getId() == R$id.check_30min) {
					CHECK.selectedValue = 1800;
				}
				int v = CHECK.selectedValue;
				View rootView = view.getRootView();
				CheckListBinder.updateTimeoutChecks(rootView, v);
			}
			return;

			// 4, 8 and 20 were the bodies of the click listeners of copies of material library end icon
			// delegates (clear text, dropdown menu, password toggle); nothing in the app builds these kinds.
			case 4:
				return;

			case 5: {
				ItemBinder view_ = (ItemBinder) subject;
				MarvelApp app = MarvelApp.instance;
				// Launches with the host's own context, so no task flags are added.
				view_.getHost().getContext().startActivity(new Intent(view_.getHost().getContext(), FloatingCrosshairActivity.class));
			}
			return;

			case 6: {
				((Callable2) subject).get();
			}
			return;

			case 7: {
				DialogTimeInput dialogTimeInput = (DialogTimeInput) subject;
				String hourStr = dialogTimeInput.getHourInput().getString();
				String minuteStr = dialogTimeInput.getMinuteInput().getString();
				// The hour field is checked first, and a bad hour stops the case before the minute
				// field is looked at, so only one field shakes for a format error.
				if (hourStr.length() > 0) {
					try {
						Integer.parseInt(hourStr);
					} catch (Exception e) {
						View hourEdit = dialogTimeInput.getHourInput();
						hourEdit.startAnimation(AnimationUtils.loadAnimation(hourEdit.getContext(), R.anim.shake));
						return;
					}
				}
				// For example, hour "12" and minute "ab" pass the hour check, then shake only the
				// minute field and return.
				if (minuteStr.length() > 0) {
					try {
						Integer.parseInt(minuteStr);
					} catch (Exception e) {
						View minuteEdit = dialogTimeInput.getMinuteInput();
						minuteEdit.startAnimation(AnimationUtils.loadAnimation(minuteEdit.getContext(), R.anim.shake));
						return;
					}
				}
				// Empty text is accepted by the checks above, so this branch catches the case
				// where both fields are blank and shakes them both.
				if (hourStr.length() == 0 && minuteStr.length() == 0) {
					View hourEdit = dialogTimeInput.getHourInput();
					hourEdit.startAnimation(AnimationUtils.loadAnimation(hourEdit.getContext(), R.anim.shake));
					View minuteEdit = dialogTimeInput.getMinuteInput();
					minuteEdit.startAnimation(AnimationUtils.loadAnimation(minuteEdit.getContext(), R.anim.shake));
				}
			}
			return;

			case 8:
				return;

			case 9: {
				FloatingActivity floatingActivity = (FloatingActivity) subject;
				floatingActivity.finish();
			}
			return;

			case 10: {
				FloatingDetailActivity floatingDetailActivity = (FloatingDetailActivity) subject;
				int unused = FloatingDetailActivity.defaultOption;
				floatingDetailActivity.startActivity(new Intent(floatingDetailActivity, NotificationBatteryActivity.class));
			}
			return;

			case 11: {
				ItemViewHolder view_ = (ItemViewHolder) subject;
				Intent intent = new Intent(view_.getHost().getContext(), FloatingDetailActivity.class);
				// The bound item must be a FloatingModel; it travels to the detail screen under
				// the "floating_model" extra key.
				FloatingModel model = (FloatingModel) view_.bean;
				intent.putExtra("floating_model", model);
				MarvelApp app = MarvelApp.instance;
				view_.getHost().getContext().startActivity(intent);
			}
			return;

			case 12: {
				ItemBinder view_ = (ItemBinder) subject;
				view_.getHost().getContext().startActivity(new Intent(view_.getHost().getContext(), NotificationBatteryActivity.class));
			}
			return;

			case 13: {
				GameBoostActivity gameBoostActivity = (GameBoostActivity) subject;
				int unused = GameBoostActivity.DEFAULT_STATE;
				// getLaunchIntentForPackage returns null when the package has no launchable
				// activity, so the game is started only when one exists; the boost screen finishes
				// in both cases.
				Intent launchIntent = gameBoostActivity.getPackageManager().getLaunchIntentForPackage(gameBoostActivity.packageName);
				if (launchIntent != null) {
					gameBoostActivity.startActivity(launchIntent);
				}
				gameBoostActivity.finish();
			}
			return;

			case 14: {
				GrowthAppActivity growthAppActivity = (GrowthAppActivity) subject;
				// Starts the exit animation with argument 0 rather than calling finish directly.
				growthAppActivity.startExitAnimation(0);
			}
			return;

			case 15: {
				ItemBinder view_ = (ItemBinder) subject;
				((GrowthAppActivity) view_.getHost().getActivityHost()).startExitAnimation(0);
			}
			return;

			case 16: {
				HomeFragment homeFragment = (HomeFragment) subject;
				Intent intent = new Intent(view.getContext(), SettingActivity.class);
				// A fragment that is not attached throws IllegalStateException here.
				homeFragment.startActivity(intent);
			}
			return;

			// 17 and 18 were the bodies of listeners inside the material library (a button group's
			// overflow menu, a date picker's button), which material 1.4.0 keeps to itself; nothing
			// in the app builds these kinds.
			case 17:
			case 18:
				return;

			case 19: {
				NotificationBatteryActivity notificationBatteryActivity = (NotificationBatteryActivity) subject;
				int unused = NotificationBatteryActivity.DEFAULT_INDEX;
				// Any failure to open the battery optimization settings, such as no activity
				// handling that action, is swallowed so the screen still finishes.
				try {
					Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					notificationBatteryActivity.startActivity(intent);
				} catch (Exception e) {
				}
				notificationBatteryActivity.finish();
			}
			return;

			case 20:
				return;

			case 21: {
				PopBase popBase = (PopBase) subject;
				int unused = PopBase.DEFAULT_STATE;
				popBase.hide();
			}
			return;

			case 22: {
				SensorActivity sensorActivity = (SensorActivity) subject;
				int unused = SensorActivity.DEFAULT_VALUE;
				sensorActivity.finish();
			}
			return;

			case 23: {
				DelayedPostHost delayedPostHost = (DelayedPostHost) subject;
				// When the host state is ready and DisplayConfig.stateFlow holds false, the
				// callback runs instead and the mode is left unchanged.
				if (delayedPostHost.getState().ready) {
					if (!DisplayConfig.stateFlow.getValue()) {
						Callable2 callable = delayedPostHost.callback;
						if (callable != null) {
							callable.get();
						}
						return;
					}
				}
				int unusedFlag = RippleAnimation.DEFAULT_FLAG;
				// Ripple from the clicked view lasting 800 ms before the mode switch is applied.
				RippleAnimation ripple = RippleAnimation.create(view);
				ripple.duration = 800;
				ripple.start();
				int vid = view.getId();
				// Day maps to (false, false), night to (true, false) and system to (true, true);
				// an unmatched id sets no mode but still checks the radio and refreshes.
				if (vid == R$id.day_radio) {
					DisplayConfig.setMode(false, false);
				} else if (vid == R$id.night_radio) {
					DisplayConfig.setMode(true, false);
				} else if (vid == R$id.system_radio) {
					DisplayConfig.setMode(true, true);
				}
				SingleChoiceGroup radioGroupController = delayedPostHost.radioGroup;
				// radioGroup must be assigned before a click reaches here; when it is null,
				// StringUtils.throwUninitialized is called with the name darkRadioGroup.
				if (radioGroupController == null) {
					StringUtils.throwUninitialized("darkRadioGroup");
					throw null;
				}
				// The clicked view must be a RadioView for this cast to succeed.
				radioGroupController.check((RadioView) view);
				CopyOnWriteArrayList listeners = AppConfig.listeners;
				AppConfig.refresh();
			}
			return;

			case 24: {
				ViewHolderBinder viewHolderBinder = (ViewHolderBinder) subject;
				Context context = viewHolderBinder.getHost().getContext();
				try {
					// Failures to open the page, such as no app able to handle a VIEW intent, are
					// swallowed.
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://developer-site.example/"));
					context.startActivity(intent);
				} catch (Exception e) {
				}
			}
			return;

			case 25: {
				ItemViewHolder view_ = (ItemViewHolder) subject;
				AxisProvider axisProvider = view_.getBean().axisProvider;
				// Items without an axis provider ignore the click.
				if (axisProvider != null) {
					axisProvider.setData(view_.getItemView());
				}
			}
			return;

			case 26: {
				ThemePickListener themeChangeListener = (ThemePickListener) subject;
				int vid = view.getId();
				String themeKey;
				// Each theme button id maps to a preference key; any other id falls back to
				// theme_green.
				if (vid == R$id.theme_green) {
					themeKey = "theme_green";
				} else if (vid == R$id.theme_blue) {
					themeKey = "theme_blue";
				} else if (vid == R$id.theme_yellow) {
					themeKey = "theme_yellow";
				} else if (vid == R$id.theme_purple) {
					themeKey = "theme_purple";
				} else if (vid == R$id.theme_red) {
					themeKey = "theme_red";
				} else if (vid == R$id.theme_orange) {
					themeKey = "theme_orange";
				} else {
					themeKey = "theme_green";
				}
				CopyOnWriteArrayList listeners = AppConfig.listeners;
				// Clicking the theme already in use does nothing at all, with no ripple, no write
				// and no listener call.
				if (!themeKey.equals(AppConfig.currentTheme)) {
					int unusedFlag = RippleAnimation.DEFAULT_FLAG;
					RippleAnimation ripple = RippleAnimation.create(view);
					ripple.duration = 800;
					ripple.start();
					SharedPreferences prefs = PrefsHolder.prefs;
					// The choice is saved under KEY_THEME only when the shared preferences holder
					// has been set; refresh and the listener call still run without it.
					if (prefs != null) {
						PrefsWriter.putString(prefs, "KEY_THEME", themeKey);
					}
					AppConfig.refresh();
					// The listener is told of the new key after AppConfig has been refreshed.
					themeChangeListener.onThemeChanged(themeKey);
				}
			}
			return;

			case 27: {
				SheetBase sheetBase = (SheetBase) subject;
				int unused = SheetBase.DEFAULT_FLAG;
				// Hides the bottom sheet that owns this listener.
				sheetBase.hide();
			}
			return;

			case 28: {
				ColorPickerView colorPickerView = (ColorPickerView) subject;
				int unused = SheetColorPicker.DEFAULT_FLAG3;
				colorPickerView.getSelectedColor();
				throw null;
			}

			default: {
				// Reached for every kind outside 0 to 28; the target has to be a SheetColorPicker,
				// which is hidden.
				SheetColorPicker sheetColorPicker = (SheetColorPicker) subject;
				int unused = SheetColorPicker.DEFAULT_FLAG3;
				sheetColorPicker.hide();
			}
			return;
		}
	}
}
