/*
 * Holds one solver variable: its id, pivot, value and the list of SolverRow objects registered
 * through addDependent and removeDependent. resolve fixes the value and asks each listed row to
 * drop this variable. update asks each listed row to take in a given row. Both then empty the
 * list, and reset returns the object to its starting state for reuse.
 */
package unnamed;

import java.util.Arrays;

public final class EquationVariable implements Comparable {
    
    public SolverRow[] dependents;
    
    public int dependentCount;
    
    public float value;
    
    public int pivot;
    
    public int id;
    
    public int strength;
    
    public boolean inUse;
    
    public int tempCount;
    
    public boolean isFloat;
    
    public final float[] valueVector;
    public final float[] deltaVector;
    
    public EquationVariable(int varType) {
        id = -1;
        pivot = -1;
        strength = 0;
        isFloat = false;
        valueVector = new float[9];
        deltaVector = new float[9];
        dependents = new SolverRow[16];
        dependentCount = 0;
        tempCount = 0;
        type = varType;
    }
    
    /**
     * Ignores a row already listed, compared by identity; when the array is full it doubles, e.g.
     * 16 slots grow to 32 on the seventeenth distinct row.
     */
    public final void addDependent(SolverRow solverRow) {
        int i;
        for (i = 0; i < dependentCount; i++) {
            if (dependents[i] == solverRow) {
                return;
            }
        }
        if (i >= dependents.length) {
            dependents = Arrays.copyOf(dependents, dependents.length * 2);
        }
        dependents[dependentCount] = solverRow;
        ++dependentCount;
    }

    /**
     * Orders variables by ascending id.
     */
    @Override
    public final int compareTo(Object obj) {
        EquationVariable variable = (EquationVariable) obj;
        return id - variable.id;
    }
    
    /**
     * Removes the first identical entry by shifting later entries one place left, keeping their
     * order; a row not listed changes nothing.
     */
    public final void removeDependent(SolverRow solverRow) {
        for (int i = 0; i < dependentCount; i++) {
            if (dependents[i] == solverRow) {
                int j = i;
                while (j < dependentCount - 1) {
                    SolverRow[] solverRows = dependents;
                    solverRows[j] = solverRows[j + 1];
                    j = j + 1;
                }
                dependentCount = dependentCount - 1;
                return;
            }
        }
    }
    
    /**
     * Nulls each listed row reference, sets type to 5 and zeroes deltaVector; valueVector is left
     * as it was.
     */
    public final void reset() {
        strength = 0;
        type = 5;
        id = -1;
        pivot = -1;
        value = 0.0f;
        isFloat = false;
        for (int i = 0; i < dependentCount; i++) {
            dependents[i] = null;
        }
        dependentCount = 0;
        tempCount = 0;
        inUse = false;
        Arrays.fill(deltaVector, 0.0f);
    }
        
    /**
     * Marks the value as fixed and clears pivot before any row is told, then visits the dependents
     * counted at entry and empties the list.
     */
    public final void resolve(EquationSystem system, float value) {
        this.value = value;
        isFloat = true;
        int count = dependentCount;
        pivot = -1;
        for (int i = 0; i < count; i++) {
            dependents[i].removeFromRow(system, this, false);
        }
        dependentCount = 0;
    }
    
    public final void update(EquationSystem system, SolverRow solverRow) {
        int count = dependentCount;
        for (int i = 0; i < count; i++) {
            dependents[i].updateFromRow(system, solverRow, false);
        }
        dependentCount = 0;
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(id);
        return sb.toString();
    }
    
    public int type;
    
}
