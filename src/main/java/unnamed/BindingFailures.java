package unnamed;

/** Reports a view a binding requires but its layout lacks. */
public final class BindingFailures {
    private BindingFailures() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
