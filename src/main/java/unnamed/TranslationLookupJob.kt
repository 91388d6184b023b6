package unnamed

import android.util.Log

/**
 * Variant 0 looks up input and adds a user-created album; any other variant saves using word and
 * translation, so word must be non-null then or word!! throws.
 */
internal class TranslationLookupJob(
    private val variant: Int,
    private val repository: AlbumViewModel,
    private val input: Any?,
    private val extra: Any?,
    private var word: String? = null,
    private var translation: String? = null
) {
    suspend operator fun invoke() {
        when (variant) {
            0 ->{
                val api = repository.api
                // A failed call is only logged, and the UI state stays unchanged.
                when (val response = safeApiCall { api.searchAlbums(input as String) }) {
                    is Failure -> {
                        Log.e("MISS", response.message)
                    }

                    is Success<TranslationResult?> -> {
                        // A null result or a blank word ends the lookup with no state change.
                        response.value?:run {
                            return
                        }
                        word=response.value!!.word.trim()
                        translation=response.value!!.translation.trim()
                        if (word.isNullOrEmpty()) return

                        // 解析标签
                        val requestedTag: Int? = (extra as Int?)?.takeIf { it in 0..<12 }

                        val tagResolver = repository.tagResolver
                        val pos = requestedTag
                            ?: (tagResolver.resolveQuery(listOf(word!!), maxTags = 12)[word] ?: 0)

                        // 保存标签
                        val normalizedWord = word!!.trim()
                        // The requested tag is always in range; a resolved one may not be, so it
                        // is checked before storing.
                        if (!normalizedWord.isBlank() && pos >= 0 && pos < 12) {
                            updateStore(tagResolver.store) { entries -> entries[normalizedWord] = pos }
                        }

                        // Without a translation, the raw query text becomes the album name.
                        val displayName = if (translation.isNullOrEmpty()) {
                            input as String
                        } else {
                            translation!!
                        }
                        val newAlbum = AlbumUiModel(
                            id = word!!,
                            name = displayName,
                            tag = 0,
                            imageRes = emptyList(),
                            type = AlbumType.USER_CREATED,
                            tagId = pos
                        )

                        val currentState = repository.uiState.value
                        val mutableAlbums = currentState.albums.toMutableList()
                        // The new album goes before the first user-created one. Example: [preset
                        // A, user B, user C] becomes [A, new, B, C]; with no user-created album it
                        // is appended.
                        val lastUserCreatedIndex =
                            mutableAlbums.indexOfFirst { it.type == AlbumType.USER_CREATED }
                        if (lastUserCreatedIndex >= 0) {
                            mutableAlbums.add(lastUserCreatedIndex, newAlbum)
                        } else {
                            mutableAlbums.add(newAlbum)
                        }
                        repository.uiState.value = currentState.copy(
                            albums = repository.toAlbums(mutableAlbums)
                        )


                    }

                    }
                }
            else -> {
                val albumType = input as AlbumType
                val albums = extra as List<AlbumUiModel>
                // The finally block clears isLoading even if a save throws.
                repository.uiState.value = repository.uiState.value.copy(isLoading = true)
                try {
                    // Ordinal 1 never saves, so it gets no refresh and no AlbumsChanged event.
                    val success = when (albumType.ordinal) {
                        0 -> repository.saveAlbum(word!!, albums)
                        1 -> false
                        2 -> repository.saveAlbumWithTitle(word!!, translation, albums)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (success) {
                        when (albumType.ordinal) {
                            0 -> {
                                repository.refreshAlbums()
                                repository.refreshCollections()
                            }
                            1 -> {}
                            2 -> repository.refreshAlbums()
                            else -> throw NoWhenBranchMatchedException()
                        }
                        repository.events.emit(AlbumsChanged)
                    }
                } finally {
                    repository.uiState.value = repository.uiState.value.copy(isLoading = false)
                }
            }
        }

    }

}
