/*
 * Wraps a two-argument suspend function, inner, as a suspend lambda whose kind decides how the
 * argument and the result are handled. Each invoke casts the argument by kind, has create store it
 * in result on a fresh instance, and runs the body, which passes that argument to inner with the
 * instance as its continuation. Kinds 0 and 3 return Unit. Kind 1 marks the JrResult that inner
 * returns through its frozen AtomicBoolean before handing it back. Kind 2 hands inner a copy of
 * the JrResult's map and returns that copy whatever inner returns. Label 1 means a resume is
 * pending, and any other nonzero label throws.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CoroutineStep(
    val inner: Function2<Any?, Continuation<*>?, Any?>,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Holds the argument from create until label 0 reads it; kind 2 puts its copy back here so the
     * copy can be returned after a resume.
     */
    var result: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> (create(completion as Continuation<*>, value) as CoroutineStep).invokeSuspend(Unit)
            // A value of the wrong type fails these casts with ClassCastException before any
            // instance is made.
            1 -> (create(completion as Continuation<*>, value as JrResult) as CoroutineStep).invokeSuspend(
                Unit
            )

            2 -> (create(completion as Continuation<*>, value as JrResult) as CoroutineStep).invokeSuspend(
                Unit
            )

            else -> (create(completion as Continuation<*>, value as ComponentProvider) as CoroutineStep).invokeSuspend(
                Unit
            )
        }
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (kind) {
            0 -> CoroutineStep(inner, completion, 0).also { (it as CoroutineStep).result = value }
            1 -> CoroutineStep(inner, completion, 1).also { (it as CoroutineStep).result = value }
            2 -> CoroutineStep(inner, completion, 2).also { (it as CoroutineStep).result = value }
            else -> CoroutineStep(inner, completion, 3).also { (it as CoroutineStep).result = value }
        }
    }

    // The continuation machinery resumes with a Result; the body reads its raw form.
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        resumeBody(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())

    override fun resumeBody(resumed: Any?): Any? {
        return when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(resumed)
                        val value = result
                        // Cleared once handed to inner, so this instance no longer keeps the
                        // argument alive while suspended.
                        result = null
                        label = 1
                        val r = inner.invoke(value, this)
                        return if (r === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
                        else kotlin.Unit
                    }

                    1 -> {
                        throwOnFailure(resumed); return kotlin.Unit
                    }

                    else -> {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            1 -> {
                if (label == 0) {
                    throwOnFailure(resumed)
                    val slot = result as JrResult
                    label = 1
                    val r = inner.invoke(slot, this)
                    if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    val out = r as JrResult
                    (out.frozen.value as AtomicBoolean).set(true)
                    return out
                } else if (label == 1) {
                    throwOnFailure(resumed)
                    val out = resumed as JrResult
                    (out.frozen.value as AtomicBoolean).set(true)
                    return out
                } else {
                    throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            2 -> {
                if (label == 0) {
                    throwOnFailure(resumed)
                    val original = result as JrResult
                    // The copy is built on a new LinkedHashMap filled from original's entries, in
                    // the order asMap iterates them.
                    val clone = JrResult(LinkedHashMap(original.asMap()), false)
                    result = clone
                    label = 1
                    val r = inner.invoke(clone, this)
                    if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    // Inner's own return value is dropped, and the caller gets the copy on this
                    // path and on the resumed one.
                    return clone
                } else if (label == 1) {
                    val clone = result as JrResult
                    throwOnFailure(resumed)
                    return clone
                } else {
                    throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            else -> {
                if (label == 0) {
                    throwOnFailure(resumed)
                    val subject = result as ComponentProvider
                    label = 1
                    // The ComponentProvider stored by create goes to inner; as in kind 0, nothing
                    // inner returns reaches the caller.
                    val r = inner.invoke(subject, this)
                    return if (r === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
                    else kotlin.Unit
                } else if (label == 1) {
                    throwOnFailure(resumed); return kotlin.Unit
                } else {
                    throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
    }
}
