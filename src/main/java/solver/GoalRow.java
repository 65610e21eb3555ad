/*
 * Holds a solver goal as a list of variables plus the inherited constant, each variable carrying
 * nine strength-ordered entries in its values array. updateFromRow folds a pivoted row into the
 * goal, merging or adding its variables and then removing the pivot. addVariable and
 * removeVariable keep each variable's inGoal flag in step with list membership. pickPivot scans
 * the list for the least variable, comparing values from index 8 down to 0 and skipping ids the
 * caller marks. The shared helper is pointed at each variable before that variable is read through
 * it.
 */
package solver;

import androidx.appcompat.app.VariableHelper;

import core.Cache;

import java.util.Arrays;

public final class GoalRow extends LinearRow {
    /**
     * Only the first size entries are live; the array doubles when full.
     */
    public SolverVariable[] variables = new SolverVariable[128];
    /**
     * Scratch space that addVariable uses for sorting.
     */
    public SolverVariable[] sortedVariables = new SolverVariable[128];
    public int size = 0;
    public final VariableHelper helper = new VariableHelper(this, this);

    public GoalRow(Cache cache) {
        super(cache);
    }

    /**
     * Returns the variable whose values, read from index 8 down, are least among those whose
     * highest nonzero entry is negative; zArr, indexed by variable id, excludes candidates.
     * Returns null when none qualifies, including for an empty goal. Ties keep the earlier entry.
     * Example: with values[8] equal at 0 and values[7] at -2 versus -3, the -3 variable wins.
     */
    @Override
    public final SolverVariable pickPivot(boolean[] zArr) {
        // Index in variables of the current best, or -1 until a first candidate qualifies.
        int i = -1;
        candidates:
        for (int i2 = 0; i2 < this.size; i2++) {
            SolverVariable solverVariable = this.variables[i2];
            if (!zArr[solverVariable.id]) {
                VariableHelper variableHelper = this.helper;
                variableHelper.variable = solverVariable;
                // Highest strength index; the loops here and in updateFromRow use indices 0 to 8.
                int i3 = 8;
                if (i == -1) {
                    // The first pick needs a negative value at its highest nonzero strength
                    while (true) {
                        if (i3 < 0) {
                            // All nine entries are zero, so the variable is skipped.
                            continue candidates;
                        }
                        float f = variableHelper.variable.values[i3];
                        if (f > 0.0f) {
                            continue candidates;
                        }
                        if (f < 0.0f) {
                            break;
                        }
                        i3--;
                    }
                } else {
                    SolverVariable solverVariable2 = this.variables[i];
                    // Later picks must compare lower than the current one, highest strength first
                    while (true) {
                        if (i3 < 0) {
                            continue candidates;
                        }
                        float f2 = solverVariable2.values[i3];
                        float f3 = variableHelper.variable.values[i3];
                        if (f3 == f2) {
                            i3--;
                            continue;
                        }
                        if (f3 < f2) {
                            break;
                        }
                        // The candidate is higher at the first differing strength, so the current
                        // best stays.
                        continue candidates;
                    }
                }
                i = i2;
            }
        }
        if (i == -1) {
            return null;
        }
        return this.variables[i];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Folds linearRow into the goal through the pivot's nine values: each row variable with
     * coefficient value receives pivot.values times value, and the pivot leaves the goal at the
     * end. A row without a pivot changes nothing.
     */
    @Override
    public final void updateFromRow(LinearSystem linearSystem, LinearRow linearRow, boolean z) {
        boolean z2;
        SolverVariable solverVariable = linearRow.pivot;
        if (solverVariable == null) {
            return;
        }
        RowVariables rowVariables = linearRow.rowVariables;
        int size = rowVariables.getSize();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = rowVariables.getVariable(i);
            float value = rowVariables.getValue(i);
            VariableHelper variableHelper = this.helper;
            variableHelper.variable = variable;
            boolean z3 = variable.inGoal;
            // The pivot's values, the same array for every row variable.
            float[] fArr = solverVariable.values;
            if (z3) {
                boolean z4 = true;
                // Already in the goal, so the scaled values are added. Sums within 1e-4 of zero
                // snap to 0: for example, 0.5 plus -0.49995 gives 0.00005, which becomes 0.
                for (int i2 = 0; i2 < 9; i2++) {
                    float[] fArr2 = variableHelper.variable.values;
                    float f = fArr2[i2] + (fArr[i2] * value);
                    fArr2[i2] = f;
                    if (Math.abs(f) < 1.0E-4f) {
                        variableHelper.variable.values[i2] = 0.0f;
                    } else {
                        z4 = false;
                    }
                }
                // Every entry cancelled, so the variable leaves the goal through the helper's
                // goal.
                if (z4) {
                    ((GoalRow) variableHelper.goal).removeVariable(variableHelper.variable);
                }
                z2 = false;
            } else {
                // New to the goal, so its values are overwritten with the scaled pivot values, not
                // added to, and it is appended below.
                for (int i3 = 0; i3 < 9; i3++) {
                    float f3 = fArr[i3];
                    if (f3 != 0.0f) {
                        float f4 = f3 * value;
                        if (Math.abs(f4) < 1.0E-4f) {
                            f4 = 0.0f;
                        }
                        variableHelper.variable.values[i3] = f4;
                    } else {
                        variableHelper.variable.values[i3] = 0.0f;
                    }
                }
                z2 = true;
            }
            if (z2) {
                addVariable(variable);
            }
            this.constant = (linearRow.constant * value) + this.constant;
        }
        // Drops the pivot itself; if it is not in the list, nothing changes.
        removeVariable(solverVariable);
    }

    /**
     * Appends without checking for duplicates; updateFromRow calls it only for variables whose
     * inGoal is false. Capacity doubles when the next entry would not fit, for example from 128 to
     * 256 on the 129th add.
     */
    public final void addVariable(SolverVariable solverVariable) {
        int i = this.size + 1;
        SolverVariable[] solverVariableArr2 = this.variables;
        if (i > solverVariableArr2.length) {
            SolverVariable[] copyOf = Arrays.copyOf(solverVariableArr2, solverVariableArr2.length * 2);
            this.variables = copyOf;
            this.sortedVariables = Arrays.copyOf(copyOf, copyOf.length * 2);
        }
        SolverVariable[] solverVariableArr3 = this.variables;
        int i2 = this.size;
        solverVariableArr3[i2] = solverVariable;
        int i3 = i2 + 1;
        this.size = i3;
        if (i3 > 1 && solverVariableArr3[i3 - 1].id > solverVariable.id) {
            int i5 = 0;
            int i6;
            while (true) {
                i6 = this.size;
                if (i5 >= i6) {
                    break;
                }
                this.sortedVariables[i5] = this.variables[i5];
                i5++;
            }
            Arrays.sort(this.sortedVariables, 0, i6, new RowComparator(0, this));
            for (int i7 = 0; i7 < this.size; i7++) {
                this.variables[i7] = this.sortedVariables[i7];
            }
        }
        // updateFromRow checks inGoal to choose between adding to a variable's values and
        // appending the variable.
        solverVariable.inGoal = true;
        solverVariable.addToGoal(this);
    }

    /**
     * Removes the first matching entry by shifting later ones left one place, so their order is
     * kept, and clears inGoal. A variable that is not in the list leaves size and its flag
     * unchanged.
     */
    public final void removeVariable(SolverVariable solverVariable) {
        int i;
        for (int i2 = 0; i2 < this.size; i2++) {
            if (this.variables[i2] == solverVariable) {
                while (true) {
                    i = this.size;
                    if (i2 >= i - 1) {
                        break;
                    }
                    SolverVariable[] solverVariableArr = this.variables;
                    int i3 = i2 + 1;
                    solverVariableArr[i2] = solverVariableArr[i3];
                    i2 = i3;
                }
                this.size = i - 1;
                solverVariable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Renders the constant, then each live variable through the shared helper, which is
        // pointed at each entry in turn.
        String str = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            SolverVariable solverVariable = this.variables[i];
            VariableHelper variableHelper = this.helper;
            variableHelper.variable = solverVariable;
            str = str + variableHelper + " ";
        }
        return str;
    }
}
