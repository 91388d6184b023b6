package unnamed;

/**
 * State checks of the view-model setup.
 */
public final class ViewModelChecks {
    private ViewModelChecks() {
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
