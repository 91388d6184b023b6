package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

// The names MultiTaskSuspendLambda's data store tasks (12 to 14) use for FileDataStore's parts.

typealias FileStore = FileDataStore
typealias UpdateRequest = StoreMessage.Update
typealias StoreData = StoreState.Data
typealias StoreReadFailure = StoreState.ReadError
typealias StoreUninitialized = StoreState.Uninitialized
typealias StoreClosed = StoreState.Closed
typealias StoreStateUnknown = StoreState.Stale

/** The store's state cache. */
val FileDataStore.cache: StoreStateCache get() = stateCache

/** The latest known state. */
fun StoreStateCache.currentState(): StoreState = currentState

/** The failure a closed store reports. */
val StoreState.Closed.finalException: Throwable get() = IllegalStateException("The data store is closed")

/** The failure the read ended with. */
val StoreState.ReadError.readException: Throwable get() = error

/** Reads the store again (the state cache is updated), from continuation-passing code. */
fun FileDataStore.readAndInitOrThrow(continuation: Continuation<*>): Any? = callSuspend(continuation) { readState() }

/** Runs the update in the real store and completes its ack, from continuation-passing code. */
fun FileDataStore.handleUpdate(request: StoreMessage.Update, continuation: Continuation<*>): Any? =
    callSuspend(continuation) {
        try {
            request.ack.complete(withContext(request.callerContext) { delegate.updateData { request.transform(it) } })
        } catch (e: Throwable) {
            request.ack.completeExceptionally(e)
        }
    }
