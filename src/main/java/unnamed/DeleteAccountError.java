package unnamed;

/** A request of the deletion failed with message. */
public final class DeleteAccountError extends DeleteAccountState {
    public final String message;

    public DeleteAccountError(String message) {
        this.message = message;
    }
}
