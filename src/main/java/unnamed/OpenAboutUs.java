package unnamed;

/**
 * One-off event of the personal info page (a singleton).
 */
public final class OpenAboutUs extends PersonalInfoEvent {
    public static final OpenAboutUs INSTANCE = new OpenAboutUs();

    private OpenAboutUs() {
    }

    @Override
    public final String toString() {
        return "OpenAboutUs";
    }
}
