/*
 * One click listener for many unrelated buttons. The index chosen at construction picks the
 * branch, and target, which is null under the one-argument constructor, is the object that branch
 * casts. A branch starts an activity from the clicked view's context, acts on the static
 * CrosshairOverlay.controlView panel, writes a preference, or closes a sheet or screen. Index 0
 * serves two roles, told apart only by whether target is null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.caldazo.avengers.game.GameAddActivity;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.growth.GrowthAppActivity;
import com.caldazo.walkr.notification.NotificationBatteryActivity;
import com.caldazo.walkr.notification.NotificationDailyActivity;
import com.caldazo.walkr.sheet.SheetBase;
import com.caldazo.walkr.widget.WidgetGuideActivity;

import com.caldazo.walkr.view.FloatingView;

/**
 * Click handlers picked by index. 0: a tap on SwipeBaseActivity's mask, outside the sheet, closes
 * the screen. 1: the close button of the crosshair control panel (CrosshairOverlay) closes the panel.
 * 0 with no target: a switch of the custom save mode card (ModeCardBinder 0) saves its MODE_CUSTOM_*
 * value. 7: the daily notification row (ItemBinder 23) opens NotificationDailyActivity. 11: the
 * more-apps button of the about card (ViewHolderBinder 2) opens GrowthAppActivity.
 * 5: the crosshair screen's footer (FloatingCrosshairActivity) opens the battery optimisation tip,
 * as the footer of the other floating screens does (ClickDispatcher 10). 6: the crosshair screen's
 * position adjuster shows the crosshair control panel (CrosshairOverlay.controlView). 14: a tap on
 * the game list's add row (ViewHolderBinder 4) opens GameAddActivity. 15: a tap on the title row
 * of the widget preview list (ViewHolderBinder 5) opens WidgetGuideActivity. 21: the close button
 * of the Meow sheet (SettingMeowBasePresenter.SheetMeow) hides the sheet.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    /**
     * May be null; only the branches that cast it need it.
     */
    public final Object target;

    public IndexedClickListener(int index) {
        // Leaves target null, which sends index 0 to the preference switches.
        this(index, null);
    }

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // With a target, index 0 is the mask tap. Without one, the clicked view must be a
                // CompoundButton.
                if (target != null) {
                    ((SwipeBaseActivity) target).animateExit(0);
                    return;
                }
                // The volume switch shows sound on; the setting stores mute.
                boolean checked = ((CompoundButton) view).isChecked();
                SharedPreferences prefs = PrefsHolder.prefs;
                // A switch with any other id writes nothing.
                int id = view.getId();
                if (id == R$id.wifi_switch) {
                    PrefsWriter.putBoolean(prefs, "MODE_CUSTOM_WIFI", checked);
                } else if (id == R$id.bluetooth_switch) {
                    PrefsWriter.putBoolean(prefs, "MODE_CUSTOM_BLUETOOTH", checked);
                } else if (id == R$id.haptic_switch) {
                    PrefsWriter.putBoolean(prefs, "MODE_CUSTOM_HAPTIC", checked);
                } else if (id == R$id.volume_switch) {
                    // Turning the volume switch on writes MODE_CUSTOM_MUTE as false.
                    PrefsWriter.putBoolean(prefs, "MODE_CUSTOM_MUTE", !checked);
                }
                return;
            }
            case 21:
                ((SheetBase) target).hide();
                return;
            case 7: {
                Context context = view.getContext();
                context.startActivity(new Intent(context, NotificationDailyActivity.class));
                return;
            }
            case 11: {
                Context context = view.getContext();
                context.startActivity(new Intent(context, GrowthAppActivity.class));
                return;
            }
            case 5: {
                Context context = view.getContext();
                context.startActivity(new Intent(context, NotificationBatteryActivity.class));
                return;
            }
            case 6: {
                // The static panel must be set before this click; a null panel goes to
                // throwUninitialized with the field's name.
                FloatingView panel = CrosshairOverlay.controlView;
                if (panel == null) {
                    StringUtils.throwUninitialized("floatingCtrlView");
                    throw null;
                }
                panel.show();
                return;
            }
            case 14: {
                Context context = view.getContext();
                context.startActivity(new Intent(context, GameAddActivity.class));
                return;
            }
            case 15: {
                Context context = view.getContext();
                context.startActivity(new Intent(context, WidgetGuideActivity.class));
                return;
            }
            case 1: {
                FloatingView panel = CrosshairOverlay.controlView;
                if (panel == null) {
                    StringUtils.throwUninitialized("floatingCtrlView");
                    throw null;
                }
                // Removes the panel's window when attached; a failure is printed, as in FloatingView.show.
                try {
                    // Only an attached panel is removed, because WindowManager.removeView fails
                    // for a view that is not in a window.
                    if (panel.getParent() != null) {
                        panel.windowManager.removeView(panel);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // Like index 0 with a target, any unlisted index treats target as a
                // SwipeBaseActivity and slides it out.
                SwipeBaseActivity activity = (SwipeBaseActivity) target;
                activity.animateExit(0);
                return;
            }
        }
    }
}
