package unnamed;

/**
 * Handles a message's map fields; full or lite runtime.
 */
public final class MessageChecker {
    public static final MessageChecker full = new MessageChecker("full");
    public static final MessageChecker lite = new MessageChecker("lite");

    public final String runtime;

    public MessageChecker(String runtime) {
        this.runtime = runtime;
    }
}
