/*
 * Keeps an ordered, growable list of child widgets on a widget. One helper gathers the children
 * into a shared target and then searches their dependents. Another rebuilds the list when copying
 * another group through a map of old widgets to new ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ConstraintGroup extends ConstraintWidget {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public final void addChild(ConstraintWidget widget) {
        if (widget == this || widget == null) {
            return;
        }
        // The array doubles only when full, so the fifth child grows it from 4 slots to 8 and the
        // ninth from 8 to 16.
        int i = this.childCount + 1;
        ConstraintWidget[] constraintWidgetArr = this.children;
        if (i > constraintWidgetArr.length) {
            this.children = (ConstraintWidget[]) Arrays.copyOf(constraintWidgetArr, constraintWidgetArr.length * 2);
        }
        ConstraintWidget[] constraintWidgetArr2 = this.children;
        int i2 = this.childCount;
        constraintWidgetArr2[i2] = widget;
        this.childCount = i2 + 1;
    }

    public final void collectDependents(int i, ConstraintTarget widgets, ArrayList arrayList) {
        // All children are added to members, skipping any already there, before any dependents are
        // searched.
        for (int i2 = 0; i2 < this.childCount; i2++) {
            ConstraintWidget constraintWidget = this.children[i2];
            ArrayList arrayList2 = widgets.members;
            if (!arrayList2.contains(constraintWidget)) {
                arrayList2.add(constraintWidget);
            }
        }
        for (int i3 = 0; i3 < this.childCount; i3++) {
            DependencyFinder.findDependents(this.children[i3], i, arrayList, widgets);
        }
    }

    @Override // unnamed.ConstraintWidget
    public void copy(ConstraintWidget constraintWidget, HashMap hashMap) {
        super.copy(constraintWidget, hashMap);
        ConstraintGroup constraintGroup = (ConstraintGroup) constraintWidget;
        // Resetting the count first makes the copy replace the list instead of appending to it; a
        // child with no entry in hashMap maps to null and addChild skips it.
        this.childCount = 0;
        int i = constraintGroup.childCount;
        for (int i2 = 0; i2 < i; i2++) {
            addChild((ConstraintWidget) hashMap.get(constraintGroup.children[i2]));
        }
    }

    public void resetGroup() {
    }
}
