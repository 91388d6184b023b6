package unnamed;

/** Precondition checks. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean condition, String message) {
        ViewModelChecks.checkState(condition, message);
    }
}
