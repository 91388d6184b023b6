package unnamed

/**
 * State of the album tab: the albums shown, whether the first load or a further page is running,
 * whether the last load failed and whether more pages exist.
 */
data class AlbumUiState(
    @JvmField val albums: List<AlbumUiModel> = emptyList(),
    @JvmField val isLoading: Boolean = true,
    @JvmField val isLoadingMore: Boolean = false,
    @JvmField val hasError: Boolean = false,
    @JvmField val hasMore: Boolean = false,
)
