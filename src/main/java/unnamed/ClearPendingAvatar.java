package unnamed;

/**
 * One-off event of the personal info page (a singleton).
 */
public final class ClearPendingAvatar extends PersonalInfoEvent {
    public static final ClearPendingAvatar INSTANCE = new ClearPendingAvatar();

    private ClearPendingAvatar() {
    }

    @Override
    public final String toString() {
        return "ClearPendingAvatar";
    }
}
