package unnamed;

/** The account was deleted; the screen goes to login. */
public final class DeleteAccountDone extends DeleteAccountState {
    public static final DeleteAccountDone INSTANCE = new DeleteAccountDone();

    private DeleteAccountDone() {
    }
}
