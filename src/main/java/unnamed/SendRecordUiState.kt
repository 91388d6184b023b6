package unnamed

/**
 * State of the send-history screen: the keyword searched, the records grouped per day, how many
 * records there are, whether a load is running, and the last error message.
 */
data class SendRecordUiState(
    val query: String?,
    val groups: List<SendRecordGroup>,
    val total: Int,
    val isLoading: Boolean,
    val errorMessage: String?,
)
