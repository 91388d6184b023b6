package unnamed;

/**
 * One-off event of the personal info page (a singleton).
 */
public final class CloseNicknameEditor extends PersonalInfoEvent {
    public static final CloseNicknameEditor INSTANCE = new CloseNicknameEditor();

    private CloseNicknameEditor() {
    }

    @Override
    public final String toString() {
        return "CloseNicknameEditor";
    }
}
