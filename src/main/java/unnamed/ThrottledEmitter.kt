/*
 * Forwards each emitted value to an EffectChannel as a ThrottleRequest carrying delayMillis, then
 * yields before the emission completes. The emission is a two-step state machine kept in a
 * ThrottleEmitFrame: label 1 waits for the send, and label 2 waits for the yield's re-dispatch.
 */
package unnamed

class ThrottledEmitter(
    @JvmField val gate: EffectChannel,
    @JvmField val delayMillis: Int,
) : FlowCollector2 {
    override fun emit(value: Any?, completion: Resumable): Any? {
        // reuse the frame when resuming from a suspension in this method
        var frame: ThrottleEmitFrame? = null
        // A frame whose label has the top bit set is being resumed here. Clearing the bit restores
        // label 1 or 2.
        if (completion is ThrottleEmitFrame) {
            val pending = completion.label
            if ((pending and Int.MIN_VALUE) != 0) {
                completion.label = pending - Int.MIN_VALUE
                frame = completion
            }
        }
        if (frame == null) {
            frame = ThrottleEmitFrame(this, completion)
        }
        val frameResult = frame.result
        val frameLabel = frame.label
        var dispatched: DispatchedStep? = null
        val suspended = Markers.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        if (frameLabel != 0) {
            if (frameLabel != 1) {
                if (frameLabel == 2) {
                    ResultChecks.throwOnFailure(frameResult)
                    return unit
                }
                ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(frameResult)
        } else {
            ResultChecks.throwOnFailure(frameResult)
            val request = ThrottleRequest(delayMillis, value)
            frame.label = 1
            if (gate.send(frame, request) === suspended) {
                return suspended
            }
        }
        // yield to other work before finishing the emission
        frame.label = 2
        val context = frame.context
        JobChecks.ensureActive(context)
        val intercepted = ContinuationHelpers.intercepted(frame)
        // Without a DispatchedStep there is nothing to re-dispatch, so the emission ends with Unit
        // at once.
        if (intercepted is DispatchedStep) {
            dispatched = intercepted
        }
        val outcome: Any?
        if (dispatched == null) {
            outcome = unit
        } else {
            val dispatcher = dispatched.dispatcher
            // In both branches the step is dispatched with Unit as its pending state, so the frame
            // resumes at label 2. When no dispatch is needed, a YieldMarker is added to the
            // context passed to dispatch.
            if (CoroutineHelpers.isDispatchNeeded(dispatcher, context)) {
                dispatched.pendingState = unit
                dispatched.resumeMode = 1
                dispatcher.dispatch(context, dispatched)
            } else {
                val yieldContext = context.plus(YieldMarker(YieldMarker.KEY))
                dispatched.pendingState = unit
                dispatched.resumeMode = 1
                dispatcher.dispatch(yieldContext, dispatched)
            }
            outcome = suspended
        }
        if ((if (outcome !== suspended) unit else outcome) !== suspended) {
            return unit
        }
        return suspended
    }
}
