package unnamed

/**
 * State of the home page: sign-in, the user's devices, the selected device id, the preview
 * pictures and captions per device, the default suggestions and the photo direction per device.
 */
data class SuggestionUiState(
    @JvmField val isLoggedIn: Boolean = false,
    @JvmField val songs: List<DeviceInfo> = emptyList(),
    @JvmField val selectedId: String? = null,
    @JvmField val previews: Map<String, List<PreviewImage>> = emptyMap(),
    @JvmField val captions: Map<String, String> = emptyMap(),
    @JvmField val defaults: List<PreviewImage> = emptyList(),
    @JvmField val display: Map<String, MatchMode> = emptyMap(),
)
