package unnamed

import java.util.Collections
import java.util.WeakHashMap

/** Runs an image load on the main thread and gives its outcome. */
fun interface RequestExecutor {
    suspend fun executeOnMain(request: LoadRequest): Any?
}

/**
 * What is known of the load running for one target: whether the running load is a restart of an
 * earlier one. Kept weakly per target, so a target that goes away takes its entry with it.
 */
class RequestRegistry private constructor() {
    @Volatile
    @JvmField var isRestart = false

    /** A new load begins for the target: it is no restart. */
    fun reset() {
        isRestart = false
    }

    companion object {
        private val registries: MutableMap<Any, RequestRegistry> = Collections.synchronizedMap(WeakHashMap())

        @JvmStatic
        fun of(target: Any): RequestRegistry = registries.getOrPut(target) { RequestRegistry() }
    }
}
