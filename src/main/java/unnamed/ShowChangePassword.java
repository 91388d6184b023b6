package unnamed;

/**
 * One-off event of the personal info page (a singleton).
 */
public final class ShowChangePassword extends PersonalInfoEvent {
    public static final ShowChangePassword INSTANCE = new ShowChangePassword();

    private ShowChangePassword() {
    }

    @Override
    public final String toString() {
        return "ShowChangePassword";
    }
}
