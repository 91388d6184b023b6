package unnamed

/** State of the change-password sheet: whether the change request is running. */
data class ChangePasswordUiState(
    @JvmField val loading: Boolean = false,
)
