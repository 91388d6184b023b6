package unnamed;

/** The terms of a row (ConstraintLayout solver's ArrayLinkedVariables) under the row's short names. */
public final class gh extends FloatStateList {

    public gh(ph row, mg cache) {
        super(row, cache);
    }

    /** Sets variable's coefficient. */
    public final void g(rn2 variable, float value) {
        put(variable, value);
    }

    /** Removes variable; its last coefficient. */
    public final float h(rn2 variable, boolean removeFromDefinition) {
        return remove(variable, removeFromDefinition);
    }

    /** Variable's coefficient (0 if absent). */
    public final float c(rn2 variable) {
        return getValue(variable);
    }

    /** Number of terms. */
    public final int d() {
        return size();
    }

    /** The variable of the index-th term. */
    public final rn2 e(int index) {
        return (rn2) getEntryAt(index);
    }

    /** The coefficient of the index-th term. */
    public final float f(int index) {
        return getValueAt(index);
    }

    /** Adds value to variable's coefficient. */
    public final void a(rn2 variable, float value, boolean removeFromDefinition) {
        accumulate(variable, value, removeFromDefinition);
    }
}
