package unnamed;

/**
 * One-off event of the personal info page (a singleton).
 */
public final class NavigateBack extends PersonalInfoEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();

    private NavigateBack() {
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
