package unnamed;

/** A callback whose kind selects its role; it serves target. */
public class ce1 {

    public final int kind;

    public final Object target;

    public ce1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
