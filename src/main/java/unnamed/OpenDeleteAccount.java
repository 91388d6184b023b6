package unnamed;

/**
 * One-off event of the personal info page (a singleton).
 */
public final class OpenDeleteAccount extends PersonalInfoEvent {
    public static final OpenDeleteAccount INSTANCE = new OpenDeleteAccount();

    private OpenDeleteAccount() {
    }

    @Override
    public final String toString() {
        return "OpenDeleteAccount";
    }
}
