/*
 * One callback class for several UI actions. The kind fixed at construction selects which branch
 * invoke runs, and that branch casts target and extra, the captured objects, to its own types. The
 * invoke argument carries the picked value or the clicked view. Branches save a setting to
 * PrefsHolder.prefs when those preferences exist, update the affected view or floating window,
 * launch an activity, or cancel a pending clock action. Each returns Unit. Pairing a kind with
 * objects of other types fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.caldazo.avengers.floating.activity.FloatingDetailActivity;
import com.caldazo.avengers.floating.view.FlipClockView;
import com.caldazo.avengers.popup.PopColor;
import com.caldazo.avengers.setting.SettingActivity;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.common.UpgradeActivity;
import com.caldazo.walkr.dialog.DialogMessage;
import com.caldazo.walkr.popup.PopThemeColor;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.HashMap;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchCallback implements AxisProvider {
   /**
    * Selects the branch in invoke: kinds 0 to 7 have their own cases, and any other value runs the
    * widget theme color branch.
    */
   public final int kind;
   public final Object target;
   public final Object extra;

   public DispatchCallback(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object extra = this.extra;
      Object target = this.target;
      switch (kind) {
         case 0:
            {
               FlipClockView clock = (FlipClockView)target;
               FlipEndAction action = (FlipEndAction)extra;
               Throwable error = (Throwable)value;
               // Cancels the pending flip end action on the clock's handler, so it does not run.
               clock.handler.removeCallbacks(action);
               return result;
            }
         case 1:
            {
               BaseFloatingSettingsPage page = (BaseFloatingSettingsPage)target;
               ThemeRectRelativeLayout layout = (ThemeRectRelativeLayout)extra;
               String color = (String)value;
               // getClass() throws NullPointerException on a null color before anything is saved.
               color.getClass();
               CoroutineScope scope = AppSettings.scope;
               String prefKey = page.prefKey;
               // The color is stored under the page key plus "_color", so key "clock" saves
               // "clock_color".
               String key = prefKey.concat("_color");
               SharedPreferences prefs = PrefsHolder.prefs;
               if (prefs != null) {
                  PrefsWriter.putString(prefs, key, color);
               }

               // The floating window for this key is restyled, and the swatch shows the chosen
               // color.
               FloatingStyler.applyFloatingByKey(prefKey);
               int defaultIndex = PopColor.DEFAULT_INDEX;
               layout.setFixedColor(AppUtils.colorFromName(color));
               return result;
            }
         case 2:
            {
               FloatingDetailActivity activity = (FloatingDetailActivity)target;
               ThemeRectRelativeLayout layout = (ThemeRectRelativeLayout)extra;
               String color = (String)value;
               int option = FloatingDetailActivity.defaultOption;
               color.getClass();
               CoroutineScope scope = AppSettings.scope;
               // Same steps as kind 1, with the key taken from the activity's floating item.
               String key = activity.getFloatingItem().key.concat("_color");
               SharedPreferences prefs = PrefsHolder.prefs;
               if (prefs != null) {
                  PrefsWriter.putString(prefs, key, color);
               }

               FloatingStyler.applyFloatingByKey(activity.getFloatingItem().key);
               int defaultIndex = PopColor.DEFAULT_INDEX;
               layout.setFixedColor(AppUtils.colorFromName(color));
               return result;
            }
         case 3:
            {
               TextView view = (TextView)target;
               ClockHost fragment = (ClockHost)extra;
               boolean enabled = (Boolean)value;
               CoroutineScope scope = AppSettings.scope;
               SharedPreferences prefs = PrefsHolder.prefs;
               if (prefs != null) {
                  // Saving is skipped when preferences are not initialized, but the label and the
                  // window still update.
                  PrefsWriter.putBoolean(prefs, "key_timer_flip", enabled);
               }

               view.setText((CharSequence) (
                  enabled
                     ? fragment.getHost().getString(R$string.floating_clock_style_flip)
                     : fragment.getHost().getString(R$string.floating_clock_style_digital))
               );
               HashMap windows = FloatingWindowManager.windows;
               // A shown timer window is removed and shown again, so it is rebuilt with the new
               // clock style. A hidden one is left alone.
               if (FloatingWindowManager.isShown(FloatingTimerItem.class)) {
                  FloatingWindowManager.remove(FloatingTimerItem.class);
                  FloatingWindowManager.show(fragment.getHost().getContext(), FloatingTimerItem.class);
               }

               return result;
            }
         case 4:
            {
               View view = (View)target;
               Context context = (SettingActivity)extra;
               // Rates of 500, 1000, 2000 and 5000 ms each get their own label. Any other value
               // shows the 2 s label.
               long refreshRate = (Long)value;
               int option = SettingActivity.DEFAULT_VALUE;
               CoroutineScope scope = AppSettings.scope;
               SharedPreferences prefs = PrefsHolder.prefs;
               if (prefs != null) {
                  SharedPreferences.Editor editor = prefs.edit();
                  editor.putLong("key_refresh_rate", refreshRate);
                  // apply writes asynchronously, so the label update below does not wait for the
                  // disk.
                  editor.apply();
               }

               ((ThemeTextView)view.findViewById(R$id.item_content))
                  .setText(
                     refreshRate == 500L
                        ? context.getString(R$string.refresh_rate_0_5s)
                        : (
                           refreshRate == 1000L
                              ? context.getString(R$string.refresh_rate_1s)
                              : (
                                 refreshRate == 2000L
                                    ? context.getString(R$string.refresh_rate_2s)
                                    : (
                                       refreshRate == 5000L
                                          ? context.getString(R$string.refresh_rate_5s)
                                          : context.getString(R$string.refresh_rate_2s)
                                    )
                              )
                        )
                  );
               return result;
            }
         case 5:
            {
               DialogHost fragment = (DialogHost)target;
               ItemConfig item = (ItemConfig)extra;
               ((View)value).getClass();
               // The clicked view is only null-checked. item.data must be a non-null String
               // holding the URL.
               Context context = fragment.getHost().getContext();
               Object url = item.data;
               url.getClass();
               String urlString = (String)url;

               // Any exception from starting the activity, such as no app handling the URL, is
               // swallowed, so the click then does nothing.
               try {
                  context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlString)));
               } catch (Exception ignored) {
               }

               return result;
            }
         case 6:
            {
               ShareAppBean app = (ShareAppBean)target;
               DialogHost fragment = (DialogHost)extra;
               ((View)value).getClass();
               // The shared text is the title, the content and a store listing link for the
               // package, one per line.
               String playUrl = "https://play.google.com/store/apps/details?id=".concat(app.packageName);
               String title = app.title;
               String content = app.content;
               String text = new StringBuilder(title).append("\n").append(content).append("\n").append(playUrl).toString();
               Context context = fragment.getHost().getActivity();
               Intent intent = new Intent("android.intent.action.SEND");
               intent.setType("text/plain");
               intent.putExtra("android.intent.extra.TEXT", text);
               intent.setFlags(268435456);
               // Shown through a chooser titled with the share string.
               context.startActivity(Intent.createChooser(intent, context.getString(R$string.share)));
               return result;
            }
         case 7:
            {
               ItemConfig item = (ItemConfig)target;
               DialogHost fragment = (DialogHost)extra;
               ((View)value).getClass();
               Object model = item.data;
               // An UpgradeModel opens UpgradeActivity with the model as the "upgrade_model"
               // extra. A String shows a message dialog instead. Any other data does nothing.
               if (model instanceof UpgradeModel) {
                  Intent intent = new Intent(fragment.getHost().getContext(), UpgradeActivity.class);
                  model.getClass();
                  intent.putExtra("upgrade_model", (UpgradeModel)model);
                  fragment.getHost().getContext().startActivity(intent);
               } else if (model instanceof String) {
                  String tip = fragment.getHost().getString(R$string.setting_upgrade_tip);
                  Object custom = item.customTip;
                  // customTip is the dialog text only when it is a String; otherwise the default
                  // upgrade tip is shown.
                  String messageText = custom instanceof String ? (String)custom : tip;
                  DialogMessage message = new DialogMessage(5, messageText);
                  // The listener is given the fragment, the item and the dialog itself.
                  message.messageListener = new UpgradeTipListener(14, fragment, item, message);
                  message.showDialog(fragment.getHost().getActivity());
               }

               return result;
            }
         default:
            {
               WidgetConfigActivity widget = (WidgetConfigActivity)target;
               ThemeRectRelativeLayout layout = (ThemeRectRelativeLayout)extra;
               int intValue = (Integer)value;
               int option = WidgetConfigActivity.DEFAULT_OPTION;
               // The key combines the "widget_theme_color_" prefix with the widget id, so each
               // widget id has its own entry.
               String key = ViewUtils2.concat("widget_theme_color_", widget.appWidgetId);
               SharedPreferences prefs = PrefsHolder.prefs;
               if (prefs != null) {
                  PrefsWriter.putInt(prefs, key, intValue);
               }

               int defaultState = PopThemeColor.DEFAULT_STATE3;
               // The swatch takes the theme color for the stored value, and the preview is redrawn
               // afterwards.
               layout.setFixedColor(MathUtils.getThemeColor(intValue));
               widget.updatePreview();
               return result;
            }
      }
   }
}
