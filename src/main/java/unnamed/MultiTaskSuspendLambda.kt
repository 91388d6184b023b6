/*
 * Runs the bodies of many different suspend blocks from one continuation class, with taskId
 * choosing the body. Most bodies work as a step machine: label 0 is the first entry, and each
 * higher label records which suspending call is pending, so a resume jumps to the step after it.
 * create copies captured and extra into a fresh instance for each start, and invoke then runs that
 * instance with the unit value. invokeSuspend converts the resume Result into the raw form that
 * resumeBody reads. extra holds a second input or the invoke argument, and some bodies also keep
 * values there that must survive a suspension.
 */
package unnamed

import android.net.Uri
import android.util.Log
import com.google.android.material.snackbar.Snackbar
import com.inkco.timepouch.R
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment
import com.talvirio.inkco.feature.main.MainFragment
import com.talvirio.inkco.feature.mine.scan.QrScannerFragment
import com.talvirio.inkco.feature.photo.PhotoSelectFragment
import java.io.File
import java.time.LocalDate
import java.util.Objects
import java.util.concurrent.CancellationException
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One suspend lambda class shared by many call sites; [taskId] selects the body that runs.
 */
class MultiTaskSuspendLambda : SuspendLambda2, Function2<Any?, Any?, Any?> {
    /**
     * Chosen once per instance. create and resumeBody both branch on it: 0 to 27 have their own
     * bodies, and any other value uses the channel-receiving body that create builds with id 28.
     */
    val taskId: Int
    /**
     * The main input of a task. Its type depends on taskId, for example the key string for task 0,
     * a Uri for tasks 1, 23 and 26, and a view model for several others, and each body casts it
     * accordingly.
     */
    val captured: Any?
    var label: Int = 0
    /**
     * Either a second captured input or the argument given to invoke. Several bodies also store a
     * local value here before suspending and re-read it on resume (task 5 the view model, task 22
     * the account, task 25 the scope), then clear it when no later step needs it.
     */
    var extra: Any? = null

    /**
     * Used for tasks with one captured value. extra stays null unless create then assigns the
     * invoke argument to it.
     */
    constructor(captured: Any?, completion: Continuation<*>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.captured = captured
    }

    /**
     * Used for tasks that capture two values. The first goes to extra and the second to captured,
     * which is the order every two-value branch of create follows.
     */
    constructor(extra: Any?, captured: Any?, completion: Continuation<*>?, taskId: Int) : super(2, completion) {
        this.taskId = taskId
        this.extra = extra
        this.captured = captured
    }

    // Task 0 keeps the colour value in the label field.
    constructor(label: Int, completion: Continuation<*>?, key: String) : super(2, completion) {
        this.taskId = 0
        this.captured = key
        // Because label holds the colour here, the task 0 body never treats it as a step index.
        // create passes label on to the copy, so the colour survives the fresh instance built for
        // each invoke.
        this.label = label
    }

    /** Runs a suspend call with this lambda as its continuation: its value, or the suspend marker. */
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Task 27 body. On first entry it marks the search state, then loads entries for the captured
     * query through the view model with label 1 pending. On Success it maps, filters and sorts the
     * entries into vm.items and calls applyFilter. On Failure it writes the failure message into
     * the state.
     */
    private fun resolveDeviceEntry(result: Any?): Any? {
        val vm = extra as SearchViewModel
        val st = vm._uiState
        val h = label
        val loaded: Any?
        if (h != 0) {
            if (h != 1) {
                // Only labels 0 and 1 are steps of this body, so any other label is reported as an
                // illegal state. The null return only ends the branch.
                ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            loaded = result
        } else {
            ResultChecks.throwOnFailure(result)
            // Marks the state before the request starts. The failure branch below writes the same
            // boolean position as false, together with the message. The trailing argument is
            // passed to copyWith unchanged.
            st.updateState(null, SearchUiState.copyWith(st.current() as SearchUiState, null, null, 0, true, null, 7))
            val query = captured as String
            // The label is set before the call so that, if loadEntries suspends, the resume enters
            // the label-1 branch with the loaded value as result.
            label = 1
            loaded = vm.loadEntries(query, this)
            val suspended = COROUTINE_SUSPENDED
            // Returning the marker hands control back to the caller. The body runs again through
            // invokeSuspend when loadEntries completes.
            if (loaded === suspended) return suspended
        }
        val apiResult = loaded as Result<*>
        if (apiResult is Result.Success<*>) {
            // Only entries from the last 29 days are kept.
            val cutoff = LocalDate.now().minusDays(29L)
            // A Success with null data is treated as an empty list, so the items become empty
            // rather than keeping the old list.
            val data = apiResult.data as List<*>?
            val entries = data ?: emptyList<Any?>()
            // Each raw entry is mapped with a function built from the view model, and entries for
            // which the mapping yields null are dropped before filtering.
            val mapped = entries.asSequence().mapNotNull(LambdaDispatcher(17, vm))
            val recentFilter = LambdaDispatcher(18, cutoff)
            // The filter is built from the cutoff date computed above. For example, on day D only
            // records the filter accepts relative to D minus 29 days are kept.
            val recent = FilteringSequence(mapped, true, recentFilter)
            // Newest records first.
            val order = compareByDescending<Any?> { (it as ParsedSendRecord).sortTime }
            // The records are sorted by sortTime, largest first, and collected into the list that
            // applyFilter then reads.
            vm.items = recent.sortedWith(order).map { it as ParsedSendRecord }.toList()
            vm.applyFilter()
        } else {
            // Only Success and Failure are handled. Any other Result subtype goes to
            // noWhenBranchMatched.
            if (apiResult !is Result.Failure) {
                ExceptionThrower.noWhenBranchMatched()
                return null
            }
            st.updateState(null, SearchUiState.copyWith(st.current() as SearchUiState, null, null, 0, false, apiResult.message, 7))

        }
        return UnitValue.INSTANCE
    }

    /**
     * Task 18 body. It takes the first device list from observeDevices (label 1), finds the device
     * matching the captured id, and publishes it at once. It then fetches the detail with label 2.
     * On Success it stores the members; on Failure it sends a DeviceDetailError event with label
     * 3. isLoading is cleared at the end on every path through the try.
     */
    private fun refreshDeviceDetail(result: Any?): Any? {
        val deviceId = captured as String
        val vm = extra as DeviceShareState
        val repository = vm.deviceRepository
        val h = label
        val suspended = COROUTINE_SUSPENDED
        if (h == 0) {
            ResultChecks.throwOnFailure(result)
        } else if (h != 1 && h != 2 && h != 3) {
            ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            // Label 3 means the error event has already been sent, so only the final isLoading
            // reset remains.
            if (h == 3) {
                ResultChecks.throwOnFailure(result)
            } else {
                val detailResult: Any?
                if (h == 2) {
                    ResultChecks.throwOnFailure(result)
                    detailResult = result
                } else {
                    val devices: Any?
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                        devices = result
                    } else {
                        val flow = repository.observeDevices()
                        label = 1
                        devices = CoroutineHelpers.first(flow, this)
                        if (devices === suspended) return suspended
                    }
                    var match: Any? = null
                    // Linear search in which the first match wins. Both the trimmed deviceId and
                    // the trimmed serialNumber are compared with the captured id as given. For
                    // example, a stored " A1 " matches "A1", but a captured " A1" matches nothing.
                    for (candidate in devices as Iterable<*>) {
                        val device = candidate as DeviceInfo
                        if (device.deviceId.trim() == deviceId
                            || device.serialNumber.trim() == deviceId
                        ) {
                            match = candidate
                            break
                        }
                    }
                    // The result is null when nothing matched, and it is still published, so the
                    // state shows no device while the request runs.
                    val found = match as DeviceInfo?
                    // The frame found is shown at once; its members follow from the request below.
                    val shown = vm.uiState.value as DeviceShareUiState
                    vm.uiState.value = DeviceShareUiState(found, shown.shareMember, shown.currentUserId, shown.currentUserName)
                    // tenantId is trimmed and parsed as a Long. For example, "42 " gives 42, while
                    // "abc" or a missing tenantId gives null, and null is then passed on as the
                    // version.
                    val firmware = found?.tenantId
                    val version = if (firmware != null) {
                        firmware.trim().toLongOrNull()
                    } else {
                        null
                    }
                    label = 2
                    // label 2 is set first, so a suspended fetch resumes in the h == 2 branch with
                    // the detail result.
                    detailResult = repository.fetchDeviceDetail(deviceId, version, this)
                    if (detailResult === suspended) return suspended
                }
                val apiResult = detailResult as Result<*>
                if (apiResult is Result.Success<*>) {
                    val state = vm.uiState
                    val data = apiResult.data as DeviceMembers?
                    val current = state.value as DeviceShareUiState
                    // A Success without data stores an empty member set, a ShareMember with five
                    // empty strings and an empty list, instead of keeping the previous members.
                    val detail = DeviceShareUiState(current.device, data ?: DeviceMembers(ShareMember("", "", "", "", ""), emptyList<ShareMember>()),
                        current.currentUserId, current.currentUserName)
                    state.value = detail
                } else {
                    if (apiResult !is Result.Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    val events = vm.events
                    val error = DeviceDetailError(vm.errorMapper.describe(apiResult))
                    // label 3 is set before sending, so a send that suspends resumes straight to
                    // the finishing step.
                    label = 3
                    if (events.send(error, this) === suspended) return suspended

                }
            }
        } catch (e: Throwable) {
            // Any throwable, cancellation included, clears isLoading before it is rethrown, so the
            // flag cannot be left set by a failing step.
            vm.isLoading = false
            throw e
        }
        vm.isLoading = false
        return UnitValue.INSTANCE
    }

    /**
     * Task 20 body. It waits 450 ms, then calls resolveAll on the pending list with false. The
     * whole run is skipped when, on first entry, the view model is inactive or already refreshing.
     */
    private fun delayThenSync(result: Any?): Any? {
        val vm = captured as SuggestionViewModel
        val pending = extra as List<*>?
        val h = label
        val unit = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        if (h != 0) {
            if (h != 1) {
                if (h == 2) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The check runs only on first entry. A change to isActive or isRefreshing during the
            // delay is not seen.
            if (!vm.isActive || vm.isRefreshing) {
                return unit
            }
            // pending is written back to extra because, on resume after the delay, the local is
            // re-read from extra at the top of the body.
            extra = pending
            label = 1
            if (Delays.delay(450L, this) === suspended) return suspended
        }
        // extra is cleared before the last call since nothing after it needs the list. pending
        // still holds it for this call.
        extra = null
        label = 2
        // The value returned by resolveAll is not used: unit is returned either at once or on the
        // label-2 resume.
        if (vm.resolveAll(pending, false, this) !== suspended) return unit
        return suspended
    }

    /**
     * Task 22 body. It sets the loading flag in the profile state, reads the first account (label
     * 1) and fetches the profile for that account's id and display name (label 2). On Success it
     * writes name, avatar and signature; on Failure it clears the flag and shows the message.
     */
    private fun pushSyncState(result: Any?): Any? {
        val vm = captured as ImageEditViewModel
        val state = vm.mutableState
        val h = label
        val suspended = COROUTINE_SUSPENDED
        val account: AccountInfo
        val response: Any?
        if (h == 2) {
            account = extra as AccountInfo
            ResultChecks.throwOnFailure(result)
            response = result
        } else {
            val loaded: Any?
            if (h == 1) {
                ResultChecks.throwOnFailure(result)
                loaded = result
            } else if (h == 0) {
                ResultChecks.throwOnFailure(result)
                // A compare-and-set loop. It re-reads and retries until no other writer has
                // changed the state between the read and the write, so concurrent updates are not
                // lost.
                do {
                    val old = state.current()
                } while (!state.compareAndSet(old,
                        ProfileUiState.copyWith(old as ProfileUiState, null, null, null, null, true, false, false, false, false, 991)))
                val accounts = vm.session.accountFlow
                label = 1
                loaded = CoroutineHelpers.first(accounts, this)
                if (loaded === suspended) return suspended
            } else {
                ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            account = loaded as AccountInfo
            val repository = vm.profileRepository
            val userId = account.userId
            val displayName = account.displayName
            // The account is kept in extra because the success branch needs account.displayName
            // after resuming at label 2, where it is read back from extra.
            extra = account
            label = 2
            response = repository.fetchProfile(userId, displayName, this)
            if (response === suspended) return suspended
        }
        val apiResult = response as Result<*>
        if (apiResult is Result.Success<*>) {
            val profile = apiResult.data as ProfileInfo?
            do {
                val old = state.current()
                val current = old as ProfileUiState
                val nickname = profile?.nickname
                // Name fallback chain: the nickname is trimmed, and a null or blank result is
                // replaced by the account's display name. For example, " abc " gives "abc", while
                // "   " or no profile gives displayName.
                var name: String? = if (nickname != null) nickname.trim() else null
                if (name == null) {
                    name = ""
                }
                if (name.isBlank()) {
                    name = account.displayName
                }
                val avatar = profile?.avatarUrl
                // A missing avatar URL or signature is stored as an empty string rather than null.
                val avatarText = avatar ?: ""
                val signature = profile?.signature
            } while (!state.compareAndSet(old,
                    ProfileUiState.copyWith(current, null, name, avatarText, signature ?: "", false, false, false, false, false, 961)))
        } else {
            if (apiResult !is Result.Failure) {
                ExceptionThrower.noWhenBranchMatched()
                return null
            }
            // On failure the state is first set back to not loading, and only then is the error
            // message shown.
            do {
                val old = state.current()
            } while (!state.compareAndSet(old,
                    ProfileUiState.copyWith(old as ProfileUiState, null, null, null, null, false, false, false, false, false, 975)))

            vm.showError(apiResult.message)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Task 23 body. On Dispatchers.IO it turns the captured Uri into a path, then it may start a
     * ResolveBlock in the view model scope. That happens only when the trimmed path is not blank,
     * no capture job is active, and the current resolution exists and does not come from
     * SYSTEM_RECOMMENDATION.
     */
    private fun applyPickedPhoto(result: Any?): Any? {
        val f = extra as PhotoSelectFragment
        val h = label
        val picked: Any?
        if (h != 0) {
            if (h != 1) {
                ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            picked = result
        } else {
            ResultChecks.throwOnFailure(result)
            val call = AppSuspendLambda(f, captured as Uri, null, 21)
            label = 1
            // The label is set to 1 first, so if withContext suspends, the resume carries the path
            // (or null) as result.
            picked = CoroutineHelpers.withContext(Dispatchers.IO, call, this)
            val suspended = COROUTINE_SUSPENDED
            if (picked === suspended) return suspended
        }
        val path = picked as String?
        if (path != null) {
            val vm = f.photoViewModel
            val imagePath = path.trim()
            if (!imagePath.isBlank()) {
                val currentJob = vm.captureJob
                // A job that is still active blocks a new one, so a second pick made while a
                // capture runs is ignored.
                if (currentJob == null || !currentJob.isActive) {
                    val resolution = (vm.uiState.current() as HomeUiState).resolution()
                    if (resolution != null && resolution.source != TopicSource.SYSTEM_RECOMMENDATION) {
                        val block = ResolveBlock(vm, imagePath, resolution, null)
                        // The launched job is stored so the next pick sees it in the check above.
                        vm.captureJob = ViewModelScopes.scopeOf(vm).launch(block = block)
                    }
                }
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Task 24 body. It copies the image at the captured path through storage on Dispatchers.IO,
     * then starts a LOCAL edit using the copied file's absolute path. Any Throwable, a
     * CancellationException included, is logged and not rethrown, and the body still returns unit.
     */
    private fun importLocalImage(result: Any?): Any? {
        val vm = extra as PhotoPouchViewModel
        val h = label
        if (h != 0 && h != 1) {
            ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (h == 0) {
            ResultChecks.throwOnFailure(result)
        }
        try {
            // copied starts as result so that, on a label-1 resume, it already holds the File
            // produced by the IO block.
            var copied: Any? = result
            if (h == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                val storage = vm.storage
                val path = captured as String
                label = 1
                copied = CoroutineHelpers.withContext(Dispatchers.IO, AppSuspendLambda(path, storage, null, 14), this)
                val suspended = COROUTINE_SUSPENDED
                if (copied === suspended) return suspended
            }
            val file = copied as File
            vm.beginEdit(
                PhotoSource.LOCAL,
                file.absolutePath,
                "",
                file.absolutePath
            )
        } catch (e: Throwable) {
            Log.e("MISS", "onLocalImageSelected error", e)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Task 25 body. It advances upload progress while the status stays SENDING: it waits a delay
     * that depends on the current progress, then adds 1 capped at 95 and updates the stage through
     * stageFor. It stops when the scope's job is inactive, when the status changes, or once 95 is
     * reached.
     */
    private fun runUploadBackoff(result: Any?): Any? {
        val flow = (captured as PhotoSendProgressViewModel)._uiState
        val scope = extra as CoroutineScope
        val h = label
        val sending = SendStatus.SENDING
        if (h != 0) {
            if (h != 1) {
                ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume after a delay, this branch performs the step the loop tail performs when
            // the delay does not suspend: re-check the status, then advance by one.
            ResultChecks.throwOnFailure(result)
            val now = flow.current() as SendUiState
            if (now.status != sending) return UnitValue.INSTANCE
            // For example, 40 becomes 41 and 94 becomes 95, while 95 stays 95, so this loop never
            // pushes progress past 95.
            val next = (now.progress + 1).coerceAtMost(95)
            do {
                val old = flow.current()
            } while (!flow.compareAndSet(old,
                    SendUiState.copyWith(old as SendUiState, null, next, PhotoSendProgressViewModel.stageFor(next), null, null, 851967)))
        } else {
            ResultChecks.throwOnFailure(result)
        }
        while (true) {
            // Only an inactive job stops the loop. A scope whose context has no Job keeps running
            // until the status or progress checks end it.
            val job = scope.coroutineContext.get(Job.Key)
            if (job != null && !job.isActive) break
            val s = flow.current() as SendUiState
            if (s.status != sending) break
            val q = s.progress
            if (q >= 95) break

            // Progress creeps up more slowly the further it gets.
            val delaySpec = when (q) {
                in 0..14 -> 55L
                in 15..29 -> 70L
                in 30..49 -> 85L
                in 50..64 -> 100L
                in 65..84 -> 130L
                else -> 200L
            }
            // The scope is stored again before each delay because a resume reads it from extra at
            // the top of the body.
            extra = scope
            label = 1
            val suspended = COROUTINE_SUSPENDED
            if (Delays.delay(delaySpec, this) === suspended) return suspended

            // The status is read again after the delay, since the send may have finished or failed
            // while this body waited.
            val s2 = flow.current() as SendUiState
            if (s2.status != sending) break
            val next2 = (s2.progress + 1).coerceAtMost(95)
            do {
                val old = flow.current()
            } while (!flow.compareAndSet(old,
                    SendUiState.copyWith(old as SendUiState, null, next2, PhotoSendProgressViewModel.stageFor(next2), null, null, 851967)))

        }
        return UnitValue.INSTANCE
    }

    /**
     * Task 26 body. On Dispatchers.IO it decodes a code from the captured image Uri. A non-blank
     * result is submitted as an invitation code; otherwise a not-found Snackbar is shown.
     */
    private fun handleQrResult(result: Any?): Any? {
        val fragment = extra as QrScannerFragment
        val h = label
        val decoded: Any?
        if (h != 0) {
            if (h != 1) {
                ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            decoded = result
        } else {
            ResultChecks.throwOnFailure(result)
            val call = ImageActionCoroutine(fragment, captured as Uri, null, 4)
            label = 1
            decoded = CoroutineHelpers.withContext(Dispatchers.IO, call, this)
            val suspended = COROUTINE_SUSPENDED
            if (decoded === suspended) return suspended
        }
        val value = decoded as String?
        if (value != null && !value.isBlank()) {
            fragment.submitInvitationCode(value)
        } else {
            val b = fragment.getBinding() as FragmentQrScanBinding
            // -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(b.rootView, R.string.qr_scan_not_found, -1).show()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Each call builds a fresh instance through create, using the argument and completion, and
     * runs its body with unit as the first result. For task 0 the body's return value is dropped
     * and unit is returned; every other task returns what its body returns, which may be the
     * suspend marker.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (taskId) {
            0 -> {
                (create(completion as Continuation<*>?, value) as MultiTaskSuspendLambda).resumeBody(unit)
                unit
            }
            else -> (create(completion as Continuation<*>?, value) as MultiTaskSuspendLambda).resumeBody(unit)
        }
    }

    /**
     * Copies the captured values into a new instance whose label starts at 0, except for task 0,
     * which keeps its colour. The invoke argument becomes extra for tasks 0, 3, 7, 9, 10, 11, 14,
     * 16, 20 and 25, and is ignored by all the others.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (taskId) {
            0 -> {
                // The current label, which is the colour for task 0, is passed on so the copy
                // writes the same value.
                val lambda = MultiTaskSuspendLambda(label, completion, captured as String)
                lambda.extra = value
                lambda
            }
            1 -> MultiTaskSuspendLambda(extra as AlbumDetailFragment, captured as Uri, completion, 1)
            2 -> MultiTaskSuspendLambda(extra as AlbumDetailViewModel, captured as AlbumDetailUiState, completion, 2)

            3 -> {
                val lambda = MultiTaskSuspendLambda(captured as ImageProcessingViewModel, completion, 3)
                lambda.extra = value
                lambda
            }
            4 -> MultiTaskSuspendLambda(extra as AlbumViewModel, captured as String, completion, 4)
            5 -> MultiTaskSuspendLambda(captured as AlbumViewModel, completion, 5)
            6 -> MultiTaskSuspendLambda(extra as TopicSource, captured as AlbumViewModel, completion, 6)
            7 -> {
                val lambda = MultiTaskSuspendLambda(captured as LifecycleCollector, completion, 7)
                lambda.extra = value
                lambda
            }
            8 -> MultiTaskSuspendLambda(extra as LifecycleOwner, captured as LifecycleCollector, completion, 8)
            9 -> {
                val lambda = MultiTaskSuspendLambda(captured as EmitterSource, completion, 9)
                lambda.extra = value
                lambda
            }
            10 -> {
                val lambda = MultiTaskSuspendLambda(captured as Flow<*>, completion, 10)
                lambda.extra = value
                lambda
            }
            11 -> {
                val lambda = MultiTaskSuspendLambda(captured as List<*>, completion, 11)
                lambda.extra = value
                lambda
            }
            // Task 12 captures the store in extra and the update request in captured. Task 13
            // captures the transform in extra and the current data in captured.
            12 -> MultiTaskSuspendLambda(extra as FileStore, captured as UpdateRequest, completion, 12)
            13 -> MultiTaskSuspendLambda(extra as Function2<Any?, Any?, Any?>, captured as StoreData, completion, 13)
            14 -> {
                val lambda = MultiTaskSuspendLambda(captured as FileStore, completion, 14)
                lambda.extra = value
                lambda
            }
            15 -> MultiTaskSuspendLambda(extra as DeviceMqttMonitor, captured as DeviceStatusEvent, completion, 15)
            16 -> {
                val lambda = MultiTaskSuspendLambda(captured as DeviceMqttMonitor, completion, 16)
                lambda.extra = value
                lambda
            }
            17 -> MultiTaskSuspendLambda(extra as SyncRepository, captured as String, completion, 17)
            18 -> MultiTaskSuspendLambda(extra as DeviceShareState, captured as String, completion, 18)
            19 -> MultiTaskSuspendLambda(extra as SuggestionViewModel, captured as DeviceInfo, completion, 19)
            20 -> {
                val lambda = MultiTaskSuspendLambda(captured as SuggestionViewModel, completion, 20)
                lambda.extra = value
                lambda
            }
            21 -> MultiTaskSuspendLambda(extra as MainFragment, captured as HomeTab, completion, 21)
            22 -> MultiTaskSuspendLambda(captured as ImageEditViewModel, completion, 22)
            23 -> MultiTaskSuspendLambda(extra as PhotoSelectFragment, captured as Uri, completion, 23)
            24 -> MultiTaskSuspendLambda(extra as PhotoPouchViewModel, captured as String, completion, 24)
            25 -> {
                val lambda = MultiTaskSuspendLambda(captured as PhotoSendProgressViewModel, completion, 25)
                lambda.extra = value
                lambda
            }
            26 -> MultiTaskSuspendLambda(extra as QrScannerFragment, captured as Uri, completion, 26)
            27 -> MultiTaskSuspendLambda(extra as SearchViewModel, captured as String, completion, 27)
            else -> MultiTaskSuspendLambda(captured as ConcurrentCollector, completion, 28)
        }
    }

    /**
     * The continuation machinery resumes with a Result; the body reads its raw form (the value,
     * or the failure that throwOnFailure rethrows).
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        resumeBody(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())

    /**
     * Dispatches on taskId to the body for that task. The result argument is the raw resume value:
     * unit on first entry, or the value or failure of the call that was pending at the current
     * label.
     */
    override fun resumeBody(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        return when (taskId) {
            0 -> {
                // Task 0 body. It runs without suspending and writes the colour, kept in label,
                // into the MutablePreferences passed to invoke. For example, key "abc" is stored
                // as "album_color_abc".
                val editor = extra as MutablePreferences
                ResultChecks.throwOnFailure(result)
                val key = intPreferencesKey("album_color_" + (captured as String))
                editor.set(key, label)
                unit
            }

            1 -> {
                // Task 1 body, the album page's counterpart of task 23. It resolves the picked Uri
                // to a path on Dispatchers.IO, then starts the album add-photo task when the path
                // is not blank, no apply job is running, and the album type is not
                // SYSTEM_RECOMMENDATION.
                val fragment = extra as AlbumDetailFragment
                val h = label
                val picked: Any?
                if (h != 0) {
                    if (h != 1) {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    picked = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val call = AppSuspendLambda(fragment, captured as Uri, null, 0)
                    label = 1
                    picked = CoroutineHelpers.withContext(Dispatchers.IO, call, this)
                    // If the IO block suspends, the body returns here and later resumes with the
                    // path at label 1.
                    if (picked === suspended) return suspended
                }
                val path = picked as String?
                if (path != null) {
                    val vm = fragment.albumViewModel
                    val trimmed = path.trim()
                    if (!trimmed.isBlank()) {
                        val job = vm.applyJob
                        // An active apply job blocks a new launch, so repeated picks during an
                        // upload are ignored.
                        if (job == null || !job.isActive) {
                            val state = vm.uiState.value
                            val origin = state.albumType
                            val recommended = AlbumType.SYSTEM_RECOMMENDATION
                            if (origin != recommended && origin != recommended) {
                                // The album page's own add-photo task uploads the image, makes it a
                                // template and adds it to the album.
                                val task = AlbumImageLambda(fragment, captured as Uri, null, 1)
                                // The job is stored so the check above sees it on the next pick.
                                vm.applyJob = ViewModelScopes.scopeOf(vm).launch(block = task)
                            }
                        }
                    }
                }
                unit
            }

            2 -> {
                // Task 2 body. It sets isDeleting, deletes the album whose id is in the captured
                // state, and on Success sends AlbumDismissEvent. isDeleting is reset on every
                // path, an exception included. A Failure result ends quietly with the flag reset.
                val vm = extra as AlbumDetailViewModel
                val h = label
                // isDeleting is set only on first entry and outside the try, so a resume does not
                // set it again.
                if (h == 0) {
                    ResultChecks.throwOnFailure(result)
                    val state = vm.uiState
                    state.updateState(null,
                        state.value.copy(isDeleting = true))
                } else if (h != 1 && h != 2) {
                    ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (h == 2) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val response: Any?
                        if (h == 1) {
                            ResultChecks.throwOnFailure(result)
                            response = result
                        } else {
                            val repository = vm.albumRepository
                            val albumId = (captured as AlbumDetailUiState).albumId
                            label = 1
                            // callSuspend runs the call with this instance as continuation. If it
                            // suspends, the body resumes at label 1 with the Result.
                            response = callSuspend { AppUtils.runSuspendForResult { repository.api.deleteAlbum(albumId) } }
                            if (response === suspended) return suspended
                        }
                        val apiResult = response as Result<*>
                        if (apiResult is Result.Success<*>) {
                            val events = vm.events
                            label = 2
                            // label 2 is set before sending, so a suspended send resumes into the
                            // branch that only checks the result and then falls through to the
                            // reset.
                            if (callSuspend { events.send(AlbumDismissEvent) } === suspended) return suspended
                        } else if (apiResult !is Result.Failure) {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } catch (e: Throwable) {
                    // The flag is cleared before rethrowing, so a failed delete or a cancelled
                    // send does not leave the screen in the deleting state.
                    val state = vm.uiState
                    state.updateState(null,
                        state.value.copy(isDeleting = false))
                    throw e
                }
                val state = vm.uiState
                state.updateState(null,
                    state.value.copy(isDeleting = false))
                unit
            }

            3 -> {
                // Task 3 body. It syncs devices (label 1), reads the device list (label 2), checks
                // the first device's display data, copies the device fields into the preview
                // state, and continues setup (label 3). Every failure ends with an error message
                // in the state; a CancellationException is rethrown instead.
                val setup = captured as ImageProcessingViewModel
                val strings = setup.strings
                val state = setup.uiState
                val scope = extra as CoroutineScope
                val h = label
                if (h == 0) {
                    ResultChecks.throwOnFailure(result)
                } else if (h != 1 && h != 2 && h != 3) {
                    ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (h == 3) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    val devices: Any?
                    if (h == 2) {
                        ResultChecks.throwOnFailure(result)
                        devices = result
                    } else {
                        val synced: Any?
                        if (h == 1) {
                            ResultChecks.throwOnFailure(result)
                            synced = result
                        } else {
                            val syncManager = setup.syncManager
                            // The scope is written back to extra before each suspension so that a
                            // resume still finds it there at the top of the body.
                            extra = scope
                            label = 1
                            synced = syncManager.sync(true, this)
                            if (synced === suspended) return suspended
                        }
                        val syncResult = synced as Result<*>
                        if (syncResult is Result.Failure) {
                            val current = state.current() as AlbumPhotoPreviewUiState
                            val failureMessage = syncResult.message
                            // A blank failure message counts as missing, so the state gets the
                            // generic error_operation_failed string instead.
                            val message = if (failureMessage.isBlank()) null else failureMessage
                            state.updateState(null,
                                AlbumPhotoPreviewUiState.`copy$default`(current, null, null, null, null, null, null, null, 0, 0, null,
                                    null, null, false, false,
                                    message ?: strings.getString(R.string.error_operation_failed), 12287))
                            return unit
                        }
                        if (syncResult !is Result.Success<*>) {
                            throw NoWhenBranchMatchedException()
                        }
                        val deviceFlow = setup.deviceRepository.observeDevices()
                        extra = scope
                        label = 2
                        devices = CoroutineHelpers.first(deviceFlow, this)
                        if (devices === suspended) return suspended
                    }
                    // Only the first device in the list is used. An empty list gives null and the
                    // device-unavailable message.
                    val device = (devices as List<*>).firstOrNull() as DeviceInfo?
                    if (device == null) {
                        state.updateState(null,
                            AlbumPhotoPreviewUiState.`copy$default`(state.current() as AlbumPhotoPreviewUiState, null, null, null, null, null, null, null, 0, 0,
                                null, null, null, false, false,
                                strings.getString(R.string.error_device_unavailable), 12287))
                        return unit
                    }
                    val display = device.display
                    // Width and height must both be positive and the panel type must not be blank.
                    // For example, a width of 0 or a panel type of "  " gives the
                    // device-info-invalid message.
                    if (display.width <= 0 || display.height <= 0 || display.panelType.isBlank()) {
                        state.updateState(null,
                            AlbumPhotoPreviewUiState.`copy$default`(state.current() as AlbumPhotoPreviewUiState, null, null, null, null, null, null, null, 0, 0,
                                null, null, null, false, false,
                                strings.getString(R.string.error_device_info_invalid), 12287))
                        return unit
                    }
                    state.updateState(null,
                        AlbumPhotoPreviewUiState.`copy$default`(state.current() as AlbumPhotoPreviewUiState, null, null, null, null, device.serialNumber, device.deviceId,
                            device.deviceName, display.width, display.height,
                            display.panelType, display.panelVendor, display.panelMeta, false, false, null, 24591))
                    // extra is cleared before the last call, since no later step reads the scope.
                    extra = null
                    label = 3
                    if (setup.continueSetup(this) !== suspended) {

                        return unit
                    }
                    return suspended
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val current = state.current() as AlbumPhotoPreviewUiState
                    // A null or blank exception message is replaced by error_operation_failed.
                    // Otherwise the exception's own message is shown.
                    var message = e.message
                    if (message != null) {
                        if (message.isBlank()) {
                            message = null
                        }
                        if (message == null) {
                            message = strings.getString(R.string.error_operation_failed)
                        }
                    } else {
                        message = strings.getString(R.string.error_operation_failed)
                    }
                    state.updateState(null,
                        AlbumPhotoPreviewUiState.`copy$default`(current, null, null, null, null, null, null, null, 0, 0, null, null, null, false,
                            false, message, 4095))
                    return unit
                }
            }

            4 -> {
                // Task 4 body. It deletes the album with the captured id. On Success it removes
                // that album from the list in the state; on Failure it logs the message and leaves
                // the list unchanged.
                val albumId = captured as String
                val vm = extra as AlbumViewModel
                val h = label
                val response: Any?
                if (h != 0) {
                    if (h != 1) {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = vm.albumRepository
                    label = 1
                    response = callSuspend { AppUtils.runSuspendForResult { repository.api.deleteAlbum(albumId) } }
                    if (response === suspended) return suspended
                }
                val apiResult = response as Result<*>
                if (apiResult is Result.Success<*>) {
                    val state = vm.uiState
                    val current = state.value
                    val albums: Iterable<*> = current.albums
                    val remaining = ArrayList<AlbumUiModel>()
                    for (element in albums) {
                        val album = element as AlbumUiModel
                        // Only entries matching both the id and USER_CREATED are removed. For
                        // example, in a list holding "a" as USER_CREATED and "a" as
                        // SYSTEM_RECOMMENDATION, only the first goes.
                        if (album.id == albumId && album.type == AlbumType.USER_CREATED) {
                            continue
                        }
                        remaining.add(album)
                    }
                    // The filtered copy replaces the state value, and the other fields are kept
                    // through copy.
                    state.value = current.copy(albums = remaining)
                } else {
                    if (apiResult !is Result.Failure) {
                        ExceptionThrower.noWhenBranchMatched()
                        return null
                    }
                    Log.e("MISS", apiResult.message)
                }
                unit
            }

            5 -> {
                // Task 5 body. It resets the album state to a fresh loading state and fetches a
                // cursor (label 1). It then stores the cursor, sets page to 1 and hasMore to true,
                // and loads user albums (label 2).
                val vm = captured as AlbumViewModel
                val h = label
                val target: AlbumViewModel
                val cursor: Any?
                if (h != 0) {
                    if (h != 1) {
                        if (h == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = extra as AlbumViewModel
                    ResultChecks.throwOnFailure(result)
                    cursor = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = vm.uiState
                    // The whole state is replaced, so albums shown before the reload are dropped
                    // until loadUserAlbums fills them again.
                    state.value = AlbumUiState(isLoading = true)
                    // The view model is kept in extra because the label-1 resume reads it back as
                    // target for storing the cursor.
                    extra = vm
                    label = 1
                    cursor = vm.fetchCursor(this)
                    if (cursor === suspended) return suspended
                    target = vm
                }
                target.cursor = cursor as String?
                vm.page = 1
                vm.hasMore = true
                extra = null
                label = 2
                if (vm.loadUserAlbums(this) !== suspended) {
                    return unit
                }
                suspended
            }

            6 -> {
                // Task 6 body. Labels 1 and 3 end the body after the last load. Label 2 resumes
                // after the recommended albums and goes on to load user albums with label 3.
                val vm = captured as AlbumViewModel
                val h = label
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    if (h != 2) {
                        if (h != 3) {
                            ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The branch is picked by enum ordinal, so reordering the TopicSource
                    // constants changes what loads. Ordinal 0 loads recommended and then user
                    // albums, 1 loads nothing, 2 loads only user albums, and any other ordinal
                    // fails.
                    val ordinal = (extra as TopicSource).ordinal
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            return unit
                        }
                        if (ordinal == 2) {
                            label = 1
                            if (vm.loadUserAlbums(this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        ExceptionThrower.noWhenBranchMatched()
                        return null
                    }
                    label = 2
                    if (vm.loadRecommendedAlbums(this) === suspended) {
                        return suspended
                    }
                }
                // Reached on first entry with ordinal 0 when the recommended load did not suspend,
                // or on a label-2 resume after it did.
                label = 3
                if (vm.loadUserAlbums(this) !== suspended) {

                    return unit
                }
                suspended
            }

            7 -> {
                // Task 7 body. It collects the captured collector in the CoroutineScope passed to
                // invoke. Task 8 builds this block and hands it to repeatOnLifecycle.
                val scope = extra as CoroutineScope
                val h = label
                var outcome: Any? = unit
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = captured as LifecycleCollector
                    // extra is cleared before the call because the scope is not needed after
                    // collection starts.
                    extra = null
                    label = 1
                    if (collector.collect(scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            8 -> {
                // Task 8 body. It builds a task 7 block for the captured collector and passes it,
                // with the owner's lifecycle and STARTED, to LifecycleRepeat.repeatOnLifecycle.
                // The body ends when that call returns.
                val h = label
                var outcome: Any? = unit
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val lifecycle = (extra as LifecycleOwner).lifecycle
                    // The block is built with a null completion and is used only as a template.
                    // Each invoke goes through create, which makes a fresh instance with its own
                    // completion.
                    val block = MultiTaskSuspendLambda(captured as LifecycleCollector, null, 7)
                    label = 1
                    if (LifecycleRepeat.repeatOnLifecycle(lifecycle, Lifecycle.State.STARTED, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            // Task 9 body. It lets the captured source produce into the EmitterScope passed to
            // invoke, and it ends when produceInto completes.
            9 -> {
                val h = label
                var outcome: Any? = unit
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = extra as EmitterScope
                    val source = captured as EmitterSource
                    label = 1
                    if (source.produceInto(scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            // Task 10 body. It collects the captured flow into the FlowCollector passed to invoke.
            // callSuspend makes this instance the continuation, so a suspended collect resumes at
            // label 1.
            10 -> {
                val h = label
                var outcome: Any? = unit
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    @Suppress("UNCHECKED_CAST")
                    val collector = extra as FlowCollector<Any?>
                    val source = captured as Flow<*>
                    label = 1
                    if (callSuspend { source.collect(collector) } === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            // Task 11 body. It hands the captured task list and the scope passed to invoke to
            // CoroutineTools.RUNNER.runAll, and it ends when runAll completes.
            11 -> {
                val h = label
                var outcome: Any? = unit
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = extra as Any
                    val runner = CoroutineTools.RUNNER
                    val tasks = captured as List<*>
                    label = 1
                    if (runner.runAll(tasks, scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            // Task 12 body. It applies an update request to a file-backed store. With cached data,
            // the transform runs at once through the delegate's updateData. After a read failure
            // or before any read, the store is first read and initialised (label 2), and the
            // transform then runs (label 3).
            12 -> {
                val request = captured as UpdateRequest
                val store = extra as FileStore
                val h = label
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                        // A label-1 resume returns the value updateData produced, so the caller
                        // receives the new data.
                        return result
                    }
                    if (h != 2) {
                        if (h != 3) {
                            ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The cached state decides the path. Only StoreData, StoreReadFailure and
                    // StoreUninitialized lead to an update.
                    val current = store.cache.currentState()
                    // When the cache already holds data, the transform runs in the real store's
                    // updateData straight away, and its result is returned unchanged.
                    if (current is StoreData) {
                        val transform = request.transform
                        val callerContext = request.callerContext
                        label = 1
                        return callSuspend { withContext(callerContext) { store.delegate.updateData { transform(it) } } }
                    }
                    // A closed store rethrows its final exception. Any other state that is neither
                    // data, a read failure nor uninitialised is reported as an illegal state.
                    if (current !is StoreReadFailure && current !is StoreUninitialized) {
                        if (current is StoreClosed) {
                            throw current.finalException
                        }
                        if (current is StoreStateUnknown) {
                            ExceptionThrower.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        } else {
                            ExceptionThrower.noWhenBranchMatched()
                        }
                        return null
                    }
                    // A cached state that is not the same object the request recorded as lastState
                    // is rethrown as a read failure. When it is the same object, the store reads
                    // again below.
                    if (current !== request.lastState) {
                        throw (current as StoreReadFailure).readException
                    }
                    label = 2
                    // label 2 is set so a suspended read resumes into the branch that checks its
                    // result and then runs the transform.
                    if (store.readAndInitOrThrow(this) === suspended) {
                        return suspended
                    }
                }
                val transform = request.transform
                val callerContext = request.callerContext
                label = 3
                // Both paths end by running the same transform in the real store. Labels 1 and 3
                // only tell a resume which path it came from; either way the resumed value is
                // returned.
                callSuspend { withContext(callerContext) { store.delegate.updateData { transform(it) } } }
            }

            13 -> {
                // Task 13 body. It calls the transform from extra on the value of the captured
                // StoreData, with this instance as continuation. The value or the suspend marker
                // it returns is passed straight through.
                val h = label
                var outcome: Any?
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val transform = extra as Function2<Any?, Any?, Any?>
                    val data = (captured as StoreData).value
                    label = 1
                    outcome = transform.invoke(data, this)
                }
                outcome
            }

            // Task 14 body. It hands the UpdateRequest passed to invoke to the captured store's
            // handleUpdate, and it ends when that completes.
            14 -> {
                val h = label
                var outcome: Any? = unit
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = extra as UpdateRequest
                    val store = captured as FileStore
                    label = 1
                    if (store.handleUpdate(request, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            // Task 15 body. It writes the status from the captured event to the device with the
            // event's id through the monitor's repository.
            15 -> {
                val h = label
                var outcome: Any? = unit
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = (extra as DeviceMqttMonitor).deviceRepository
                    val event = captured as DeviceStatusEvent
                    val deviceId = event.deviceId
                    val status = event.status
                    label = 1
                    if (repository.updateDeviceState(deviceId, status, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            // Task 16 body. It reacts to a connection request: when the request is enabled and has
            // device ids, it connects those devices; otherwise it drops the client and topic maps
            // and disconnects the old client.
            16 -> {
                val monitor = captured as DeviceMqttMonitor
                val request = extra as ConnectionRequest
                val h = label
                var outcome: Any? = unit
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val enabled = request.enabled
                    val deviceIds = request.deviceIds
                    // An enabled request with an empty id list is treated like a disabled one, so
                    // the monitor disconnects instead of connecting to nothing.
                    if (enabled && !deviceIds.isEmpty()) {
                        label = 1
                        if (monitor.connectDevices(deviceIds, this) === suspended) {
                            outcome = suspended
                        }
                    } else {
                        val client = monitor.appClient
                        // The client and topic maps are cleared before the disconnect, so they are
                        // already empty when the disconnect fails.
                        monitor.appClient = null
                        monitor.subscribedTopics = emptySet()
                        monitor.deviceTopics = emptyMap()
                        val disconnected: Any? = if (client != null) {
                            try {
                                // The body waits on get() for the disconnect to finish before
                                // going on. A throw from it is turned into a failure value below
                                // instead of escaping.
                                client.disconnect().get()
                            } catch (e: Throwable) {
                                FailureResult(e)
                            }
                        } else {
                            null
                        }
                        // Only a failed disconnect produces an error, and it is logged as a
                        // warning rather than thrown. A null client means there is nothing to
                        // disconnect and nothing to log.
                        val error = ResultValues.exceptionOrNull(disconnected)
                        if (error != null) {
                            Log.w("DeviceMqttMonitor", "Disconnect App MQTT failed", error)
                        }
                    }
                }
                outcome
            }

            // Task 17 body. It reads one emission of the repository's device flow through first
            // and returns the matching device or null. The trimmed deviceId is compared with the
            // captured string as given.
            17 -> {
                val h = label
                var outcome: Any?
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val devices = (extra as SyncRepository).getDevicesFlow()
                    val id = captured as String
                    label = 1
                    // The first device stored under that serial, or null.
                    outcome = callSuspend { devices.first().firstOrNull { it.deviceId.trim() == id } }
                }
                outcome
            }

            18 -> refreshDeviceDetail(result)

            // Task 19 body. It waits 450 ms (label 1), then resolves the captured device through
            // resolveOne with false (label 2), and returns unit whatever resolveOne yields.
            19 -> {
                val h = label
                if (h != 0) {
                    if (h != 1) {
                        if (h == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (Delays.delay(450L, this) === suspended) {
                        return suspended
                    }
                }
                val vm = extra as SuggestionViewModel
                val device = captured as DeviceInfo
                label = 2
                if (vm.resolveOne(device, false, this) !== suspended) {
                    return unit
                }
                suspended
            }

            20 -> delayThenSync(result)

            // Task 21 body. It runs the main fragment's device sync, passing true only when the
            // captured tab is HomeTab.SEND.
            21 -> {
                val h = label
                var outcome: Any? = unit
                if (h != 0) {
                    if (h == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val syncManager = (extra as MainFragment).deviceSyncManager
                    val send = (captured as HomeTab) == HomeTab.SEND
                    label = 1
                    if (syncManager.sync(send, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            22 -> pushSyncState(result)
            23 -> applyPickedPhoto(result)
            24 -> importLocalImage(result)
            25 -> runUploadBackoff(result)
            26 -> handleQrResult(result)
            27 -> resolveDeviceEntry(result)

            else -> {
                // Body for every other id. It is a worker that takes elements from the collector's
                // channel and runs the collector's action on each. The shared pending counter is
                // decremented after each element, and the worker that takes it to 0 returns unit.
                // A closed channel ends the worker with the channel's receive exception.
                val collector = captured as ConcurrentCollector
                val h = label
                if (h != 0) {
                    if (h != 1) {
                        if (h != 2) {
                            ExceptionThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // On a label-1 resume, result is the element the suspended receive
                        // produced. The action saved in extra is run on it, with label 2 pending.
                        val action = extra as MultiTaskSuspendLambda
                        ResultChecks.throwOnFailure(result)
                        extra = null
                        label = 2
                        if (action.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // Decremented once per handled element. For example, with pending at 3, three
                    // handled elements take it to 2, 1 and 0, and the worker that reaches 0 stops.
                    if ((collector.pending as CounterBox).counter.decrementAndGet() == 0) {
                        return unit
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The counter must be positive on first entry. A worker started with 0 or less
                    // fails the check.
                    if ((collector.pending as CounterBox).counter.get() <= 0) {
                        ExceptionThrower.throwIllegalState("Check failed.")
                        return null
                    }
                }
                // Receives from the channel inline: a fast path first, then suspension on a reusable continuation.
                receive@ while (true) {
                    // Cancellation is checked before each receive, so a cancelled scope ends the
                    // worker between elements.
                    CoroutineTools.ensureActive((collector.scope as CoroutineScope).coroutineContext)
                    val action = collector.action as MultiTaskSuspendLambda
                    val channel = collector.channel as BufferedQueue
                    // The action is stored in extra and label 1 is set before receiving, so a
                    // suspended receive resumes with the element and the action to run on it.
                    extra = action
                    label = 1
                    val receivers = BufferedQueue.RECEIVERS
                    val offset = BufferedQueue.RECEIVE_SEGMENT_OFFSET
                    var segment = UnsafeAccess.UNSAFE.getObjectVolatile(channel, offset) as QueueSegment
                    while (!channel.isClosedForReceive()) {
                        // Each receive claims a distinct position through an atomic increment.
                        // With a segment size of S, position p is cell p mod S of segment p / S;
                        // if S were 32, position 70 would be cell 6 of segment 2.
                        val position = receivers.getAndIncrement(channel)
                        val segmentSize = QueueSymbols.SEGMENT_SIZE
                        val segmentId = position / segmentSize
                        val index = (position % segmentSize).toInt()
                        if (segment.id != segmentId) {
                            // No segment for that id means the cell cannot be used. The loop
                            // claims the next position after checking again whether the channel is
                            // closed.
                            segment = channel.findReceiveSegment(segmentId, segment) ?: continue
                        }
                        var element = channel.updateCellReceive(segment, index, position, null)
                        val suspendMark = QueueSymbols.SUSPEND
                        // Without a waiter this call should never ask to suspend, so a SUSPEND
                        // result is reported as unexpected.
                        if (element === suspendMark) {
                            ExceptionThrower.throwIllegalState("unexpected")
                            return null
                        }
                        val failed = QueueSymbols.FAILED
                        if (element !== failed) {
                            // The cell has no element yet. A reusable cancellable waiter is
                            // created, and the same cell is tried again with it registered.
                            if (element === QueueSymbols.SUSPEND_NO_WAITER) {
                                val waiter = ContinuationSupport.reusableCancellable(CoroutineScopesKt.intercepted(this))
                                try {
                                    val cell = channel.updateCellReceive(segment, index, position, waiter)
                                    if (cell === suspendMark) {
                                        // The waiter now sits in the cell. Registering the segment
                                        // and index lets a cancellation clear that cell.
                                        waiter.invokeOnCancellation(segment, index)
                                    } else if (cell === failed) {
                                        // A failed cell below the senders count is behind the send
                                        // side, so the previous segments are released.
                                        if (position < channel.sendersCount()) {
                                            segment.cleanPrev()
                                        }
                                        // After a failed cell the receive is retried on new
                                        // positions with the same waiter. The loop ends when the
                                        // waiter is parked, gets an element, or the channel
                                        // closes.
                                        var retrySegment = UnsafeAccess.UNSAFE.getObjectVolatile(channel, offset) as QueueSegment
                                        while (true) {
                                            if (channel.isClosedForReceive()) {
                                                val closed = channel.receiveException()
                                                // A closed channel completes the waiter with the
                                                // channel's receive exception instead of an element.
                                                waiter.resumeWith(FailureResult(closed))
                                                break
                                            }
                                            val retryPosition = receivers.getAndIncrement(channel)
                                            val retrySize = QueueSymbols.SEGMENT_SIZE
                                            val retryId = retryPosition / retrySize
                                            val retryIndex = (retryPosition % retrySize).toInt()
                                            val found: QueueSegment
                                            if (retrySegment.id != retryId) {
                                                found = channel.findReceiveSegment(retryId, retrySegment) ?: continue
                                            } else {
                                                found = retrySegment
                                            }
                                            val retryCell = channel.updateCellReceive(found, retryIndex, retryPosition, waiter)
                                            if (retryCell === QueueSymbols.SUSPEND) {
                                                waiter.invokeOnCancellation(found, retryIndex)
                                                break
                                            }
                                            if (retryCell === QueueSymbols.FAILED) {
                                                if (retryPosition < channel.sendersCount()) {
                                                    found.cleanPrev()
                                                }
                                                retrySegment = found
                                                continue
                                            }
                                            if (retryCell === QueueSymbols.SUSPEND_NO_WAITER) {
                                                throw IllegalStateException("unexpected")
                                            }
                                            found.cleanPrev()
                                            waiter.resume(retryCell, null)
                                            break
                                        }
                                    } else {
                                        segment.cleanPrev()
                                        waiter.resume(cell, null)
                                    }
                                } catch (e: Throwable) {
                                    // On any throw the claimed waiter is released before the
                                    // exception is rethrown.
                                    waiter.releaseClaimed()
                                    throw e
                                }
                                // Returns the received element, or the suspend marker when the
                                // waiter is still parked in a cell.
                                element = waiter.getResult()
                            } else {
                                segment.cleanPrev()
                            }
                            // A parked waiter means this worker will resume later through
                            // invokeSuspend at label 1 with the element.
                            if (element === suspended) {
                                return suspended
                            }
                            extra = null
                            label = 2
                            // label 2 is set before the action runs, so a suspended action resumes
                            // into the branch that only decrements the counter.
                            if (action.invoke(element, this) === suspended) {
                                return suspended
                            }
                            if ((collector.pending as CounterBox).counter.decrementAndGet() == 0) {
                                return unit
                            }
                            continue@receive
                        }
                        // A failed cell is skipped. The loop claims the next position unless the
                        // channel has closed.
                        if (position < channel.sendersCount()) {
                            segment.cleanPrev()
                        }
                    }
                    // Reached only when the channel is closed for receive, which ends the worker
                    // with that channel's exception.
                    throw channel.receiveException()
                }
                @Suppress("UNREACHABLE_CODE")
                unit
            }
        }
    }
}

/** Sets the state's value; with a non-null expected value only if it is still current. */
private fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.updateState(expected: T?, value: T): Boolean =
    if (expected == null) {
        // With a null expected value the write is unconditional. Every call in this class passes
        // null.
        this.value = value
        true
    } else {
        // With a non-null expected value the write happens only if the state still equals
        // expected, and the Boolean reports whether it did.
        compareAndSet(expected, value)
    }

/** The state's current value. */
private fun <T> kotlinx.coroutines.flow.StateFlow<T>.current(): T = value
