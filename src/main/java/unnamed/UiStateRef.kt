package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A view model's state as its screen observes it: a Flow, with the StateFlow itself in [flow]. */
class UiStateRef(@JvmField val flow: StateFlow<*>) : Flow<Any?> by flow {
    /** The current state. */
    fun current(): Any? = flow.value
}
