package unnamed

/** The coroutine scope a suspend lambda runs in (kotlinx.coroutines' CoroutineScope). */
typealias a20 = kotlinx.coroutines.CoroutineScope
