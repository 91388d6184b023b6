package unnamed;

/** The verification code was sent; the code sheet opens. */
public final class DeleteAccountShowCode extends DeleteAccountState {
    public static final DeleteAccountShowCode INSTANCE = new DeleteAccountShowCode();

    private DeleteAccountShowCode() {
    }
}
