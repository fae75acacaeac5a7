/*
 * One attachment point of a ConstraintWidget that can be linked to a target anchor. connect stores
 * the target and adds this anchor to the target's dependents set, so each link can be followed
 * both ways. reset removes this anchor from that set again. Offsets and margins read through
 * getOffset and getMargin depend on the visibility of both owners. isValidConnection decides which
 * type pairs may link, and ensureSolverVariable lazily creates or reuses one SolverVariable per
 * anchor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    /**
     * Anchors whose target is this anchor. The set is null when there are none: connect creates it
     * on first use, and reset drops it back to null once it empties.
     */
    public HashSet dependents;
    public final ConstraintWidget owner;
    public ConstraintAnchor target;
    public final int type;
    public int offset = 0;
    /**
     * Integer.MIN_VALUE marks that no resolved offset is set.
     */
    public int resolvedOffset = Integer.MIN_VALUE;
    public int margin = 0;
    public boolean marginSet = false;
    public SolverVariable solverVariable = null;

    public ConstraintAnchor(ConstraintWidget constraintWidget, int type) {
        this.dependents = null;
        this.owner = constraintWidget;
        this.type = type;
    }

    public final void connect(ConstraintAnchor constraintAnchor, int offset) {
        connect(constraintAnchor, offset, Integer.MIN_VALUE, false);
    }

    /**
     * Does nothing when there are no dependents. Otherwise it hands each dependent's owner widget
     * to DependencyGrouping.findDependents with the same orientation, groups list and group.
     */
    public final void collectDependents(int orientation, WidgetGroup group, ArrayList groups) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                DependencyGrouping.findDependents(((ConstraintAnchor) it.next()).owner, orientation, groups, group);
            }
        }
    }

    /**
     * A margin counts only after setMargin; otherwise the result is 0 whatever margin holds.
     */
    public final int getMargin() {
        if (this.marginSet) {
            return this.margin;
        }
        return 0;
    }

    public final int getOffset() {
        // An owner with visibility 8 always contributes offset 0.
        if (this.owner.visibility == 8) {
            return 0;
        }
        int resolved = this.resolvedOffset;
        ConstraintAnchor constraintAnchor;
        // resolvedOffset replaces offset only when it is set, a target exists and the target's
        // owner has visibility 8. For example, offset 16 with resolvedOffset 0 and such a target
        // returns 0.
        return (resolved == Integer.MIN_VALUE || (constraintAnchor = this.target) == null || constraintAnchor.owner.visibility != 8) ? this.offset : resolved;
    }

    /**
     * For type index 1 to 4 (left, top, right, bottom) this returns the owner's opposite anchor:
     * right, bottom, left or top. Index 0 and 5 to 8 return null, and any other index throws
     * AssertionError.
     */
    public final ConstraintAnchor getTargetAnchor() {
        int i = this.type;
        int index = ViewUtils2.toIndex(i);
        ConstraintWidget constraintWidget = this.owner;
        switch (index) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return constraintWidget.right;
            case 2:
                return constraintWidget.bottom;
            case 3:
                return constraintWidget.left;
            case 4:
                return constraintWidget.top;
            default:
                throw new AssertionError(ViewUtils2.toName(i));
        }
    }

    /**
     * True as soon as one dependent's opposite anchor on its own widget is connected.
     */
    public final boolean isConnectedToBound() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((ConstraintAnchor) it.next()).getTargetAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean isValidConnection(ConstraintAnchor constraintAnchor) {
        if (constraintAnchor == null) {
            return false;
        }
        int otherType = constraintAnchor.type;
        ConstraintWidget constraintWidget = constraintAnchor.owner;
        int ownType = this.type;
        // Identical types always match, except type 6, which also needs both owners locked.
        if (otherType == ownType) {
            if (ownType == 6) {
                return constraintWidget.locked && this.owner.locked;
            }
            return true;
        }
        // The switch runs on the index of this anchor's type but compares the other anchor's raw
        // type. Index 0, 7 and 8 never link to a different type.
        switch (ViewUtils2.toIndex(ownType)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                boolean horizontalMatch = otherType == 2 || otherType == 4;
                // A Guideline owner on the other side additionally allows type 8 here and type 9
                // in the next case.
                if (constraintWidget instanceof Guideline) {
                    return horizontalMatch || otherType == 8;
                }
                return horizontalMatch;
            case 2:
            case 4:
                boolean verticalMatch = otherType == 3 || otherType == 5;
                if (constraintWidget instanceof Guideline) {
                    return verticalMatch || otherType == 9;
                }
                return verticalMatch;
            case 5:
                return (otherType == 2 || otherType == 4) ? false : true;
            case 6:
                return (otherType == 6 || otherType == 8 || otherType == 9) ? false : true;
            default:
                throw new AssertionError(ViewUtils2.toName(ownType));
        }
    }

    /**
     * Clears only this anchor's side of its links: the dependents set is dropped without changing
     * those anchors' target fields.
     */
    public final void reset() {
        ConstraintAnchor constraintAnchor = this.target;
        if (constraintAnchor != null) {
            HashSet hashSet = constraintAnchor.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.offset = 0;
        this.resolvedOffset = Integer.MIN_VALUE;
        this.marginSet = false;
        this.margin = 0;
    }

    /**
     * On the first call it creates the variable with argument 1. Later calls reset the existing
     * object, so callers keep the same instance.
     */
    public final void ensureSolverVariable() {
        if (this.solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            this.solverVariable.reset();
        }
    }

    public final void setMargin(int value) {
        this.margin = value;
        this.marginSet = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + ViewUtils2.toName(this.type);
    }

    /**
     * A null target resets the anchor and still reports success. With force set, the
     * isValidConnection check is skipped and any anchor is accepted.
     */
    public final boolean connect(ConstraintAnchor constraintAnchor, int offset, int resolvedOffset, boolean force) {
        if (constraintAnchor == null) {
            reset();
            return true;
        }
        if (!force && !isValidConnection(constraintAnchor)) {
            return false;
        }
        this.target = constraintAnchor;
        if (constraintAnchor.dependents == null) {
            constraintAnchor.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.offset = offset;
        this.resolvedOffset = resolvedOffset;
        return true;
    }
}
