package unnamed;

/** Listener of a view property animation: a() when it ends, c() when it starts. */
public abstract class wk1 {

    public wk1() {
    }

    /** Returns value; throws NullPointerException with message when it is null. */
    public static Object I(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The animation ended. */
    public void a() {
    }

    /** The animation started. */
    public void c() {
    }
}
