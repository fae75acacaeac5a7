/*
 * Holds one equation of a linear system as key = constant + Σ coefficient·variable, with the
 * coefficients kept in a SolverRowTable. Rows are built from inequality patterns or slack pairs. A
 * pivot variable with the most negative eligible coefficient can then be picked and made the key
 * through setKey, which rescales the row. removeFromRow and updateFromRow substitute known
 * variables and other rows into this one, folding their values into constant. When a substitution
 * empties the table, done is set and the owning system's b flag is raised.
 */
package unnamed;

import java.util.ArrayList;

public class SolverRow {
    /**
     * The variable this row is solved for. Null means the row reads 0 = constant + terms, as
     * toString prints it.
     */
    public yr0 key = null;
    public float constant = 0.0f;
    public final ArrayList variables = new ArrayList();
    public boolean done = false;
    public final SolverRowTable table;

    public SolverRow(SolverCache cache) {
        this.table = new SolverRowTable(this, cache);
    }

    /**
     * Requests two variables of the given strength from the system and adds them with coefficients
     * +1 and -1. j is called once for each variable.
     */
    public final void addSlack(r60 linearSystem, int strength) {
        yr0 slack = linearSystem.j(strength);
        SolverRowTable solverRowTable = this.table;
        solverRowTable.put(slack, 1.0f);
        solverRowTable.put(linearSystem.j(strength), -1.0f);
    }

    /**
     * With margin m ≥ 0 the row gets -v1 + v2 + v3 and constant m. A negative margin stores |m|
     * and flips every sign, so margin -5 gives constant 5 and v1 - v2 - v3. Margin 0 leaves
     * constant untouched.
     */
    public final void createRowGreaterThan(yr0 solverVariable, yr0 solverVariable2, yr0 solverVariable3, int margin) {
        int negated;
        if (margin != 0) {
            if (margin < 0) {
                margin = -margin;
                negated = 1;
            } else {
                negated = 0;
            }
            this.constant = margin;
        } else {
            negated = 0;
        }
        SolverRowTable solverRowTable = this.table;
        if (negated != 0) {
            solverRowTable.put(solverVariable, 1.0f);
            solverRowTable.put(solverVariable2, -1.0f);
            solverRowTable.put(solverVariable3, -1.0f);
        } else {
            solverRowTable.put(solverVariable, -1.0f);
            solverRowTable.put(solverVariable2, 1.0f);
            solverRowTable.put(solverVariable3, 1.0f);
        }
    }

    /**
     * Follows the same pattern as createRowGreaterThan, except that the third variable takes the
     * opposite sign: margin 4 gives constant 4 and -v1 + v2 - v3.
     */
    public final void createRowLowerThan(yr0 solverVariable, yr0 solverVariable2, yr0 solverVariable3, int margin) {
        int negated;
        if (margin != 0) {
            if (margin < 0) {
                margin = -margin;
                negated = 1;
            } else {
                negated = 0;
            }
            this.constant = margin;
        } else {
            negated = 0;
        }
        SolverRowTable solverRowTable = this.table;
        if (negated != 0) {
            solverRowTable.put(solverVariable, 1.0f);
            solverRowTable.put(solverVariable2, -1.0f);
            solverRowTable.put(solverVariable3, 1.0f);
        } else {
            solverRowTable.put(solverVariable, -1.0f);
            solverRowTable.put(solverVariable2, 1.0f);
            solverRowTable.put(solverVariable3, -1.0f);
        }
    }

    public yr0 pickPivot(boolean[] excluded) {
        return pickPivotCandidate(excluded, null);
    }

    /**
     * The row is empty only when there is no key, the constant is exactly 0 and the table holds no
     * entries.
     */
    public boolean isEmpty() {
        return this.key == null && this.constant == 0.0f && this.table.size() == 0;
    }

    /**
     * Scans every entry and keeps the most negative coefficient among variables whose m is 3 or 4,
     * that are not flagged in excluded (indexed by the variable's c) and that are not exclude.
     * Ties keep the earlier entry because the test is strict, and null is returned when no entry
     * qualifies. For example, {a:-1, b:-3, c:2} with all variables eligible returns b.
     */
    public final yr0 pickPivotCandidate(boolean[] excluded, yr0 exclude) {
        SolverRowTable solverRowTable = this.table;
        int size = solverRowTable.size();
        int index = 0;
        float minValue = 0.0f;
        yr0 candidate = null;
        while (index < size) {
            float value = solverRowTable.getValue(index);
            if (value < 0.0f) {
                yr0 variable = solverRowTable.getVariable(index);
                if ((excluded == null || !excluded[variable.c]) && variable != exclude) {
                    int type = variable.m;
                    if ((type == 3 || type == 4) && value < minValue) {
                        candidate = variable;
                        minValue = value;
                    }
                }
            }
            index++;
        }
        return candidate;
    }

    /**
     * Solves the row for solverVariable. Any previous key goes back into the table at -1 with its
     * d set to -1. The new variable's coefficient is then removed and negated, and the constant
     * and every coefficient are divided by it. Example: 0 = 6 - 2x + 4y with setKey(x) gives
     * amount 2, so the row becomes x = 3 + 2y.
     */
    public final void setKey(yr0 solverVariable) {
        yr0 previousKey = this.key;
        SolverRowTable solverRowTable = this.table;
        if (previousKey != null) {
            solverRowTable.put(previousKey, -1.0f);
            this.key.d = -1;
            this.key = null;
        }
        float amount = solverRowTable.remove(solverVariable, true) * (-1.0f);
        this.key = solverVariable;
        // A removed coefficient of exactly -1 needs no rescaling.
        if (amount == 1.0f) {
            return;
        }
        this.constant /= amount;
        int current = solverRowTable.head;
        int counter = 0;
        while (current != -1 && counter < solverRowTable.count) {
            float[] values = solverRowTable.values;
            values[current] = values[current] / amount;
            current = solverRowTable.next[current];
            counter++;
        }
    }

    /**
     * Acts only when solverVariable.g is set: its value f times its coefficient is folded into
     * constant and the entry is dropped. For example, coefficient 3, f 2 and constant 1 leave
     * constant 7. An emptied table marks this row done and sets linearSystem.b, whether or not the
     * row has a key.
     */
    public final void removeFromRow(r60 linearSystem, yr0 solverVariable, boolean updateDependents) {
        if (solverVariable.g) {
            SolverRowTable solverRowTable = this.table;
            float amount = solverRowTable.get(solverVariable);
            float previousConstant = this.constant;
            this.constant = (solverVariable.f * amount) + previousConstant;
            solverRowTable.remove(solverVariable, updateDependents);
            if (updateDependents) {
                solverVariable.b(this);
            }
            if (solverRowTable.size() == 0) {
                this.done = true;
                linearSystem.b = true;
            }
        }
    }

    /**
     * Substitutes solverRow's definition for its key. The key's coefficient in this row, amount,
     * scales each of solverRow's entries as they are added into this table, and also scales its
     * constant. Example: a row 1 + 2k with solverRow k = 3 + y becomes 7 + 2y.
     */
    public void updateFromRow(r60 linearSystem, SolverRow solverRow, boolean updateDependents) {
        SolverRowTable solverRowTable = this.table;
        float amount = solverRowTable.get(solverRow.key);
        solverRowTable.remove(solverRow.key, updateDependents);
        SolverRowTable otherTable = solverRow.table;
        int size = otherTable.size();
        for (int index = 0; index < size; index++) {
            yr0 variable = otherTable.getVariable(index);
            float value = otherTable.get(variable);
            float scaled = value * amount;
            SolverRowTable solverRowTable3 = solverRowTable;
            solverRowTable3.add(variable, scaled, updateDependents);
            solverRowTable = solverRowTable3;
        }
        this.constant = (solverRow.constant * amount) + this.constant;
        if (updateDependents) {
            solverRow.key.b(this);
        }
        // Unlike removeFromRow, done is set here only when this row has a key.
        if (this.key != null && solverRowTable.size() == 0) {
            this.done = true;
            linearSystem.b = true;
        }
    }

    @Override
    public String toString() {
        // Prints key = constant + terms. A missing key prints as 0, the constant is omitted when
        // zero, a coefficient of 1 is written bare, and 0.0 is appended when no term was printed.
        // For example, key x, constant 0 and {y:-1, z:2} print x = - y + 2.0 z.
        String str = "" + (this.key == null ? "0" : "" + this.key);
        boolean hasConstant = false;
        String str2 = str + " = ";
        if (this.constant != 0.0f) {
            str2 = str2 + this.constant;
            hasConstant = true;
        }
        SolverRowTable solverRowTable = this.table;
        int size = solverRowTable.size();
        String str3 = str2;
        int index = 0;
        boolean started = hasConstant;
        while (index < size) {
            yr0 variable = solverRowTable.getVariable(index);
            if (variable != null) {
                float coefficient = solverRowTable.getValue(index);
                if (coefficient != 0.0f) {
                    String name = variable.toString();
                    if (!started) {
                        if (coefficient < 0.0f) {
                            coefficient *= -1.0f;
                            str3 = str3 + "- ";
                        }
                    } else if (coefficient > 0.0f) {
                        str3 = str3 + " + ";
                    } else {
                        str3 = str3 + " - ";
                        coefficient *= -1.0f;
                    }
                    if (coefficient == 1.0f) {
                        str3 = str3 + name;
                    } else {
                        str3 = str3 + coefficient + " " + name;
                    }
                    started = true;
                }
            }
            index++;
        }
        return !started ? str3 + "0.0" : str3;
    }
}
