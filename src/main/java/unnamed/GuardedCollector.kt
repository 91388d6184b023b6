/*
 * Implements three flow collector operators in one class, picked by kind, which the constructor
 * sets. One drops values equivalent to the last forwarded one, one drops values until a predicate
 * first returns false, and one forwards values inside a given execution context. state, upstream
 * and downstream hold different types per kind and are cast back in emit. Kinds 0 and 1 keep their
 * progress across suspensions in a reusable frame whose label marks the pending downstream or
 * predicate call, while kind 2 hands the whole emission to a helper.
 */
package unnamed

class GuardedCollector : FlowCollector2 {

    @JvmField
    val kind: Int

    @JvmField
    val downstream: Any?

    // three different shapes — keep them as untyped fields and cast on use
    @JvmField
    val state: Any?

    @JvmField
    val upstream: Any?

    constructor(state: FlagHolder, downstream: FlowCollector2, upstream: BiCallback) {
        kind = 1 // drops values until the predicate first returns false
        this.state = state
        this.downstream = downstream
        this.upstream = upstream
    }

    constructor(owner: DistinctFlow, holder: ObjectHolder, downstream: FlowCollector2) {
        kind = 0 // skips values equivalent to the previous one
        this.state = owner
        this.upstream = holder
        this.downstream = downstream
    }

    constructor(collector: FlowCollector2, context: ExecutionContext) {
        kind = 2 // emits in the given context
        this.state = context
        // The marker for context is computed once here and passed on every emit.
        this.upstream = CoroutineUtils.contextMarker(context)
        this.downstream = CollectorHolder(collector, null, 0)
    }

    override fun emit(value: Any?, completion: Resumable): Any? {
        var collector = this
        var current = value
        val unit = UnitValue.INSTANCE
        val suspended = Markers.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val holder = upstream as ObjectHolder
                val owner = state as DistinctFlow
                // reuse the frame when resuming from a suspension in this method
                var frame: DistinctEmitFrame? = null
                // A completion whose label has the top bit set is this method's own frame being
                // resumed. Clearing the bit restores the saved label, so 0x80000001 becomes 1. Any
                // other completion gets a new frame.
                if (completion is DistinctEmitFrame) {
                    val pending = completion.label
                    if ((pending and Int.MIN_VALUE) != 0) {
                        completion.label = pending - Int.MIN_VALUE
                        frame = completion
                    }
                }
                if (frame == null) {
                    frame = DistinctEmitFrame(this, completion)
                }
                val frameResult = frame.result
                val frameLabel = frame.label
                if (frameLabel != 0) {
                    if (frameLabel != 1) {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(frameResult)
                } else {
                    ResultChecks.throwOnFailure(frameResult)
                    val last = holder.value
                    // NONE means nothing was forwarded yet, so the first value always passes.
                    // After that a value goes on only when equivalence(last, current) is false.
                    // holder.value is updated before the downstream emit, so the value counts as
                    // the last one even if that emit fails.
                    if (last === CollectionFactory.NONE || !(owner.equivalence.invoke(last, current) as Boolean)) {
                        holder.value = current
                        val target = downstream as FlowCollector2
                        frame.label = 1
                        if (target.emit(current, frame) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            1 -> {
                // reuse the frame when resuming from a suspension in this method
                var frame: DropWhileEmitFrame? = null
                if (completion is DropWhileEmitFrame) {
                    val pending = completion.label
                    if ((pending and Int.MIN_VALUE) != 0) {
                        completion.label = pending - Int.MIN_VALUE
                        frame = completion
                    }
                }
                if (frame == null) {
                    frame = DropWhileEmitFrame(this, completion)
                }
                var frameResult = frame.result
                val frameLabel = frame.label
                if (frameLabel != 0) {
                    if (frameLabel == 1) {
                        ResultChecks.throwOnFailure(frameResult)
                        return unit
                    }
                    if (frameLabel != 2) {
                        if (frameLabel != 3) {
                            ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(frameResult)
                        return unit
                    }
                    current = frame.value
                    collector = frame.collector
                    ResultChecks.throwOnFailure(frameResult)
                } else {
                    ResultChecks.throwOnFailure(frameResult)
                    // Once the flag is set, every later value goes straight downstream without
                    // calling the predicate.
                    if ((state as FlagHolder).value) {
                        val target = downstream as FlowCollector2
                        frame.label = 1
                        if (target.emit(current, frame) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val predicate = upstream as BiCallback
                    // collector and value are stored in the frame before the predicate call
                    // because a resume at label 2 reads them back from there.
                    frame.collector = this
                    frame.value = current
                    frame.label = 2
                    frameResult = predicate.invoke(current, frame)
                    if (frameResult === suspended) {
                        return suspended
                    }
                }
                // A true result drops the value. The first false sets the flag and forwards that
                // value, so with the predicate x < 3 the values 1, 2, 5, 1 forward only 5 and 1.
                if (!(frameResult as Boolean)) {
                    (collector.state as FlagHolder).value = true
                    val target = collector.downstream as FlowCollector2
                    frame.collector = null
                    frame.value = null
                    frame.label = 3
                    if (target.emit(current, frame) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val outcome = CoroutineHelpers.withContextUndispatched(
                    state as ExecutionContext,
                    current,
                    upstream,
                    downstream as CollectorHolder,
                    completion,
                )
                // Any helper result other than the suspension marker is replaced by Unit.
                return if (outcome === suspended) outcome else unit
            }
        }
    }
}
