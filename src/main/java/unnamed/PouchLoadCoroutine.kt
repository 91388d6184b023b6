/*
 * A suspend function object that a coroutine runs as its body, doing one of three jobs by variant
 * and writing the results into the view model's uiStateFlow. Variant 0 reads the current profile
 * once and fills options with the default albums followed by the albums found for its id. Variant
 * 1 marks the page as loading, fetches every history page, turns the entries into groups, caches
 * them and selects a pending item. Any other value hands each profile emission to a
 * PouchFlowCollector. In the first two jobs cancellation is rethrown, and any other failure
 * becomes a fallback state built from the defaults.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Runs as a coroutine body. variant picks the job: 0 loads options, 1 loads groups, and any other
 * value follows the account, reloading the options when it changes.
 */
class PouchLoadCoroutine(val viewModel: PhotoPouchViewModel, val variant: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Loads the options of the stored account; any failure falls back to the defaults.
            0 -> {
                val state = viewModel.uiStateFlow
                try {
                    // first() takes only the current profile and stops waiting. Because of the
                    // trim, an id made only of spaces counts as blank and yields just the
                    // defaults.
                    val accountId = viewModel.settings.scope.profileFlow.first().id.trim()
                    if (accountId.isBlank()) {
                        state.value = state.value.copy(options = viewModel.defaultAlbums())
                        return
                    }
                    val loaded = viewModel.searchAlbums(accountId)
                    // The state is read again after the suspending search, so fields changed by
                    // others during the search are kept.
                    val current = state.value
                    state.value = current.copy(
                        options = buildList {
                            addAll(viewModel.defaultAlbums())
                            addAll(loaded)
                        }
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the general catch, so a cancelled coroutine
                    // stops instead of writing the fallback options.
                    throw e
                } catch (e: Throwable) {
                    state.value = state.value.copy(options = viewModel.defaultAlbums())
                }
            }
            // Loads the history groups and caches them under the default key.
            1 -> {
                val state = viewModel.uiStateFlow
                val allItem = ProfileItem
                // pageLoading is set before the fetch, and both the success path and the catch set
                // it back to false.
                state.value = state.value.copy(pageLoading = true)
                try {
                    val entries = viewModel.loadAllPages()
                    val groups = viewModel.padWithDefaultPhotos(
                        viewModel.toAlbumItems(entries, PhotoSource.HISTORY)
                    )
                    val items = buildList {
                        // ProfileItem always heads the list, on failure as well.
                        add(allItem)
                        addAll(groups)
                    }
                    // The cache holds the full list with ProfileItem as well as the groups alone.
                    viewModel.albumCache.put("DEFAULT", LabelGroup(items, groups))
                    state.value = state.value.copy(data = items, pageLoading = false)
                    viewModel.selectPendingItem(groups)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // On failure, padding an empty list still gives the default photos, and the
                    // first of them, if any, is selected.
                    val groups = viewModel.padWithDefaultPhotos(emptyList())
                    val current = state.value
                    state.value = current.copy(
                        data = buildList {
                            add(allItem)
                            addAll(groups)
                        },
                        pageLoading = false
                    )
                    val first = groups.firstOrNull()
                    if (first != null) {
                        viewModel.selectPhoto(first)
                    }
                }
            }
            else -> viewModel.settings.scope.profileFlow.collect(PouchFlowCollector(4, viewModel))
        }
    }
}
