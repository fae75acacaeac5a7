/*
 * Click handler that runs a MotionLayout transition, built from an OnClick XML element. The
 * constructor reads a target view id and a click-action bit mask. configureListener puts this
 * listener on the target view, or on the layout itself when there is no target, only if the given
 * state fits the mask; removeListener takes it off again. On click, a transition without a start
 * state is driven to its end from wherever the layout is, building each child's motion state by
 * hand when w is -1. A transition with a start state goes to its start or end, animated or set
 * directly, as the mask says.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionHelper;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.R$styleable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class MotionOnClick implements View.OnClickListener {
    public final SceneTransition transition;
    /**
     * -1 means no target: configureListener uses the MotionLayout itself and removeListener
     * returns without doing anything.
     */
    public int targetId;
    /**
     * Bits 1 and 16 animate toward a state, bits 256 and 4096 set the progress directly. The
     * default 17 is 1 | 16, so without a clickAction attribute the click animates either way.
     */
    public int clickAction;

    public MotionOnClick(Context context, SceneTransition transition, XmlResourceParser parser) {
        super();
        this.targetId = -1;
        this.clickAction = 17;
        this.transition = transition;
        AttributeSet attributes = Xml.asAttributeSet(parser);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributes, R$styleable.OnClick);

        int indexCount = obtainStyledAttributes.getIndexCount();

        // getIndexCount and getIndex cover only attributes present in the XML, so any attribute
        // left out keeps the default set above. The getResourceId and getInt fallbacks are those
        // same defaults.
        for (int index = 0; index < indexCount; ++index) {
            int attr = obtainStyledAttributes.getIndex(index);
            if (attr == R$styleable.OnClick_targetId) {
                this.targetId = obtainStyledAttributes.getResourceId(attr, this.targetId);
            } else if (attr == R$styleable.OnClick_clickAction) {
                this.clickAction = obtainStyledAttributes.getInt(attr, this.clickAction);
            }
        }

        // The TypedArray goes back to the framework once read and must not be touched after this.
        obtainStyledAttributes.recycle();
    }

    public final void configureListener(MotionLayout layout, int stateId, SceneTransition tr) {
        View sourceView = layout;
        if (this.targetId != -1) {
            sourceView = layout.findViewById(this.targetId);
        }

        // findViewById gives null when no view in the layout has the id; the error is logged and
        // nothing is attached.
        if (sourceView == null) {
            Log.e("MotionScene", "OnClick could not find id " + this.targetId);
            return;
        }

        int startId = tr.startId;
        int endId = tr.endId;
        // A transition without a start state can fire from any state, so the listener is attached
        // whatever stateId is.
        if (startId == -1) {
            sourceView.setOnClickListener(this);
        } else {
            // The four tests come down to this: attach when stateId equals the start id and bit 1
            // or 256 is set, or when it equals the end id and bit 16 or 4096 is set. Example: mask
            // 17 with stateId equal to the end id matches through bit 16, while mask 256 at the
            // end id attaches nothing. A non-match leaves any listener set earlier untouched.
            boolean startMatch = (this.clickAction & 1) != 0 && stateId == startId;
            boolean startOrJumpMatch = startMatch | ((this.clickAction & 256) != 0 && stateId == startId);
            boolean endMatch = startOrJumpMatch | ((this.clickAction & 16) != 0 && stateId == endId);
            boolean anyMatch = endMatch | ((this.clickAction & 4096) != 0 && stateId == endId);

            if (anyMatch) {
                sourceView.setOnClickListener(this);
            }
        }

    }

    /**
     * Only a listener on a target view is cleared here; with targetId -1, whatever is set on the
     * layout itself stays.
     */
    public final void removeListener(MotionLayout layout) {
        if (this.targetId == -1) {
            return;
        }
        View view = layout.findViewById(this.targetId);

        if (view == null) Log.e("MotionScene", " (*)  could not find id " + this.targetId);
        else view.setOnClickListener(null);
    }

    @Override
    public final void onClick(View view) {
        SceneTransition transition = this.transition;
        MotionSceneState scene = transition.scene;
        MotionLayout layout1 = scene.layout;
        if (layout1.A) {
            // A transition without a start state always heads for its end, starting from wherever
            // the layout is.
            if (transition.startId == -1) {
                int currentId = layout1.getCurrentState();
                // When getCurrentState is not -1, a copy of the transition is installed on the
                // layout with that state as its start and the same end, and the click handling
                // ends there.
                if (currentId != -1) {
                    SceneTransition jumpTransition = new SceneTransition(scene, transition);
                    jumpTransition.startId = currentId;
                    jumpTransition.endId = transition.endId;
                    layout1.setTransition(jumpTransition);
                    layout1.q(1.0F);
                    layout1.w0 = null;
                    return;
                }
                int finalId = transition.endId;
                // A layout that is not attached only records the end id in its PendingStateChange,
                // created on first need, and returns; nothing moves now.
                if (!layout1.isAttachedToWindow()) {
                    PendingStateChange pending = layout1.v0;
                    if (pending == null) {
                        pending = new PendingStateChange(layout1);
                        layout1.v0 = pending;
                    }
                    pending.endState = finalId;
                    return;
                }
                LayoutModel model = layout1.A0;
                HashMap widgetsMap = layout1.B;
                MotionSceneState motionScene = layout1.r;
                if (motionScene != null) {
                    ConstraintSetRegistry registry = motionScene.stateSet;
                    if (registry != null) {
                        int viewTargetId = layout1.w;
                        // viewTargetId starts as w. An end id with a state-set entry resolves to
                        // the entry's default id unless w matches a child's constraintId; an end
                        // id with no entry is kept. Example: with w 5 and an entry default of 7,
                        // finalId becomes 5 if a child has constraintId 5, else 7. A result of -1
                        // leaves finalId as it was.
                        StateEntry state = (StateEntry) ((SparseArray) registry.states).get(finalId);
                        if (state == null) {
                            viewTargetId = finalId;
                        } else {
                            ArrayList childrenIds = state.children;
                            int defaultStateId = state.defaultId;
                            if (defaultStateId != viewTargetId) {
                                // the current id is kept when one of the entry's children uses it
                                Iterator childrenIterator = childrenIds.iterator();
                                while (true) {
                                    if (!childrenIterator.hasNext()) {
                                        viewTargetId = defaultStateId;
                                        break;
                                    }

                                    StateChild child = (StateChild) childrenIterator.next();
                                    if (viewTargetId == child.constraintId) {
                                        break;
                                    }
                                }
                            }
                        }

                        if (viewTargetId != -1) {
                            finalId = viewTargetId;
                        }
                    }
                }

                int currentState = layout1.w;
                // When w already equals the resolved target, the click does nothing.
                if (currentState == finalId) {
                    return;
                }

                if (layout1.v == finalId) {
                    layout1.q(0.0F);
                    return;
                }
                if (layout1.x == finalId) {
                    layout1.q(1.0F);
                    return;
                }
                layout1.x = finalId;
                if (currentState != -1) {
                    layout1.D(currentState, finalId);
                    layout1.q(1.0F);
                    layout1.F = 0.0F;
                    layout1.q(1.0F);
                    layout1.w0 = null;
                    return;
                }
                // Reached only when w is -1, with no known state to start from. The steps below
                // set the scene's transition from -1 to the target and build a fresh
                // MotionWidgetState for each child, taking its start from where the view is now.
                layout1.N = false;
                layout1.H = 1.0F;
                layout1.E = 0.0F;
                layout1.F = 0.0F;
                layout1.G = layout1.getNanoTime();
                layout1.C = layout1.getNanoTime();
                layout1.I = false;
                layout1.s = null;
                layout1.D = layout1.r.getDuration() / 1000.0F;
                layout1.v = -1;
                layout1.r.setTransition(-1, layout1.x);
                SparseArray widgetStates = new SparseArray<>();
                int childCount = layout1.getChildCount();
                // Clearing first drops widget states from any earlier run, so the map holds
                // exactly the current children, keyed by view.
                widgetsMap.clear();

                for (int childIndex = 0; childIndex < childCount; ++childIndex) {
                    View childView = layout1.getChildAt(childIndex);
                    widgetsMap.put(childView, new MotionWidgetState(childView));
                    widgetStates.put(childView.getId(), (MotionWidgetState) widgetsMap.get(childView));
                }

                layout1.J = true;
                // The target constraint set is given to the model and the model is rebuilt before
                // any widget state is prepared or set up below.
                model.configure(null, layout1.r.getConstraintSet(finalId));
                layout1.B();
                model.rebuild();
                int currentChildCount = layout1.getChildCount();

                for (int childIndex = 0; childIndex < currentChildCount; ++childIndex) {
                    View childView = layout1.getChildAt(childIndex);
                    MotionWidgetState widgetState = (MotionWidgetState) widgetsMap.get(childView);
                    if (widgetState != null) {
                        MotionPath motionPath = widgetState.startPath;
                        // Each start path is pinned at time and position 0 with the view's current
                        // bounds.
                        motionPath.time = 0.0F;
                        motionPath.position = 0.0F;
                        motionPath.setBounds(childView.getX(), childView.getY(), childView.getWidth(), childView.getHeight());
                        ViewAttributes attributes = widgetState.startAttributes;
                        childView.getX();
                        childView.getY();
                        childView.getWidth();
                        childView.getHeight();
                        attributes.visibility = childView.getVisibility();
                        // A view whose visibility is not 0 (VISIBLE) starts at alpha 0, whatever
                        // its own alpha is.
                        attributes.alpha = childView.getVisibility() != 0 ? 0.0F : childView.getAlpha();
                        attributes.elevation = childView.getElevation();
                        attributes.rotation = childView.getRotation();
                        attributes.rotationX = childView.getRotationX();
                        attributes.rotationY = childView.getRotationY();
                        attributes.scaleX = childView.getScaleX();
                        attributes.scaleY = childView.getScaleY();
                        attributes.pivotX = childView.getPivotX();
                        attributes.pivotY = childView.getPivotY();
                        attributes.translationX = childView.getTranslationX();
                        attributes.translationY = childView.getTranslationY();
                        attributes.translationZ = childView.getTranslationZ();
                    }
                }

                int width = layout1.getWidth();
                int height = layout1.getHeight();
                // With e0 non-null the work runs in three passes. Every widget is prepared by the
                // scene, then each MotionHelper in e0 gets the whole map, and only then is every
                // widget set up, so helpers see prepared states. Without it, each widget is
                // prepared and set up in one pass.
                if (layout1.e0 != null) {
                    for (int widgetId = 0; widgetId < childCount; ++widgetId) {
                        MotionWidgetState state = (MotionWidgetState) widgetsMap.get(layout1.getChildAt(widgetId));
                        if (state != null) {
                            layout1.r.prepareWidget(state);
                        }
                    }

                    Iterator helperIterator = layout1.e0.iterator();

                    while (helperIterator.hasNext()) {
                        MotionHelper helper = (MotionHelper) helperIterator.next();
                        helper.r(layout1, widgetsMap);
                    }

                    for (int widgetId = 0; widgetId < childCount; ++widgetId) {
                        MotionWidgetState state = (MotionWidgetState) widgetsMap.get(layout1.getChildAt(widgetId));
                        if (state != null) {
                            state.setup(width, height, layout1.getNanoTime());
                        }
                    }
                } else {
                    for (int widgetId = 0; widgetId < childCount; ++widgetId) {
                        MotionWidgetState state = (MotionWidgetState) widgetsMap.get(layout1.getChildAt(widgetId));
                        if (state != null) {
                            layout1.r.prepareWidget(state);
                            state.setup(width, height, layout1.getNanoTime());
                        }
                    }
                }

                // Stagger comes from the scene's current transition and is 0 when there is none,
                // which skips the block below.
                SceneTransition activeTransition = layout1.r.currentTransition;
                float stagger;
                if (activeTransition != null) {
                    stagger = activeTransition.stagger;
                } else {
                    stagger = 0.0F;
                }

                // Widgets are spread by where their end point lies along x + y. Example: stagger
                // 0.5 with sums from 0 to 100 gives every widget scale 2, with offset 0.5 at sum
                // 0, 0.25 at sum 50 and 0 at sum 100.
                if (stagger != 0.0F) {
                    float minSum = Float.MAX_VALUE;
                    // -Float.MAX_VALUE, not Float.MIN_VALUE, is the lowest float, so the first sum
                    // always replaces it.
                    float maxSum = -Float.MAX_VALUE;

                    for (int widgetId = 0; widgetId < childCount; ++widgetId) {
                        MotionPath endPath = ((MotionWidgetState) widgetsMap.get(layout1.getChildAt(widgetId))).endPath;
                        float sum = endPath.y + endPath.x;
                        minSum = Math.min(minSum, sum);
                        maxSum = Math.max(maxSum, sum);
                    }

                    for (int widgetId = 0; widgetId < childCount; ++widgetId) {
                        MotionWidgetState state = (MotionWidgetState) widgetsMap.get(layout1.getChildAt(widgetId));
                        MotionPath endPath = state.endPath;
                        float x = endPath.x;
                        float y = endPath.y;
                        state.staggerScale = 1.0F / (1.0F - stagger);
                        state.staggerOffset = stagger - (x + y - minSum) * stagger / (maxSum - minSum);
                    }
                }

                layout1.E = 0.0F;
                layout1.F = 0.0F;
                layout1.J = true;
                layout1.invalidate();
                return;
            } else {
                SceneTransition currentTransition = scene.currentTransition;
                int touchAction = this.clickAction;
                // flags 1 and 256 lead to the end state, 16 and 4096 to the start state
                int animateToEnd = touchAction & 1;
                boolean toEndAction = animateToEnd != 0 || (touchAction & 256) != 0;
                int animateToStart = touchAction & 16;
                boolean toStartAction = animateToStart != 0 || (touchAction & 4096) != 0;
                boolean toEnd = false;
                boolean toStart = toStartAction;

                // With both directions allowed, the click heads for the end unless the layout is
                // at its end state or past half progress, in which case it heads for the start.
                // Example: at progress 0.3 and not at the end state it goes to the end; at
                // progress 0.7 it goes to the start.
                if (toEndAction && toStartAction) {
                    // The clicked transition is installed first so the progress and end-state
                    // checks read it.
                    if (currentTransition != transition) {
                        layout1.setTransition(transition);
                    }
                    if (layout1.getCurrentState() != layout1.getEndState() && !(layout1.getProgress() > 0.5F)) {
                        toStart = false;
                        toEnd = true;
                    }
                } else {
                    toEnd = toEndAction;
                }

                // A click on a transition other than the scene's current one is ignored unless w
                // is that transition's start or end id.
                if (transition != currentTransition) {
                    int finalId = transition.endId;
                    int startId = transition.startId;
                    int currentState = layout1.w;
                    if (startId == -1 ? currentState == finalId : currentState != startId && currentState != finalId) {
                        return;
                    }
                }

                // Animated moves (bits 1 and 16) are tried before direct progress (256 and 4096),
                // so a mask with both 1 and 256 animates to the end.
                if (toEnd && animateToEnd != 0) {
                    layout1.setTransition(transition);
                    layout1.q(1.0F);
                    layout1.w0 = null;
                    return;
                }

                if (toStart && animateToStart != 0) {
                    layout1.setTransition(transition);
                    layout1.q(0.0F);
                    return;
                }

                if (toEnd && (touchAction & 256) != 0) {
                    layout1.setTransition(transition);
                    layout1.setProgress(1.0F);
                    return;
                }

                if (toStart && (touchAction & 4096) != 0) {
                    layout1.setTransition(transition);
                    layout1.setProgress(0.0F);
                }
            }
        }
    }
}
