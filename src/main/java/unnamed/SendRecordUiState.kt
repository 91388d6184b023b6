package unnamed

/**
 * State of the send-history screen: the keyword searched, the records grouped per day, how many
 * records there are, whether a load is running, the last error message, and the frame the records
 * are of (null until it is known).
 */
data class SendRecordUiState(
    val query: String?,
    val groups: List<SendRecordGroup>,
    val total: Int,
    val isLoading: Boolean,
    val errorMessage: String?,
    val device: DeviceInfo? = null,
) {
    companion object {
        /**
         * A copy with the fields whose mask bit is clear replaced (bit 0 query, 1 groups, 2 total,
         * 3 isLoading, 4 errorMessage); the frame is kept.
         */
        @JvmStatic
        fun copyWith(
            state: SendRecordUiState, query: String?, groups: List<SendRecordGroup>?, total: Int, isLoading: Boolean,
            errorMessage: String?, mask: Int,
        ) = SendRecordUiState(
            if (mask and 1 != 0) state.query else query,
            if (mask and 2 != 0) state.groups else groups.orEmpty(),
            if (mask and 4 != 0) state.total else total,
            if (mask and 8 != 0) state.isLoading else isLoading,
            if (mask and 16 != 0) state.errorMessage else errorMessage,
            state.device,
        )
    }
}
