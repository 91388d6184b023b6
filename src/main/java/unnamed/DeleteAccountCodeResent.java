package unnamed;

/** A new code was sent while the code sheet is open. */
public final class DeleteAccountCodeResent extends DeleteAccountState {
    public static final DeleteAccountCodeResent INSTANCE = new DeleteAccountCodeResent();

    private DeleteAccountCodeResent() {
    }
}
