/*
 * Each call to invoke builds a new instance with the caller's continuation and runs
 * resumeBody(Unit) on it. At label 0, resumeBody checks the incoming value with
 * ResultChecks.throwOnFailure and sets label 1. It then calls transaction.l, dataSource.load or
 * appStateFlow.refresh with this instance as the continuation. The returned value is either
 * COROUTINE_SUSPENDED or the call's own result. When a suspended call completes, invokeSuspend
 * passes the resumed value into resumeBody at label 1. After the same check, that value is
 * returned unchanged. Any other label throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * One-argument suspend lambda with three kinds. target is cast to Transaction, SyncRepository or
 * AppStateRepository by kind, and the called function's result becomes the lambda's result.
 */
class SuspendInvokeLambda(
    @JvmField val target: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda2(1, continuation), Function1<Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun invoke(o: Any?): Any? {
        val target = this.target
        @Suppress("UNCHECKED_CAST")
        val continuation = o as Continuation<Any?>
        when (kind) {
            // A new instance for each call keeps label separate between calls. The cast to the
            // kind's type fails at once if target has the wrong type.
            0 -> return SuspendInvokeLambda(target as Transaction, continuation, 0).resumeBody(Unit)
            1 -> return SuspendInvokeLambda(target as SyncRepository, continuation, 1).resumeBody(Unit)
            else -> return SuspendInvokeLambda(target as AppStateRepository, continuation, 2).resumeBody(Unit)
        }
    }

    // Kotlin sees the library's invokeSuspend(Result), so it is overridden here and hands the raw
    // resumed value to the body.
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = resumeBody(result.getOrElse { ResultChecks.failure(it) })

    override fun resumeBody(o: Any?): Any? {
        var result = o
        val target = this.target
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        // On resume, the value that invokeSuspend built goes through
                        // throwOnFailure and is then returned as the lambda's result.
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val transaction = target as Transaction
                    this.label = 1
                    result = transaction.l(this)
                    // The value is returned in either case: the suspend marker while waiting, or
                    // the transaction's result directly.
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // dataSource is read when the run starts, so a data source swapped on the
                    // repository before then is the one that gets used.
                    val dataSource = (target as SyncRepository).dataSource
                    this.label = 1
                    result = dataSource.load(this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // appStateFlow is likewise read at run time. Its refresh result, or the
                    // suspend marker, is returned unchanged.
                    val appStateFlow = (target as AppStateRepository).appStateFlow
                    this.label = 1
                    result = appStateFlow.refresh(this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
