/*
 * Runs a suspend body for a ScreenHost. It reads the host's view model as a ScreenViewModel and
 * collects one of its flows into a ScreenStateCollector. Kind 0 collects events. Kind 1 collects
 * uiState. i makes a fresh copy through p and starts it with r(Unit). collectInto starts the
 * collection with this lambda as its completion, so when collection finishes, control comes back
 * through invokeSuspend into r at label 1. Kind 0 then returns Unit, while kind 1 throws.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class StateSuspendLambda(
    @JvmField val host: ScreenHost,
    continuation: c10?,
    @JvmField val kind: Int,
) : lr2(2, continuation), uw0 {
    @JvmField
    var label: Int = 0

    override fun i(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as a20
        val continuation = completion as c10
        when (kind) {
            0 -> return (p(continuation, coroutineScope) as StateSuspendLambda).r(Unit)
            else -> {
                (p(continuation, coroutineScope) as StateSuspendLambda).r(Unit)
                // For kind 1 the value returned by r is discarded, so a caller of i always sees
                // COROUTINE_SUSPENDED.
                return COROUTINE_SUSPENDED
            }
        }
    }

    override fun p(continuation: c10?, value: Any?): c10 {
        val host = this.host
        when (kind) {
            0 -> return StateSuspendLambda(host, continuation, 0)
            else -> return StateSuspendLambda(host, continuation, 1)
        }
    }

    /** Collects flow into collector with this lambda as the continuation. */
    private fun collectInto(flow: kotlinx.coroutines.flow.Flow<*>, collector: ScreenStateCollector): Any? {
        // startCoroutineUninterceptedOrReturn runs the block on the current thread. It returns
        // COROUTINE_SUSPENDED, or Unit when collection ends without suspending.
        val block: suspend () -> Unit = { flow.collect(collector) }
        return block.startCoroutineUninterceptedOrReturn(this)
    }

    // The continuation machinery resumes with a Result; the body reads its raw form.
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        r(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())

    override fun r(o: Any?): Any? {
        var result: Any? = null
        val suspended = COROUTINE_SUSPENDED
        val host = this.host
        when (kind) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    sx2.n(o)
                } else {
                    sx2.n(o)
                    // The view model is read from host.viewModel each time a run starts, not when
                    // the lambda is built.
                    val events = (host.viewModel.value as ScreenViewModel).events
                    val collector = ScreenStateCollector(host, 0)
                    // The label is set before collection, so finishing the collection resumes this
                    // lambda at the label-1 branch.
                    this.label = 1
                    if (collectInto(events, collector) === suspended) {
                        return suspended
                    }
                }
                // Unit is reached when collection ends without suspending, or when it resumes at
                // label 1.
                result = Unit
                return result
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        sx2.n(o)
                        // A resume at label 1 always ends by throwing, so kind 1 never returns
                        // Unit.
                        throw IllegalStateException("The state flow completed")
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    sx2.n(o)
                    val uiState = (host.viewModel.value as ScreenViewModel).uiState
                    val collector = ScreenStateCollector(host, 1)
                    this.label = 1
                    // The state flow never completes, so this lambda stays suspended
                    collectInto(uiState, collector)
                    // The return value of collectInto is not checked, so r reports suspended even
                    // if collection came back at once.
                    result = suspended
                }
                return result
            }
        }
    }
}
