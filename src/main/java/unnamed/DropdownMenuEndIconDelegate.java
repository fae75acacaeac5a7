/*
 * Drives the end icon of a TextInputLayout used as an exposed dropdown. attachToEditText hooks an
 * AutoCompleteTextView. Clicks, touches and accessibility events all funnel into toggleDropdown,
 * which flips popupOpen through setPopupOpen and shows or dismisses the popup. setUpAnimators must
 * run before attachToEditText, the accessibility methods and setPopupOpen, because it creates both
 * animators and fetches the AccessibilityManager they dereference. touchHandled and lastEventTime
 * are shared between onAccessibilityEvent and toggleDropdown so that one toggle is not repeated.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.R$attr;
import com.google.android.material.R$drawable;
import com.google.android.material.R$string;
import com.google.android.material.textfield.TextInputLayout;

public final class DropdownMenuEndIconDelegate extends EndIconDelegate {

    /**
     * Set after an accessibility-driven toggle; a toggleDropdown call within 300 ms then skips
     * once and clears it.
     */
    public boolean touchHandled;
    public boolean dropdownPending;
    public boolean popupOpen;
    /**
     * Starts at Long.MAX_VALUE, so the first elapsed time is negative and toggleDropdown clears
     * any stale touchHandled.
     */
    public long lastEventTime = Long.MAX_VALUE;
    public AutoCompleteTextView autoCompleteTextView;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;

    public final int showDuration;
    public final int hideDuration;
    public final TimeInterpolator easingInterpolator;

    public final ClickDispatcher clickListener = new ClickDispatcher(8, this);

    public final DropdownFocusListener focusListener = new DropdownFocusListener(1, this);

    public final TouchExplorationListener touchListener = new TouchExplorationListener(this);

    public DropdownMenuEndIconDelegate(EndIconHost host) {
        super(host);
        showDuration = StringUtils.resolveInteger(host.getContext(),
                R$attr.motionDurationShort3, 67);
        hideDuration = StringUtils.resolveInteger(host.getContext(),
                R$attr.motionDurationShort3, 50);
        easingInterpolator = PrefsHolder.resolveInterpolator(host.getContext(),
                R$attr.motionEasingLinearInterpolator,
                InterpolationUtils.LINEAR_INTERPOLATOR);
    }

    @Override
    public final int getEndIconContentDescriptionRes() {
        return R$string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getEndIconDrawableRes() {
        return R$drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return focusListener;
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    @Override
    public final boolean isPopupShowing() {
        return popupOpen;
    }

    @Override
    public final boolean hasInputType(int inputType) {
        // Any input type other than TYPE_NULL counts as having one.
        return inputType != InputType.TYPE_NULL;
    }

    @Override
    public final AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationListener() {
        return touchListener;
    }

    @Override
    public final void attachToEditText(EditText editText) {
        if (editText instanceof AutoCompleteTextView) {
            autoCompleteTextView = (AutoCompleteTextView) editText;
            autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(1, this));
            autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
            autoCompleteTextView.setThreshold(0);
            TextInputLayout inputLayout = this.inputLayout;
            inputLayout.setErrorIconDrawable(null);
            // This dereferences accessibilityManager, so setUpAnimators must already have run. A
            // non-editable field under touch exploration is hidden from accessibility here.
            if (editText.getInputType() == InputType.TYPE_NULL
                    && accessibilityManager.isTouchExplorationEnabled()) {
                this.editText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
            inputLayout.setEndIconVisible(true);
            return;
        }
        // For another EditText type only an error is reported; autoCompleteTextView is not set, so
        // a later toggleDropdown returns early.
        LogUtils.reportError("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being "
                        + "used.");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(NodeInfoCompat info) {
        // A field without an input type is announced as a Spinner.
        if (!FloatingWidgetUtils.hasInputType(autoCompleteTextView)) {
            info.setClassName(Spinner.class.getName());
        }

        // API 26 and later ask the node directly; older levels read boolean property 4. In both
        // cases a hint that is showing is cleared.
        if (Build.VERSION.SDK_INT >= 26 ? info.nodeInfo.isShowingHintText() : info.getBooleanProperty(4)) {
            info.setHintText(null);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        if (accessibilityManager.isEnabled() && !FloatingWidgetUtils.hasInputType(autoCompleteTextView)) {
            // Covers focus arriving while popupOpen says open but the view's popup is not actually
            // showing, so the state is toggled back into line.
            boolean dropdownPopupActivatedInTouchMode =
                    (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
                            || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED)
                            && popupOpen
                            && !autoCompleteTextView.isPopupShowing();
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED
                    || dropdownPopupActivatedInTouchMode) {
                toggleDropdown();
                touchHandled = true;
                // Worked example: an event at 1000 ms toggles and records the time. A toggle at
                // 1200 ms (200 ms later) is then swallowed, while one at 1400 ms (400 ms later)
                // goes through.
                lastEventTime = SystemClock.uptimeMillis();
            }
        }
    }

    public final void toggleDropdown() {
        if (autoCompleteTextView == null) {
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        long touchExplorationUpTime = uptimeMillis - lastEventTime;
        // a handled accessibility event only suppresses the toggle within 300 ms
        if (touchExplorationUpTime < 0 || touchExplorationUpTime > 300) {
            touchHandled = false;
        }
        if (!touchHandled) {
            setPopupOpen(!popupOpen);
            // popupOpen already holds the flipped value. Focus is requested before showDropDown so
            // the popup opens on a focused field.
            if (popupOpen) {
                autoCompleteTextView.requestFocus();
                autoCompleteTextView.showDropDown();
            } else {
                autoCompleteTextView.dismissDropDown();
            }
        } else {
            touchHandled = false;
        }
    }

    @Override
    public final void dismissDropdownIfNeeded() {
        if (accessibilityManager.isTouchExplorationEnabled()
                && FloatingWidgetUtils.hasInputType(autoCompleteTextView)
                && !editText.hasFocus()) {
            autoCompleteTextView.dismissDropDown();
        }
        autoCompleteTextView.post(new DeferredAction(10, this));
    }

    public final void setPopupOpen(boolean popupOpen) {
        // Only a real change has any effect; repeated calls with the same value do nothing. On a
        // change the show animator is cancelled and the hide animator is started, whichever way
        // the flag moved.
        if (this.popupOpen != popupOpen) {
            this.popupOpen = popupOpen;
            showAnimator.cancel();
            hideAnimator.start();
        }
    }

    @Override
    public final void setUpAnimators() {
        // The show animator runs from 0 to 1 and the hide animator from 1 to 0. Both use the same
        // interpolator and update listener type, and only the hide animator gets the end listener.
        ValueAnimator fade = ValueAnimator.ofFloat(0f, 1f);
        fade.setInterpolator(easingInterpolator);
        fade.setDuration(showDuration);
        fade.addUpdateListener(new AnimatorUpdateAdapter(4, this));
        showAnimator = fade;

        ValueAnimator fadeOutAnim = ValueAnimator.ofFloat(1f, 0f);
        fadeOutAnim.setInterpolator(easingInterpolator);
        fadeOutAnim.setDuration(hideDuration);
        fadeOutAnim.addUpdateListener(new AnimatorUpdateAdapter(4, this));
        hideAnimator = fadeOutAnim;
        fadeOutAnim.addListener(new AnimatorEndListener(5, this));

        // Fetched here rather than in the constructor, so every accessibility check depends on
        // this method having run.
        accessibilityManager =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void detachFromEditText() {
        // The null check lets detach run even when attach never got an AutoCompleteTextView.
        if (autoCompleteTextView != null) {
            autoCompleteTextView.setOnTouchListener(null);
            autoCompleteTextView.setOnDismissListener(null);
        }
    }
}
