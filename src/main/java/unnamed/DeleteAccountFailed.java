package unnamed;

/** The deletion failed; a prompt offers to try again. */
public final class DeleteAccountFailed extends DeleteAccountState {
    public static final DeleteAccountFailed INSTANCE = new DeleteAccountFailed();

    private DeleteAccountFailed() {
    }
}
