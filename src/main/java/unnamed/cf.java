package unnamed;

/** Callback whose kind selects what it is; e is the object it serves, x(mode) ends that mode. */
public class cf {

    public final int kind;

    public Object e;

    public cf(int kind) {
        this.kind = kind;
    }

    /** The given action mode was destroyed. */
    public void x(Object mode) {
    }
}
