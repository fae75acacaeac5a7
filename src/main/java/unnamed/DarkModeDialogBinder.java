/*
 * Drives a dark mode dialog in two stages with one class. The mode 0 instance builds a
 * DialogCustom whose layout binder is a fresh mode 1 instance sharing the same owner. Through that
 * owner the dialog's three radios reach the owner's click dispatcher and radio group.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.dialog.DialogBase;
import com.caldazo.walkr.dialog.DialogCustom;
import com.caldazo.walkr.view.RadioView;

import java.util.ArrayList;

/**
 * Mode 0 handles a view by opening the dark mode dialog. Any other mode binds that dialog's
 * inflated layout. Both return Unit.INSTANCE.
 */
public final class DarkModeDialogBinder implements AxisProvider {

    public final DelayedPostHost owner;

    public final int mode;

    public DarkModeDialogBinder(DelayedPostHost owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                View view = (View) value;
                // getClass() here only forces a NullPointerException for a null view; the view is
                // not otherwise used in this branch.
                view.getClass();

                DialogBase customDialog = new DialogCustom(R$layout.dialog_dark_mode, false, false, new DarkModeDialogBinder(owner, 1));
                // A DelayedAction2 with code 6 over the owner is run when the dialog is dismissed.
                customDialog.dismissListener = new DelayedAction2(6, owner);
                customDialog.showDialog(owner.getDialogDelegate().createView());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                View view = (View) value;
                view.getClass();

                final RadioView dayRadio = view.findViewById(R$id.day_radio);
                final RadioView nightRadio = view.findViewById(R$id.night_radio);
                final RadioView systemRadio = view.findViewById(R$id.system_radio);

                dayRadio.setOnClickListener(owner.clickDispatcher);
                nightRadio.setOnClickListener(owner.clickDispatcher);
                systemRadio.setOnClickListener(owner.clickDispatcher);
                
                // Each bind replaces owner.radioGroup with a fresh SingleChoiceGroup holding only
                // this dialog's three radios, so a reopened dialog does not share a group with an
                // earlier one.
                owner.radioGroup = new SingleChoiceGroup();
                owner.radioGroup.add(dayRadio);
                owner.radioGroup.add(nightRadio);
                owner.radioGroup.add(systemRadio);

                // The follow-system option is hidden on API 28 (P) and below and shown on newer
                // releases.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    view.findViewById(R$id.system_container).setVisibility(View.GONE);
                } else {
                    view.findViewById(R$id.system_container).setVisibility(View.VISIBLE);
                }

                // The stored KEY_NIGHT_MODE_BY_SYSTEM flag wins, then DisplayConfig.darkMode()
                // picks night, otherwise day; a null prefs holder falls through to the dark mode
                // check.
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null && prefs.getBoolean("KEY_NIGHT_MODE_BY_SYSTEM", false)) {
                    owner.radioGroup.check(systemRadio);
                } else if (DisplayConfig.darkMode()) {
                    owner.radioGroup.check(nightRadio);
                } else {
                    owner.radioGroup.check(dayRadio);
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
