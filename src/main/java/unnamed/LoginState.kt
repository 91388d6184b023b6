package unnamed

/**
 * The state of the sign-in screens: which step is shown, what was typed (account, email, phone,
 * code, password), what is running (loading, sending a code, submitting), the countdown before a
 * new code may be asked for, and the message or error to show once.
 * LOGGED_OUT is the state of a session nobody has signed in to.
 */
data class LoginState(
    @JvmField val step: Int = 0,
    @JvmField val countdown: Int = 0,
    @JvmField val account: String = "",
    @JvmField val accountValid: Boolean = false,
    @JvmField val email: String = "",
    @JvmField val phone: String = "",
    @JvmField val code: String = "",
    @JvmField val password: String = "",
    @JvmField val resetToken: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSendingCode: Boolean = false,
    @JvmField val submitting: Boolean = false,
    @JvmField val passwordUpdated: Boolean = false,
    @JvmField val formValid: Boolean = false,
    @JvmField val hasEmail: Boolean = false,
    @JvmField val usesCode: Boolean = false,
    @JvmField val mismatch: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val errorMessage: String? = null,
) {
    companion object {
        /** A session nobody has signed in to. */
        @JvmField
        val LOGGED_OUT = LoginState()
    }
}
