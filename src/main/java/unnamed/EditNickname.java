package unnamed;

/**
 * Opens the nickname editor, prefilled with nickname.
 */
public final class EditNickname extends PersonalInfoEvent {
    public final String nickname;

    public EditNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public final String toString() {
        return "EditNickname(nickname=" + this.nickname + ")";
    }
}
