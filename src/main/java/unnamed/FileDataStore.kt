package unnamed

import androidx.datastore.core.DataStore
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The read and write paths of a DataStore as SuspendTaskContinuation cases 6 and 7 drive them
 * (the shape of androidx DataStore 1.1's internals). The storing itself is the real [delegate]'s:
 * reads come from its data flow and each update message runs its updateData.
 */
class FileDataStore(val delegate: DataStore<Any?>, val scope: CoroutineScope) {
    private val versions = AtomicInteger()
    private val collectors = AtomicInteger()
    private var collectJob: Job? = null

    val stateCache = StoreStateCache()

    val writeActor = WriteActor(scope) { message ->
        when (message) {
            is StoreMessage.Update -> try {
                val result = withContext(message.callerContext) { delegate.updateData { message.transform(it) } }
                message.ack.complete(result)
            } catch (e: Throwable) {
                message.ack.completeExceptionally(e)
            }
        }
    }

    /** Reads the current value; a failed read becomes ReadError rather than throwing. */
    suspend fun readState(): StoreState {
        val state = try {
            StoreState.Data(delegate.data.first(), versions.incrementAndGet())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            StoreState.ReadError(e, versions.get())
        }
        stateCache.state.value = state
        return state
    }

    /** The first collector starts following the real store's data into the cache. */
    fun onCollectorStarted() {
        if (collectors.getAndIncrement() == 0) {
            collectJob = scope.launch {
                try {
                    delegate.data.collect { stateCache.state.value = StoreState.Data(it, versions.incrementAndGet()) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    stateCache.state.value = StoreState.ReadError(e, versions.get())
                }
            }
        }
    }

    /** The last collector leaving stops following the real store. */
    fun onCollectorStopped() {
        if (collectors.decrementAndGet() == 0) {
            collectJob?.cancel()
            collectJob = null
        }
    }
}

/** The latest known state of a [FileDataStore]. */
class StoreStateCache {
    val state = MutableStateFlow<StoreState>(StoreState.Uninitialized)
    val flow: StateFlow<StoreState> get() = state
    val currentState: StoreState get() = state.value
}

/** What a [FileDataStore] knows of its data; version grows with each new value. */
sealed class StoreState(val version: Int) {
    class Data(val value: Any?, version: Int) : StoreState(version)
    object Uninitialized : StoreState(-1)
    class ReadError(val error: Throwable, version: Int) : StoreState(version)
    class Stale(version: Int) : StoreState(version)
    object Closed : StoreState(Int.MAX_VALUE)
}

/** A message to the write actor. */
sealed class StoreMessage {
    class Update(
        val transform: suspend (Any?) -> Any?,
        val ack: CompletableDeferred<Any?>,
        val lastState: StoreState,
        val callerContext: CoroutineContext,
    ) : StoreMessage()
}

/** Runs queued messages one at a time in [scope]; the sender starts draining when it queues the first. */
class WriteActor(val scope: CoroutineScope, private val consume: suspend (StoreMessage) -> Unit) {
    val messageQueue = Channel<StoreMessage>(Channel.UNLIMITED)
    val remainingMessages = AtomicInteger(0)

    suspend fun processQueue() {
        do {
            consume(messageQueue.receive())
        } while (remainingMessages.decrementAndGet() != 0)
    }
}
