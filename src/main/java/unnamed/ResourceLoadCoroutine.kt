/*
 * Loads album data and ties a block of work to a lifecycle. The first function runs three loads at
 * once and puts the two single albums ahead of the paged entries. It loads their resources,
 * publishes the UI state, then tries to flush pending changes. The second function launches a
 * block each time the lifecycle reaches a given state and cancels it when the lifecycle drops back
 * below. It suspends until ON_DESTROY and removes its observer on exit.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun AlbumViewModel.resourceLoadCoroutine(scope: CoroutineScope) {
    // All three loads start before any await, so they run together and awaiting one in order does
    // not hold up the others.
    val primaryDeferred = scope.async { loadPrimaryAlbum() }
    val secondaryDeferred = scope.async { loadSecondaryAlbum() }
    val pageDeferred = scope.async { loadAlbumPage() }

    val primary = primaryDeferred.await()
    val secondary = secondaryDeferred.await()
    val result = pageDeferred.await()

    // A null result, a non-success result or missing page data ends paging with no entries;
    // otherwise isEndReached follows page.isLastPage.
    val entries = if (result == null) {
        isEndReached = true
        emptyList()
    } else {
        val page = (result as? Result.Success<*>)?.data as PageResponse<*>?
        if (page == null) {
            isEndReached = true
            emptyList()
        } else {
            isEndReached = page.isLastPage
            page.data.map { toAlbumEntry(it) }
        }
    }

    val albums = buildList {
        add(primary)
        add(secondary)
        addAll(entries)
    }

    val loaded = loadAlbumResources(albums)

    _uiState.value = AlbumUiState(applyPendingActions(loaded), false, hasMore = !isEndReached)
    hasLoadedOnce = true

    // hasPendingChanges is cleared only when flushPendingChanges returns true, so a failed flush
    // leaves it set.
    if (!hasPendingChanges) {
        return
    }

    if (flushPendingChanges()) {
        hasPendingChanges = false
    }
}

suspend fun Lifecycle.resourceLoadLifecycleCoroutine(
    state: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    if (currentState == Lifecycle.State.DESTROYED) {
        return
    }

    var launchedJob: Job? = null

    var observer: LifecycleEventObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            // Event that starts the block once the lifecycle reaches the given state
            val startEvent = when (state.ordinal) {
                // Any state other than these three gives null events, so the block never launches
                // but the call still waits for ON_DESTROY.
                2 -> Lifecycle.Event.ON_CREATE
                3 -> Lifecycle.Event.ON_START
                4 -> Lifecycle.Event.ON_RESUME
                else -> null
            }
            // Event that cancels the block once the lifecycle drops below the given state
            val cancelEvent = when (state.ordinal) {
                2 -> Lifecycle.Event.ON_DESTROY
                3 -> Lifecycle.Event.ON_STOP
                4 -> Lifecycle.Event.ON_PAUSE
                else -> null
            }
            // The mutex makes a relaunch wait until the cancelled earlier run has fully finished,
            // so two runs of block never overlap.
            val mutex = Mutex()
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                if (event == startEvent) {
                    launchedJob = scope.launch {
                        mutex.withLock {
                            coroutineScope(block)
                        }
                    }
                    return@LifecycleEventObserver
                }
                if (event == cancelEvent) {
                    launchedJob?.cancel()
                    launchedJob = null
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // For CREATED, ON_DESTROY has already cancelled the job as cancelEvent; this
                    // resume then ends the suspension.
                    cont.resume(Unit)
                }
            }
            observer = lifecycleObserver
            // addObserver replays events up to the current state, so a lifecycle already at the
            // target state launches the block at once.
            addObserver(lifecycleObserver)
        }
    } finally {
        // This also runs when the caller is cancelled, so no launched job or observer outlives the
        // call.
        launchedJob?.cancel()
        observer?.let { removeObserver(it) }
    }
}
