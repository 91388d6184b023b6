package unnamed;

/**
 * One-off event of the personal info page (a singleton).
 */
public final class ConfirmLogout extends PersonalInfoEvent {
    public static final ConfirmLogout INSTANCE = new ConfirmLogout();

    private ConfirmLogout() {
    }

    @Override
    public final String toString() {
        return "ConfirmLogout";
    }
}
