/*
 * Exposes FocusRingDrawable's float field l as an animatable property; setting it writes the field
 * and invalidates the drawable so the next frame redraws.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingProperty extends FloatProperty {
  public FocusRingProperty(String name) {
    super(name);
  }

  @Override
  public Object get(Object object) {
    return ((FocusRingDrawable) object).l;
  }

  @Override
  public void setValue(Object object, float value) {
    FocusRingDrawable focusRingDrawable = (FocusRingDrawable) object;
    focusRingDrawable.l = value;
    focusRingDrawable.invalidateSelf();
  }
}
