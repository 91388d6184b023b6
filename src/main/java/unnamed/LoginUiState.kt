package unnamed

/**
 * State of the sign-in form. The constructor holds what the view model sets; the other fields are
 * read by the views and follow from it: a well-formed email, a complete code, and whether a request
 * (code check, password reset, account creation or sign-in) is running.
 */
data class LoginUiState(
    @JvmField val email: String = "",
    @JvmField val phone: String = "",
    @JvmField val code: String = "",
    @JvmField val resetToken: String? = null,
    @JvmField val passwordUpdated: Boolean = false,
    @JvmField val verifyingCode: Boolean = false,
    @JvmField val creatingAccount: Boolean = false,
    @JvmField val settingPassword: Boolean = false,
    @JvmField val loggingIn: Boolean = false,
    @JvmField val step: LoginStep = LoginStep.INPUT,
    @JvmField val isSendingCode: Boolean = false,
    @JvmField val countdown: Int = 0,
    @JvmField val message: String? = null,
    @JvmField val errorMessage: String? = null,
) {
    @JvmField val account: String = email
    @JvmField val contact: String = email
    @JvmField val hasEmail: Boolean = EMAIL_PATTERN.matches(email.trim())
    @JvmField val formValid: Boolean = hasEmail && code.length == 4
    @JvmField val busy: Boolean = verifyingCode || settingPassword || creatingAccount || loggingIn
    @JvmField val loading: Boolean = busy
    @JvmField val isLoading: Boolean = busy
    @JvmField val submitting: Boolean = busy
    @JvmField val mismatch: Boolean = false
    @JvmField val usesCode: Boolean = false
    /** The values under the names the login sheet's render code reads. */
    @JvmField val resendCountdown: Int = countdown
    @JvmField val sendingCode: Boolean = isSendingCode
    /** A code can be asked for only with a valid email. */
    @JvmField val codeRequestBlocked: Boolean = !hasEmail
    /** In the reset flow the code counts as verified once a reset token is present. */
    @JvmField val codeVerified: Boolean = resetToken != null

    companion object {
        private val EMAIL_PATTERN = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

        /** The state with another email (trimmed by the caller). */
        @JvmStatic
        fun withEmail(state: LoginUiState, email: String): LoginUiState = state.copy(email = email)

        /** The state with the passwordUpdated flag set or cleared. */
        @JvmStatic
        fun withPasswordUpdated(state: LoginUiState, passwordUpdated: Boolean): LoginUiState =
            state.copy(passwordUpdated = passwordUpdated)

        /** The state with another code. */
        @JvmStatic
        fun withCode(state: LoginUiState, code: String): LoginUiState = state.copy(code = code)
    }
}
