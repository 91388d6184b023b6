package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Makes a suspend call from continuation-passing code (the decompiled lambdas call suspend members
 * as `member(args, continuation)`): runs [block] with [continuation] as its completion and returns
 * its value, or COROUTINE_SUSPENDED when it suspends (the continuation is resumed later).
 */
@Suppress("UNCHECKED_CAST")
fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
