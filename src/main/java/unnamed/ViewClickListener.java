/*
 * The two-argument constructor serves every kind except 28, and each case casts target to the type
 * it expects, so a kind paired with the wrong target throws ClassCastException on click. Any kind
 * not listed, not only 27, falls to the default and hides target as a SheetBase. Case 7 only
 * validates and gives feedback through shake; it never dismisses the dialog or passes the values
 * on.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.dialog.DialogBase;
import com.caldazo.walkr.dialog.DialogTimeInput;
import com.caldazo.walkr.popup.PopBase;
import com.caldazo.walkr.sheet.SheetBase;
import com.caldazo.walkr.sheet.SheetColorPicker;
import com.caldazo.walkr.view.ColorPickerView;

/**
 * Click handlers of the dialogs, popups and sheets, picked by kind (the kind numbers of the
 * shared click class ClickDispatcher, whose other cases wait for their screens): 3 and 4 close a
 * dialog (DialogLoading's confirm, DialogTimeInput's cancel), 7 checks DialogTimeInput's fields,
 * 21 hides a PopBase (tap on the scrim), 27 hides a SheetBase (tap on the scrim).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * SheetColorPicker's confirm button: case 28 with the picker as the target. The sheet is not
     * stored.
     */
    public ViewClickListener(SheetColorPicker sheetColorPicker, ColorPickerView colorPickerView) {
        this.kind = 28;
        this.target = colorPickerView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
            case 4:
                ((DialogBase) target).dismiss();
                return;
            case 7: {
                DialogTimeInput dialogTimeInput = (DialogTimeInput) target;
                String hourStr = dialogTimeInput.getHourInput().getString();
                String minuteStr = dialogTimeInput.getMinuteInput().getString();
                // An empty field passes this check. A field that does not parse as an int shakes
                // and stops the handler. Hours are checked first, so when both are bad only the
                // hour field shakes.
                if (hourStr.length() > 0) {
                    try {
                        // The parsed number is discarded, since this only tests that the text is
                        // an int, so values like 99 or -5 pass; for example, "7" passes and "7a"
                        // shakes.
                        Integer.parseInt(hourStr);
                    } catch (Exception e) {
                        shake(dialogTimeInput.getHourInput());
                        return;
                    }
                }
                // The minute field is reached only when the hour field was empty or held a valid
                // int.
                if (minuteStr.length() > 0) {
                    try {
                        Integer.parseInt(minuteStr);
                    } catch (Exception e) {
                        shake(dialogTimeInput.getMinuteInput());
                        return;
                    }
                }
                // Only when both fields are empty do both shake.
                if (hourStr.length() == 0 && minuteStr.length() == 0) {
                    // For example, hour "" with minute "30" shakes neither field; only two empty
                    // fields shake side by side.
                    shake(dialogTimeInput.getHourInput());
                    shake(dialogTimeInput.getMinuteInput());
                }
                return;
            }
            case 21:
                ((PopBase) target).hide();
                return;
            case 28: {
                // The sheet has no listener to hand the colour to (its constructor is still a
                // placeholder), so this ends in a NullPointerException as in ClickDispatcher.
                ColorPickerView colorPickerView = (ColorPickerView) target;
                int unused = SheetColorPicker.DEFAULT_FLAG3;
                colorPickerView.getSelectedColor();
                throw null;
            }
            default:
                ((SheetBase) target).hide();
                return;
        }
    }

    /** The shake animation (res/anim/shake.xml). */
    private static void shake(View view) {
        // loadAnimation builds a new Animation from the resource on each call, so two fields
        // shaken together never share one instance.
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.shake));
    }
}
