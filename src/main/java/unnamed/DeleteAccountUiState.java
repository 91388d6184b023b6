/*
 * Immutable screen state for account deletion: a phone number, a code-sending flag, seconds left
 * on a countdown and a deleting flag. copy builds a new state from an old one plus replacement
 * values chosen by a bit mask. equals, hashCode and toString use those four fields, while
 * countdown and sending only mirror remainingSeconds and isSendingCode.
 */
package unnamed;

public final class DeleteAccountUiState {
    public final boolean isDeleting;
    public final boolean isSendingCode;
    public final String phoneNumber;
    public final int remainingSeconds;

    /** The same values under the names the render code reads. */
    public final int countdown;
    public final boolean sending;
    /**
     * The arguments come in a different order from the fields: seconds first, then phone, then the
     * sending flag, then the deleting flag.
     */
    public DeleteAccountUiState(int remainingSeconds, String phoneNumber, boolean isSendingCode, boolean isDeleting) {
        this.phoneNumber = phoneNumber;
        this.isSendingCode = isSendingCode;
        this.remainingSeconds = remainingSeconds;
        this.isDeleting = isDeleting;
        this.countdown = remainingSeconds;
        this.sending = isSendingCode;
    }


    /**
     * Each set bit in mask keeps the old state's value in place of the argument: 1 for phone, 2
     * for the sending flag, 4 for seconds and 8 for the deleting flag. Example: mask 5 keeps the
     * old phone and seconds and takes both flags from the arguments, and mask 0 takes every
     * argument.
     */
    public static DeleteAccountUiState copy(DeleteAccountUiState deleteAccountUiState, String phoneNumber, boolean isSendingCode, int remainingSeconds, boolean isDeleting, int mask) {
        String newPhoneNumber = phoneNumber;
        if ((mask & 1) != 0) {
            newPhoneNumber = deleteAccountUiState.phoneNumber;
        }
        if ((mask & 2) != 0) {
            isSendingCode = deleteAccountUiState.isSendingCode;
        }
        if ((mask & 4) != 0) {
            remainingSeconds = deleteAccountUiState.remainingSeconds;
        }
        if ((mask & 8) != 0) {
            isDeleting = deleteAccountUiState.isDeleting;
        }
        deleteAccountUiState.getClass();
        // These calls throw NullPointerException on a null old state or a null resulting phone
        // number before anything is built.
        newPhoneNumber.getClass();
        return new DeleteAccountUiState(remainingSeconds, newPhoneNumber, isSendingCode, isDeleting);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeleteAccountUiState)) {
                return false;
            }
            DeleteAccountUiState deleteAccountUiState = (DeleteAccountUiState) obj;
            // countdown and sending are left out, but they are copies of remainingSeconds and
            // isSendingCode, so equality still covers them. phoneNumber must be non-null on this
            // side.
            if (!this.phoneNumber.equals(deleteAccountUiState.phoneNumber) || this.isSendingCode != deleteAccountUiState.isSendingCode || this.remainingSeconds != deleteAccountUiState.remainingSeconds || this.isDeleting != deleteAccountUiState.isDeleting) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds phoneNumber, isSendingCode, remainingSeconds and isDeleting, in that order,
        // through the hashing helpers, matching the fields that equals compares.
        int b = Format.hashBoolean(this.phoneNumber.hashCode() * 31, 31, this.isSendingCode);
        int c = HashUtils.combine(this.remainingSeconds, b, 31);
        return Boolean.hashCode(this.isDeleting) + c;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteAccountUiState(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", isSendingCode=");
        sb.append(this.isSendingCode);
        sb.append(", remainingSeconds=");
        sb.append(this.remainingSeconds);
        sb.append(", isDeleting=");
        sb.append(this.isDeleting);
        sb.append(")");
        return sb.toString();
    }
}
