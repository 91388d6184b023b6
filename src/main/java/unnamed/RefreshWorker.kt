/*
 * Runs one of three repository jobs as a two-argument suspend lambda chosen by caseIndex. The jobs
 * are a refresh, a job that waits for startup and then collects version updates, and a fetch that
 * reuses a completed result when one is stored. invoke builds a fresh copy through create, so each
 * call starts at label 0. label then counts the suspension points already passed, and a resume
 * with any other label goes to throwIllegalState.
 */
package unnamed

class RefreshWorker(
    @JvmField val repository: SnapshotRepository,
    completion: Resumable,
    @JvmField val caseIndex: Int,
) : ContinuationImpl2(2, completion), BiCallback {

    @JvmField
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Resumable
        return (create(completion, p1) as RefreshWorker).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * caseIndex 0 and 1 are kept, and any other number becomes 2.
     */
    override fun create(completion: Resumable, value: Any?): Resumable = when (caseIndex) {
        0 -> RefreshWorker(repository, completion, 0)
        1 -> RefreshWorker(repository, completion, 1)
        else -> RefreshWorker(repository, completion, 2)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = Markers.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                var outcome: Any? = unit
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        ExceptionThrower.throwIllegalState(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    label = 1
                    if (repository.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(value)
                            return unit
                        }
                        ExceptionThrower.throwIllegalState(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val startup = repository.startup
                    label = 1
                    val awaited = (startup.ready as ReadySignal).await(this)
                    // The await result is treated as Unit unless it is the suspension marker, so
                    // only a suspension stops the step here.
                    if ((if (awaited !== suspended) unit else awaited) === suspended) {
                        return suspended
                    }
                }
                // The updates are buffered with -1 and collected by a RepositoryCollector. When
                // that collection completes, whether directly or on a resume at label 2, the
                // lambda ends with Unit.
                val updates = CoroutineHelpers.buffer(repository.versions().updates, -1)
                val collector = RepositoryCollector(0, repository)
                label = 2
                if (updates.collect(collector, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                val store = repository.resultStore
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(value)
                            return value as FetchResult?
                        }
                        ExceptionThrower.throwIllegalState(
                            "call to 'resume' before 'invoke' with coroutine",
                        )
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(value)
                    } catch (e: Throwable) {
                        return FetchFailure(e, -1)
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // A stored CompletedResult is returned as it is, skipping both prepare and
                    // fetch.
                    if (store.current() is CompletedResult) {
                        return store.current()
                    }
                    // A failure from prepare, whether thrown here or delivered on a resume at
                    // label 1, becomes FetchFailure(e, -1) instead of propagating. Failures from
                    // fetch are not wrapped.
                    try {
                        label = 1
                        if (repository.prepare(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return FetchFailure(e, -1)
                    }
                }
                label = 2
                // fetch runs with false both right after prepare and after a resume from it. Its
                // result, or the value delivered at label 2, is the lambda's result.
                val fetched = repository.fetch(false, this)
                if (fetched === suspended) {
                    return suspended
                }
                return fetched as FetchResult?
            }
        }
    }
}
