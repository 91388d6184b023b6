package unnamed;

/** A callback whose kind selects its role; it serves target. */
public final class e4 {

    public final int kind;

    public final Object target;

    public e4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
