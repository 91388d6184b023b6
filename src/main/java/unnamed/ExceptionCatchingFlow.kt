/*
 * Runs an upstream flow c into a collector, and afterwards always runs the action d once. If
 * upstream fails, d runs through x51.y with a us2 built from the failure, and then the failure is
 * rethrown. If upstream ends normally, d.h runs with a zg2 that wraps the collector and a null
 * cause, and s() is called on that wrapper whether d finishes or throws. Suspension state lives in
 * a cr0 frame. Its g field is the label, and i and j carry the flow, the failure or the wrapper,
 * and the collector, across a resume.
 */
package unnamed

import java.util.Objects
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class dr0(
    @JvmField val c: ce1,
    @JvmField val d: c40,
) : xq0 {
    override fun b(collector: yq0, continuation: c10): Any? {
        var flow = this
        var target = collector
        val frame: cr0
        // A set sign bit in g marks a frame that is being resumed. The bit is removed and the
        // frame is reused; for example, Int.MIN_VALUE + 1 becomes label 1. Otherwise a new cr0
        // wraps the caller's continuation.
        if (continuation is cr0 && (continuation.g and Int.MIN_VALUE) != 0) {
            continuation.g -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = cr0(this, continuation)
        }
        val result = frame.f
        val suspended = COROUTINE_SUSPENDED
        var failure: Throwable? = null
        when (frame.g) {
            0 -> {
                sx2.n(result)
                try {
                    val upstream = this.c
                    // The flow and the collector are saved before the call, so a resume at label 1
                    // can restore them and reach the same completion code.
                    frame.i = this
                    frame.j = target
                    frame.g = 1
                    if (upstream.b(target, frame) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // A throw from upstream that happens before it suspends lands here. A failure
                    // delivered later on resume is caught at label 1. Both cases go to the same
                    // failure path.
                    failure = e
                }
            }
            1 -> {
                target = frame.j
                flow = frame.i as dr0
                try {
                    sx2.n(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }
            // Label 2 means the failure's completion action suspended and has now resumed. The
            // saved failure is rethrown after the resumed value is checked.
            2 -> {
                val error = frame.i as Throwable
                sx2.n(result)
                throw error
            }
            // Label 3 means the action after normal completion resumed. s() runs on both the
            // throwing path and the normal path.
            3 -> {
                val safeCollector = frame.i as zg2
                try {
                    sx2.n(result)
                } catch (e: Throwable) {
                    safeCollector.s()
                    throw e
                }
                safeCollector.s()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (failure != null) {
            // The completion action sees the upstream failure, which is then rethrown
            val throwingCollector = us2(failure)
            val action = flow.d
            frame.i = failure
            frame.j = null
            frame.g = 2
            // If the action finishes without suspending, the failure is thrown here. Otherwise the
            // label-2 branch throws it on resume.
            if (x51.y(throwingCollector, action, failure, frame) !== suspended) {
                throw failure
            }
            return suspended
        }
        // frame.d must not be null. Objects.requireNonNull throws NullPointerException otherwise,
        // before the action runs.
        val safeCollector = zg2(target, Objects.requireNonNull(frame.d))
        val outcome: Any?
        try {
            val action = flow.d
            frame.i = safeCollector
            frame.j = null
            frame.g = 3
            outcome = action.h(safeCollector, null, frame)
        } catch (e: Throwable) {
            safeCollector.s()
            throw e
        }
        // If the action suspends, s() is not called here. The label-3 branch calls it once the
        // action resumes.
        if (outcome === suspended) {
            return suspended
        }
        safeCollector.s()
        return Unit
    }
}
