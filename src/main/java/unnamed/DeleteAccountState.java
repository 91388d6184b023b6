package unnamed;

/**
 * What the delete-account screen must show next: the code sheet (DeleteAccountShowCode), a
 * failure prompt (DeleteAccountFailed), a resent notice (DeleteAccountCodeResent), an error
 * message (DeleteAccountError) or the end of the deletion (DeleteAccountDone).
 */
public abstract class DeleteAccountState {
}
