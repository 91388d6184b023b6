package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import java.time.format.DateTimeFormatter
import java.util.Locale

class SearchViewModel(
    val context: Context,
    val source: SyncRepository,
) : ViewModel() {
    /** The serial of the frame whose records are shown, as the screen set it. */
    @JvmField val queryState = MutableState("")
    @JvmField val uiState = MutableStateFlow(SendRecordUiState(null, emptyList(), 0, false, null))
    val uiFlow = uiState.asStateFlow()

    var query: String? = null

    /** The serial the screen loaded last (a new view with the same one loads nothing again). */
    @JvmField var currentQuery: String? = null
    var items: List<ParsedSendRecord> = emptyList()

    // The names the search task of MultiTaskSuspendLambda uses.
    val _uiState: MutableStateFlow<SendRecordUiState> get() = uiState
    fun loadEntries(keyword: String, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { searchAll(keyword) }
    fun applyFilter() = groupResults()

    companion object {
        // Both formatters take the default locale once, when the companion is first initialized. A
        // later locale change does not reach them.
        @JvmField val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        @JvmField val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())
        private val recordJson = Json { ignoreUnknownKeys = true }
    }

    // Pages through the results 100 at a time until the last page or an empty page.
    suspend fun searchAll(keyword: String): Result<*> {
        val results = ArrayList<Any?>()
        var page = 0
        while (true) {
            // Pages are zero-based and hold 100 items each.
            val response = AppUtils.runSuspendForResult { source.api.getPushRecordsPage(keyword, null, page, 100) }
            when (response) {
                is Result.Success<*> -> {
                    // A null body ends paging and returns what has been gathered so far.
                    val pageData = response.data as DevicePhotoResponse? ?: return Result.Success(results)
                    // The page holds the records as JSON; the list reads each as a ContentDto.
                    val pageItems = pageData.content.map { if (it is JsonElement) recordJson.decodeFromJsonElement(ContentSerializer.INSTANCE, it) else it }
                    results.addAll(pageItems)
                    // Any one condition stops the loop. With pages = 3 it stops after page 2 even
                    // if last is false. With pages of 0 or less it stops after the first page. An
                    // empty page stops it even if the other values never signal the end.
                    if (pageData.last || pageItems.isEmpty() || page >= pageData.totalPages - 1) {
                        return Result.Success(results)
                    }
                    page++
                }

                is Result.Failure -> return response
            }
        }
    }

    /** Puts the frame whose records are shown (the one whose serial is [currentQuery]) in the state. */
    suspend fun loadDevice() {
        val sn = currentQuery?.trim().orEmpty()
        // The frames are read from the server once when the phone does not know this one yet.
        val device = source.getDevicesFlow().first().firstOrNull { it.deviceId == sn }
            ?: run {
                source.refreshItems("-2")
                source.getDevicesFlow().first().firstOrNull { it.deviceId == sn }
            }
        uiState.value = uiState.value.copy(device = device)
    }

    fun groupResults() {
        // A blank or whitespace-only keyword becomes null, so nothing is highlighted.
        val normalizedQuery = uiState.value.query?.trim().orEmpty()
            .takeIf(String::isNotEmpty)
        var firstHighlighted = false
        // Only the first record whose summary exactly equals the trimmed keyword is highlighted.
        // Every other record is rebuilt with highlighted false.
        val flatItems = items.map { record ->
            val isFirstMatch = !firstHighlighted &&
                normalizedQuery != null &&
                normalizedQuery == record.uiModel.subtitle
            if (isFirstMatch) {
                firstHighlighted = true
            }
            val model = record.uiModel
            ParsedSendRecord(
                record.dateKey, record.dateLabel, record.sortTime,
                SendRecordEntry(
                    model.imageUrl,
                    model.title,
                    model.subtitle,
                    model.timeText,
                    isFirstMatch,
                )
            )
        }
        // groupBy keeps the order in which each dateKey first appears and the item order inside
        // it. The title comes from the first item of each day.
        uiState.value = uiState.value.copy(
            groups = flatItems.groupBy { it.dateKey }
                .map { (_, dayItems) ->
                    SendRecordGroup(
                        dayItems.first().dateLabel,
                        ArrayList(dayItems.map { it.uiModel }),
                    )
                },
            total = flatItems.size,
            isLoading = false,
        )
    }
}
