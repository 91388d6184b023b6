package unnamed;

/**
 * One-off event of the personal info page (a singleton).
 */
public final class NicknameUpdated extends PersonalInfoEvent {
    public static final NicknameUpdated INSTANCE = new NicknameUpdated();

    private NicknameUpdated() {
    }

    @Override
    public final String toString() {
        return "NicknameUpdated";
    }
}
