package unnamed;

import java.util.ArrayList;

/**
 * A variable of a linear system (ConstraintLayout solver's SolverVariable): its id in the
 * system's variable table, how many rows use it, and those rows.
 */
public class LinearVariable {
    public int id = -1;
    public int usageCount;
    public final ArrayList<LinearEquationRow> rows = new ArrayList<>();

    /** Records that row uses this variable (once). */
    public final void addToRow(LinearEquationRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    /** Records that row no longer uses this variable. */
    public final void removeFromRow(LinearEquationRow row) {
        rows.remove(row);
    }
}
