/*
 * Wraps an optional TransformationMethod. Text first goes through the wrapped method. When
 * ComponentOwner reports state 1, the result is then passed to that owner's transform over its
 * full length.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class ConditionalTransformation implements TransformationMethod
{
    public final TransformationMethod delegate;

    public ConditionalTransformation(TransformationMethod m)
    {
        delegate = m;
    }

    @Override
    public final CharSequence getTransformation(CharSequence s, View v)
    {
        // In the layout editor the raw text is returned, skipping both the wrapped method and the
        // owner.
        if(v.isInEditMode())
            return s;
        if(delegate != null)
            s = delegate.getTransformation(s, v);
        if(s != null && ComponentOwner.getInstance().getState() == 1)
        {
            ComponentOwner manager = ComponentOwner.getInstance();
            s = manager.transform(s, 0, s.length());
        }
        return s;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charsequence, boolean flag, int i, Rect rect)
    {
        if(delegate != null)
            delegate.onFocusChanged(view, charsequence, flag, i, rect);
    }
}
