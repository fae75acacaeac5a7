/*
 * Mutable holder that pairs a view and its transition name with one transition's values, window
 * id, helper and animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionRecord {
    public View view;
    public String transitionName;
    public Transition transitionValues;
    public WindowId windowId;
    public TransitionHelper transitionHelper;
    public Animator animator;
}
