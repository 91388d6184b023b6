/*
 * Builds a SnapshotResult for a repository as a one-argument suspend lambda. It loads a snapshot,
 * passes a SnapshotEmitter to each pending initializer of the StartupState, sets the shared flag
 * while holding the lock, and pairs the final value and its hash with the current version. The
 * emitter is built from the same lock, flag and holder that the job reads at the end. Across its
 * five labels the job stores its locals in the saved fields, and which object each field holds
 * changes from label to label.
 */
package unnamed

import java.io.Serializable

class SnapshotCollectorJob(
    @JvmField val repository: SnapshotRepository,
    @JvmField val source: StartupState,
    completion: Resumable,
) : ContinuationImpl2(1, completion), Callback2 {

    @JvmField
    var savedResult: Any? = null

    @JvmField
    var savedSink: Serializable? = null

    @JvmField
    var savedHolder: Any? = null

    @JvmField
    var savedEmitter: Any? = null

    @JvmField
    var pendingIterator: Iterator<*>? = null

    @JvmField
    var resultHash: Int = 0

    @JvmField
    var label: Int = 0

    override fun invoke(value: Any?): Any? {
        val c = value as Resumable
        // Each call starts a new job at label 0 with the caller's continuation.
        return SnapshotCollectorJob(repository, this.source, c).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(value: Any?): Any? {
        var result = value
        val state = label
        val source = this.source
        val repository = this.repository
        val suspended = Markers.COROUTINE_SUSPENDED
        val hash: Int
        val snapshotValue: Any?
        if (state == 4) {
            hash = resultHash
            snapshotValue = savedResult
            ResultChecks.throwOnFailure(result)
        } else {
            val mutex: SuspendLock
            val holder: ObjectHolder
            val flag: FlagHolder
            if (state == 3) {
                // Label 3 keeps the flag in savedResult, the holder in savedSink and the mutex in
                // savedHolder. That order differs from labels 1 and 2, so these casts must match
                // the assignments made just before label 3.
                mutex = savedHolder as SuspendLock
                holder = savedSink as ObjectHolder
                flag = savedResult as FlagHolder
                ResultChecks.throwOnFailure(result)
            } else {
                val iterator: Iterator<*>?
                val emitter: SnapshotEmitter
                if (state == 2) {
                    iterator = pendingIterator
                    emitter = savedEmitter as SnapshotEmitter
                    holder = savedHolder as ObjectHolder
                    flag = savedSink as FlagHolder
                    mutex = savedResult as SuspendLock
                    ResultChecks.throwOnFailure(result)
                } else {
                    val saved: ObjectHolder
                    when (state) {
                        1 -> {
                            saved = savedEmitter as ObjectHolder
                            holder = savedHolder as ObjectHolder
                            flag = savedSink as FlagHolder
                            mutex = savedResult as SuspendLock
                            ResultChecks.throwOnFailure(result)
                        }
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            mutex = SuspendLock()
                            flag = FlagHolder()
                            saved = ObjectHolder()
                            savedResult = mutex
                            savedSink = flag
                            savedHolder = saved
                            // At label 1, savedEmitter holds the same new holder as savedHolder,
                            // and the resume branch reads it back as saved.
                            savedEmitter = saved
                            label = 1
                            result = repository.loadSnapshot(true, this)
                            if (result === suspended) {
                                return suspended
                            }
                            holder = saved
                        }
                        else -> {
                            ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The loaded snapshot's value seeds the shared holder before any initializer
                    // runs.
                    saved.value = (result as SnapshotResult).value
                    emitter = SnapshotEmitter(mutex, flag, holder, repository)
                    // A null initializer list skips the loop.
                    val list = source.initializers as List<*>?
                    iterator = list?.iterator()
                }

                if (iterator != null) {
                    while (iterator.hasNext()) {
                        val uw = iterator.next() as BiCallback
                        // All state is saved before each initializer call, so a suspension inside
                        // any of them resumes at label 2 with the same iterator and moves on to
                        // the next initializer.
                        savedResult = mutex
                        savedSink = flag
                        savedHolder = holder
                        savedEmitter = emitter
                        pendingIterator = iterator
                        label = 2
                        if (uw.invoke(emitter, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The list is cleared once every initializer has run, so a later job on the same
                // StartupState iterates nothing.
                source.initializers = null
                savedResult = flag
                savedSink = holder
                savedHolder = mutex
                savedEmitter = null
                pendingIterator = null
                label = 3
                if (mutex.lock(this) === suspended) {
                    return suspended
                }
            }

            // The flag is set only while the mutex is held, and the finally releases the mutex
            // even if this step fails.
            try {
                flag.value = true
            } finally {
                mutex.unlock(null)
            }

            snapshotValue = holder.value
            // A null snapshot value hashes to 0.
            hash = snapshotValue?.hashCode() ?: 0
            val pm = repository.versions()
            savedResult = snapshotValue
            savedSink = null
            savedHolder = null
            resultHash = hash
            label = 4
            val integer: Any? = pm.current()
            if (integer === suspended) {
                return suspended
            }
            result = integer
        }
        // The version arrives either directly or as the resumed value at label 4, and it must be a
        // Number.
        val version = (result as Number).toInt()
        return SnapshotResult(hash, version, snapshotValue)
    }
}
