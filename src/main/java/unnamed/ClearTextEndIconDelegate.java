/*
 * Drives a clear-text end icon on a text field. The icon is shown with a scale-and-fade animation
 * when the field or the icon has focus and there is text or a custom end icon, and it fades out
 * otherwise. Durations and interpolators come from theme motion attributes, with fallbacks.
 * setUpDelegate must run before any animateIcon call, because animateIcon uses the animators that
 * setUpDelegate creates. Text changes and check changes trigger animateIcon, and one focus
 * listener is shared by the field and the icon.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
  public final int shortAnimDuration;
  public final int animationFadeOutDuration;
  public final TimeInterpolator animationFadeInterpolator;
  public final TimeInterpolator animationFadeOutInterpolator;
  public AnimatorSet iconInAnim;
  public ValueAnimator iconOutAnim;

  public EditText editText;

  public final ClickDispatcher endIconClickListener =
      new ClickDispatcher(4, this);

  public final DropdownFocusListener focusChangeListener =
      new DropdownFocusListener(0, this);

  public ClearTextEndIconDelegate(EndIconHost endIconHost) {
    super(endIconHost);
    // Both durations read the same motion attribute. They differ only in their fallbacks, 100 and
    // 150 ms, which are used when the theme does not define the attribute.
    shortAnimDuration =
        StringUtils.getMotionDuration(
            endIconHost.getContext(), R.attr.motionDurationShort3, 100);
    animationFadeOutDuration =
        StringUtils.getMotionDuration(
            endIconHost.getContext(), R.attr.motionDurationShort3, 150);
    animationFadeInterpolator =
        PrefsHolder.getMotionInterpolator(
            endIconHost.getContext(), R.attr.motionEasingLinearInterpolator, InterpolationUtils.LINEAR);
    animationFadeOutInterpolator =
        PrefsHolder.getMotionInterpolator(
            endIconHost.getContext(),
            R.attr.motionEasingEmphasizedInterpolator,
            InterpolationUtils.EMPHASIZED);
  }

  @Override
  public final void onEditTextAttachedToEndIcon(EditText editText) {
    this.editText = editText;
    // On attach, the visibility is set at once with no animation, based on the current focus and
    // text.
    textInputLayout.setEndIconVisible(shouldShowEndIcon());
  }

  @Override
  public final void onEndIconChecked(boolean isChecked) {
    // With no custom end icon, check events do not animate anything.
    if (endIconHost.endIcon == null) {
      return;
    }
    animateIcon(isChecked);
  }

  @Override
  public final void setUpDelegate() {
    // Create the animations to show and hide the clear button.
    initAnimators();
  }

  @Override
  public final int getIconDrawableResId() {
    return R.drawable.mtrl_ic_cancel;
  }

  @Override
  public final int getIconContentDescriptionResId() {
    return R.string.clear_text_end_icon_content_description;
  }

  @Override
  public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
    return focusChangeListener;
  }

  @Override
  public final View.OnFocusChangeListener getOnEndIconFocusChangeListener() {
    return focusChangeListener;
  }

  @Override
  public final View.OnClickListener getOnIconClickListener() {
    return endIconClickListener;
  }

  /**
   * This returns false until an EditText has been attached.
   */
  public final boolean shouldShowEndIcon() {
    // Show the clear button when the EditText or the end icon view has focus,
    // and when there is text to clear or an end icon is set.
    return editText != null
        && (editText.hasFocus() || endIconView.hasFocus())
        && (editText.getText().length() > 0 || endIconHost.endIcon != null);
  }

  private void initAnimators() {
    iconInAnim = createAlphaAnimatorSet(/* isInAnimation= */ true);

    // The out animation is a single alpha animator, not a set, so hiding fades the icon without
    // scaling it.
    iconOutAnim = createAlphaAnimator(/* isInAnimation= */ false);
    iconOutAnim.addListener(
        new AnimatorEndListener2(this, 1));
  }

  private AnimatorSet createAlphaAnimatorSet(boolean isInAnimation) {
    // For the in-animation the icon scales from 0.8 to 1 while fading from 0 to 1. For an out set
    // the scale would run from 1 to 1, which is no visible change.
    ValueAnimator scaleAnimator = createScaleAnimator(isInAnimation ? 0.8f : 1f, 1f);
    ValueAnimator alphaAnimator = createAlphaAnimator(/* isInAnimation= */ isInAnimation);
    AnimatorSet set = new AnimatorSet();
    set.playTogether(scaleAnimator, alphaAnimator);
    set.addListener(
        new AnimatorEndListener2(this, isInAnimation ? 0 : 1));
    return set;
  }

  private ValueAnimator createScaleAnimator(float start, float end) {
    ValueAnimator scaleAnimator = ValueAnimator.ofFloat(start, end);
    // The scale uses the emphasized interpolator with the longer duration, while the alpha uses
    // the linear interpolator with the shorter one.
    scaleAnimator.setInterpolator(animationFadeOutInterpolator);
    scaleAnimator.setDuration(animationFadeOutDuration);
    scaleAnimator.addUpdateListener(new AlphaUpdateListener(this, 1));
    return scaleAnimator;
  }

  private ValueAnimator createAlphaAnimator(boolean isInAnimation) {
    float start = isInAnimation ? 0f : 1f;
    float end = isInAnimation ? 1f : 0f;
    ValueAnimator alphaAnimator = ValueAnimator.ofFloat(start, end);
    alphaAnimator.setInterpolator(animationFadeInterpolator);
    alphaAnimator.setDuration(shortAnimDuration);
    alphaAnimator.addUpdateListener(new AlphaUpdateListener(this, 0));
    return alphaAnimator;
  }

  @Override
  public final void afterEditTextChanged() {
    // While a custom end icon is set, text changes leave the icon's animation alone.
    if (endIconHost.endIcon != null) {
      return;
    }
    animateIcon(shouldShowEndIcon());
  }

  @Override
  public final void postUpdateEndIcon() {
    if (editText != null) {
      // Posting queues the update on the field's message queue, so it runs after the work in
      // progress finishes.
      editText.post(new DeferredAction(4, this));
    }
  }

  public final void animateIcon(boolean iconIn) {
    // isIconActivated is true when the host's checked state matches the requested direction. In
    // that case the animation is started and then ended at once, which jumps to its final values.
    // For example, iconIn true with checked true shows the icon immediately at full scale and
    // alpha.
    boolean isIconActivated = endIconHost.isEndIconChecked() == iconIn;
    // A show request is ignored while the in-animation is already running. A hide request always
    // cancels the in-animation and restarts the out-animation.
    if (iconIn && !iconInAnim.isRunning()) {
      iconOutAnim.cancel();
      iconInAnim.start();
      if (isIconActivated) {
        iconInAnim.end();
      }
    } else if (!iconIn) {
      iconInAnim.cancel();
      iconOutAnim.start();
      if (isIconActivated) {
        iconOutAnim.end();
      }
    }
  }
}
