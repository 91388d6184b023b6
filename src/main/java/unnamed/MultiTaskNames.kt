package unnamed

// The type names MultiTaskSuspendLambda's tasks use for types the app has under other names.

/** The signed-in account as stored: the profile. */
typealias AccountInfo = ImageResponse

/** The profile the server returns. */
typealias ProfileInfo = UserInfo

/** The personal info screen's state. */
typealias ProfileUiState = PersonalInfoUiState

/** The photo send progress state. */
typealias SendUiState = SendState

/** A failed share request, as the device share screen's event. */
typealias DeviceDetailError = ShareErrorEvent

/** The album detail screen's view model. */
typealias AlbumDetailViewModel = PouchManagerViewModel

/** The send-history screen's state. */
typealias SearchUiState = SendRecordUiState

/** A block collecting while its lifecycle is started (repeatOnLifecycle's block). */
typealias LifecycleCollector = suspend kotlinx.coroutines.CoroutineScope.() -> Unit

/** Runs the block in scope, from continuation-passing code. */
fun LifecycleCollector.collect(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(continuation) { this@collect(scope) }

/** The producer scope a channelFlow body sends into. */
typealias EmitterScope = kotlinx.coroutines.channels.ProducerScope<Any?>

/** A channelFlow body. */
typealias EmitterSource = suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit

/** Runs the body in scope, from continuation-passing code. */
fun EmitterSource.produceInto(scope: EmitterScope, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(continuation) { this@produceInto(scope) }

/** Sends element, from continuation-passing code. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.channels.SendChannel<*>.send(element: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspend(continuation) { (this as kotlinx.coroutines.channels.SendChannel<Any?>).send(element) }
