/*
 * Runs one step of work for a TaskOwner as a two-argument suspend lambda whose body depends on
 * caseIndex. invoke builds a fresh copy through create, so each call starts at label 0 with the
 * caller's continuation. invokeSuspend then either runs owner.task or awaits the first value of
 * its source. label marks the single suspension point: 0 before the call, 1 once it was made.
 */
package unnamed

class DelayedRetryAction(
    @JvmField val owner: TaskOwner,
    completion: Resumable,
    @JvmField val caseIndex: Int,
) : ContinuationImpl2(2, completion), BiCallback {

    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Resumable
        return (create(completion, p1) as DelayedRetryAction).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * The value argument is ignored. caseIndex 0 to 2 is kept, and any other number, such as -1 or
     * 7, becomes 3, which takes the same branch as 1 and 2.
     */
    override fun create(completion: Resumable, value: Any?): Resumable = when (caseIndex) {
        0 -> DelayedRetryAction(owner, completion, 0)
        1 -> DelayedRetryAction(owner, completion, 1)
        2 -> DelayedRetryAction(owner, completion, 2)
        else -> DelayedRetryAction(owner, completion, 3)
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result = value
        val suspended = Markers.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ExceptionThrower.throwIllegalState(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = owner.task
                    label = 1
                    // label is set to 1 before the call so that, if run suspends, the resume lands
                    // in the state-1 branch and finishes with Unit.
                    if (task.run(this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionThrower.throwIllegalState(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val task = owner.task
                    label = 1
                    // The first value from task.source is the lambda's result. If awaitFirst
                    // suspends, that value later arrives as value on resume and is returned
                    // unchanged from the state-1 branch.
                    result = CoroutineUtils.awaitFirst(task.source, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
