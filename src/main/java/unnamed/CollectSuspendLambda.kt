/*
 * Runs a suspend body that collects the flow field using the action field. Kinds 0 and 2 pass the
 * flow an ActionCollector of kind 0 or kind 1 through flow.b. Kind 1 hands the flow and an
 * ActionInvokeLambda to tt.f. The entry point i makes a fresh copy through p, so each run has its
 * own label, and then starts it with r(Unit). label moves from 0 to 1 just before the collecting
 * call. A resume at label 1 finishes the run. Any other label throws.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectSuspendLambda(
    @JvmField val flow: xq0,
    @JvmField val action: uw0,
    continuation: c10?,
    @JvmField val kind: Int,
) : lr2(2, continuation), uw0 {
    @JvmField
    var label: Int = 0

    /**
     * Each of the three branches does the same thing. scope goes to p only as its unused value
     * argument. The new copy's r decides whether the caller gets Unit or COROUTINE_SUSPENDED.
     */
    override fun i(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as a20
        val continuation = completion as c10
        when (kind) {
            0 -> return (p(continuation, coroutineScope) as CollectSuspendLambda).r(Unit)
            1 -> return (p(continuation, coroutineScope) as CollectSuspendLambda).r(Unit)
            else -> return (p(continuation, coroutineScope) as CollectSuspendLambda).r(Unit)
        }
    }

    /**
     * The value argument is ignored. The copy keeps flow, action and kind, and its label starts at
     * 0.
     */
    override fun p(continuation: c10?, value: Any?): c10 {
        val action = this.action
        val flow = this.flow
        when (kind) {
            0 -> return CollectSuspendLambda(flow, action, continuation, 0)
            1 -> return CollectSuspendLambda(flow, action, continuation, 1)
            else -> return CollectSuspendLambda(flow, action, continuation, 2)
        }
    }

    /**
     * result starts as Unit and changes only when the collecting call returns COROUTINE_SUSPENDED.
     * So a collection that ends without suspending returns Unit at once.
     */
    override fun r(o: Any?): Any? {
        var result: Any? = Unit
        val action = this.action
        val flow = this.flow
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    // At label 1 the run was resumed after collection ended. The resumed value
                    // goes through sx2.n, and Unit is returned.
                    if (label == 1) {
                        sx2.n(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    sx2.n(o)
                    val collector = ActionCollector(0, action)
                    // The label is set before the call. If collection suspends, the later resume
                    // then takes the label-1 branch instead of starting a second collection.
                    this.label = 1
                    if (flow.b(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        sx2.n(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    sx2.n(o)
                    val block = ActionInvokeLambda(action, null, 0)
                    this.label = 1
                    // Unlike kinds 0 and 2, this kind does not call flow.b itself. It passes both
                    // the flow and the block to tt.f.
                    if (tt.f(flow, block, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        sx2.n(o)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    sx2.n(o)
                    // This is the same path as kind 0, except that the ActionCollector is built
                    // with kind 1.
                    val collector = ActionCollector(1, action)
                    this.label = 1
                    if (flow.b(collector, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }
}
