package unnamed;

/**
 * One-off event of the personal info page (a singleton).
 */
public final class ShowAvatarPicker extends PersonalInfoEvent {
    public static final ShowAvatarPicker INSTANCE = new ShowAvatarPicker();

    private ShowAvatarPicker() {
    }

    @Override
    public final String toString() {
        return "ShowAvatarPicker";
    }
}
