package unnamed;

/**
 * Where the sign-in form stands: entering the account, or entering the emailed code.
 */
public enum LoginStep {
    INPUT,
    VERIFY_CODE
}
