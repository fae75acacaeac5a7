/*
 * Collects pairs of a state set and a CornerTreatments in two parallel arrays, then wraps them in
 * a ShapeStateList. The one-argument constructor allocates the arrays and adds its model under the
 * wildcard state. The no-argument constructor leaves the arrays null, so initStates must run
 * before addState. The four corner-size fields are not used by this class's methods.
 */
package unnamed;

import android.util.StateSet;

public final class StateListBuilder {
    public CornerTreatments[] states;
    public int size;
    public CornerTreatments defaultState;
    public CornerSizeStateList topLeftCornerSize;
    public CornerSizeStateList topRightCornerSize;
    public int[][] stateSets;
    public CornerSizeStateList bottomRightCornerSize;
    public CornerSizeStateList bottomLeftCornerSize;

    public StateListBuilder() {
    }

    public StateListBuilder(CornerTreatments shapeAppearanceModel) {
        this.initStates();
        this.addState(StateSet.WILD_CARD, shapeAppearanceModel);
    }

    public final void addState(int[] stateSet, CornerTreatments state) {
        // The first pair added, and any later pair with an empty state set such as
        // StateSet.WILD_CARD, becomes the default; the last such pair wins.
        if (this.size == 0 || stateSet.length == 0) {
            this.defaultState = state;
        }
        int[][] stateSets = this.stateSets;
        // Both arrays grow by ten slots together, for example from 10 to 20 when the eleventh pair
        // arrives, so their indices stay aligned.
        if (this.size >= stateSets.length) {
            // grow both arrays by ten slots
            int[][] newStateSets = new int[this.size + 10][];
            System.arraycopy(stateSets, 0, newStateSets, 0, this.size);
            this.stateSets = newStateSets;
            CornerTreatments[] newStates = new CornerTreatments[this.size + 10];
            System.arraycopy(this.states, 0, newStates, 0, this.size);
            this.states = newStates;
        }
        this.stateSets[this.size] = stateSet;
        this.states[this.size] = state;
        ++this.size;
    }

    public final ShapeStateList build() {
        // Returns null rather than an empty list when no state was ever added.
        if (this.size == 0) {
            return null;
        }
        return new ShapeStateList(this);
    }

    public final void initStates() {
        this.defaultState = new CornerTreatments();
        this.stateSets = new int[10][];
        this.states = new CornerTreatments[10];
    }
}
