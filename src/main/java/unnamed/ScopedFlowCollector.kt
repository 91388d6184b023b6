/*
 * Collects values by replacing work. For each value it cancels the job stored in c.c and waits on
 * it through A. It then launches a new bt(e, f, value) in scope d and stores that job back in c.c.
 * The ct frame keeps this collector (f), the value (g) and the label (j) across the wait.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class dt(
    @JvmField val c: ld2,
    @JvmField val d: a20,
    @JvmField val e: et,
    @JvmField val f: yq0,
) : yq0 {
    override fun e(value: Any?, continuation: c10): Any? {
        var collector = this
        var item = value
        val frame: ct
        // A set sign bit in j marks a resumed frame. It is cleared and the frame is reused.
        if (continuation is ct && (continuation.j and Int.MIN_VALUE) != 0) {
            continuation.j -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = ct(this, continuation)
        }
        val result = frame.h
        val label = frame.j
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            item = frame.g
            collector = frame.f
            sx2.n(result)
        } else {
            sx2.n(result)
            // Cancel the previous child and wait for it before starting the next one
            val previous = this.c.c as d71?
            if (previous != null) {
                // The previous job is cancelled with this message before the wait. A first value,
                // when c.c is still null, skips the cancel and the wait.
                previous.e(uu("Child of the scoped flow was cancelled"))
                // The collector and value are saved, so a resume at label 1 launches the job for
                // this same value.
                frame.f = this
                frame.g = item
                frame.j = 1
                val joined = previous.A(frame)
                val suspended = COROUTINE_SUSPENDED
                if (joined === suspended) {
                    return suspended
                }
            }
        }
        // On the direct path and on the resume path alike, the launch uses the collector and value
        // restored from the frame.
        collector.c.c = wr1.F(collector.d, null, bt(collector.e, collector.f, item, null), 1)
        return Unit
    }
}
