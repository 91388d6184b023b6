package unnamed;

/**
 * A solver variable as the row code names it: d its index (the id), n its type (3 slack, 4
 * error), e the row defining it (-1 if none), h whether its value is final, g that value.
 */
public final class rn2 extends LinearVariable {
    public int d;
    public final int n;
    public int e = -1;
    public boolean h;
    public float g;
    public final String name;

    public rn2(int id, int type, String name) {
        this.id = id;
        this.d = id;
        this.n = type;
        this.name = name;
    }

    /** Drops row from the rows using this variable. */
    public final void c(ph row) {
        removeFromRow(row);
    }

    @Override
    public String toString() {
        return name + id;
    }
}
