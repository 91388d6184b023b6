package unnamed;

/**
 * One-off event of the personal info page (a singleton).
 */
public final class OpenLogin extends PersonalInfoEvent {
    public static final OpenLogin INSTANCE = new OpenLogin();

    private OpenLogin() {
    }

    @Override
    public final String toString() {
        return "OpenLogin";
    }
}
