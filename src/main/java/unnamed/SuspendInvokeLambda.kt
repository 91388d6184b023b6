package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * One-argument suspend lambda with three kinds. target is cast to Transaction, SyncRepository or
 * AppStateRepository by kind, and the called function's result becomes the lambda's result.
 */
class SuspendInvokeLambda(
    @JvmField val target: Any?,
    continuation: c10?,
    @JvmField val kind: Int,
) : lr2(1, continuation), qw0 {
    @JvmField
    var label: Int = 0

    override fun l(o: Any?): Any? {
        val target = this.target
        val continuation = o as c10
        when (kind) {
            // Every call builds a fresh instance at label 0; this receiver only supplies target
            // and kind.
            0 -> return SuspendInvokeLambda(target as Transaction, continuation, 0).r(Unit)
            1 -> return SuspendInvokeLambda(target as SyncRepository, continuation, 1).r(Unit)
            else -> return SuspendInvokeLambda(target as AppStateRepository, continuation, 2).r(Unit)
        }
    }

    override fun r(o: Any?): Any? {
        var result = o
        val target = this.target
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        sx2.n(result)
                    } else {
                        // Only labels 0 and 1 are valid; anything else means a resume came before
                        // the lambda was started.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    sx2.n(result)
                    val transaction = target as Transaction
                    // The label is set to 1 before the call, so a resumed value arriving in o is
                    // returned unchanged at label 1.
                    this.label = 1
                    // A direct return from transaction.l is the lambda result. On suspension, the
                    // caller gets COROUTINE_SUSPENDED and the value comes later through r.
                    result = transaction.l(this)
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
                        sx2.n(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    sx2.n(result)
                    // dataSource is read when the lambda runs, not when it is created.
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
                        sx2.n(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    sx2.n(result)
                    // appStateFlow is also read at run time, so the repository's current flow is
                    // refreshed.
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
