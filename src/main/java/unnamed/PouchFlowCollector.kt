package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the photo-select page: each profile the account store emits reloads the album
 * options of that account, the built-in ones first.
 */
class PouchFlowCollector(@JvmField val kind: Int, @JvmField val viewModel: PhotoPouchViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val accountId = (value as ImageResponse).id.trim()
        val state = viewModel.uiStateFlow
        val loaded = if (accountId.isBlank()) emptyList() else viewModel.searchAlbums(accountId)
        state.value = state.value.copy(options = viewModel.defaultAlbums() + loaded)
    }
}
