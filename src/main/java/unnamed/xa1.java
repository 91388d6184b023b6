package unnamed;

/**
 * A linear system (ConstraintLayout solver's LinearSystem): j makes its error variables, which
 * are entered in the cache's variable table (cache.f); b tells a row lost all its terms.
 */
public final class xa1 {
    public final mg cache;
    public boolean b;
    public int variableCount;

    public xa1(mg cache) {
        this.cache = cache;
    }

    /** A new error variable of the given strength, entered in the variable table. */
    public final rn2 j(int strength) {
        rn2 variable = new rn2(++variableCount, 4, "e");
        LinearVariable[] table = (LinearVariable[]) cache.f;
        if (table == null || table.length <= variable.id) {
            LinearVariable[] grown = new LinearVariable[Math.max(32, variable.id * 2)];
            if (table != null) {
                System.arraycopy(table, 0, grown, 0, table.length);
            }
            table = grown;
            cache.f = table;
        }
        table[variable.id] = variable;
        return variable;
    }
}
