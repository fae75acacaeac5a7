/*
 * End-icon handler for a text field's password toggle, bound to an EditText through
 * onEditTextAttached. The icon is checkable and reads as checked when the field's transformation
 * is not a PasswordTransformationMethod. Clicks go to a ClickDispatcher built around this handler.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.R;

public final class PasswordToggleDelegate extends EndIconHandler {
    public final ClickDispatcher clickListener;
    public EditText editText;
    public int endIconRes;

    /**
     * A nonzero i overrides the default eye drawable; 0 keeps it.
     */
    public PasswordToggleDelegate(EndIconDelegateDef endIconDelegateDef, int i) {
        super(endIconDelegateDef);
        this.endIconRes = R.drawable.design_password_eye;
        this.clickListener = new ClickDispatcher(20, this);
        if (i != 0) {
            this.endIconRes = i;
        }
    }

    @Override
    public final void showPassword() {
        EditText editText = this.editText;
        // Applies the mask only when the raw input type equals one of the four listed values, so
        // other input types keep their current transformation; a null field does nothing.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePassword() {
        EditText editText = this.editText;
        if (editText != null) {
            // Unlike showPassword, applies the mask regardless of input type.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void setUp() {
        refreshIconState();
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.endIconRes;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isIconChecked() {
        EditText editText = this.editText;
        // A null field counts as checked, since the negated condition is then true.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        // Stored before refreshing so refreshIconState sees the new field.
        this.editText = editText;
        refreshIconState();
    }
}
