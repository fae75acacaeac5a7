/*
 * A property that can be animated: it keeps an alpha value in a view tag on a ViewGroup and
 * applies that value to each current child. Reading returns the tagged value, or 1 when none has
 * been set.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
  public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

  public ChildrenAlphaProperty(Class<Float> type, String name) {
    super(type, name);
  }

  @Override
  public Float get(ViewGroup object) {
    Float childrenAlpha = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
    if (childrenAlpha != null) {
      return childrenAlpha;
    }
    return 1.0f;
  }

  @Override
  public void set(ViewGroup object, Float value) {
    float alpha = value;
    // The tag is the only stored copy that get() reads back. Children added after this call keep
    // their own alpha.
    object.setTag(R.id.mtrl_internal_children_alpha_tag, value);
    int childCount = object.getChildCount();
    for (int i = 0; i < childCount; i++) {
      object.getChildAt(i).setAlpha(alpha);
    }
  }
}
