/*
 * Runs one of twenty-one suspend tasks for album, device, sharing, login, photo-send and DataStore
 * code, chosen by caseId in invoke. The fields receiver, input and argument carry each task's
 * inputs, and their runtime types depend on the case, so a wrong pairing fails with a
 * ClassCastException at the first cast. The count field is read only by case 0. Several tasks set
 * a busy flag in view-model state and clear it in a finally block, and rethrow
 * CancellationException before any general catch so cancellation still propagates. The private
 * extensions at the end supply the session, template, upload and image-processing steps used by
 * submitRequest and preparePreview.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import java.io.File
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.inkco.timepouch.R
import com.talvirio.inkco.feature.device.share.DeviceShareFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one of several suspend tasks, selected by [caseId].
 */
class SuspendTaskContinuation(
    var caseId: Int,
    var receiver: Any?,
    var input: Any?,
    var argument: Any?,
    var count: Int = 0,
) : suspend (Any?) -> Any? {

    /** The form Java callers use: receiver, input, the (unused) completion, then the case. */
    constructor(receiver: Any?, input: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, receiver, input, null)

    /**
     * The completion argument is dropped and count keeps its default of 0, which matters only for
     * case 0.
     */
    constructor(receiver: Any?, input: Any?, argument: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId, receiver, input, argument)

    /**
     * Only cases 0, 5, 6, 7 and the fallback branch read param, and each casts it to the type its
     * task expects. Any caseId outside 0 to 19, negative ones included, runs executeRequest.
     */
    override suspend fun invoke(param: Any?): Any? = when (caseId) {
        0 -> assignAlbumColors(param as MutablePreferences)
        1 -> deleteSelectedPhotos()
        2 -> loadPhotos()
        3 -> renameAlbum()
        4 -> renameUserAlbum()
        5 -> collectChannelFlow(param as CoroutineScope)
        6 -> emitStoreData(param as FlowCollector<Any?>)
        7 -> updateStoreData(param as CoroutineScope)
        8 -> fetchPouch()
        9 -> renameDevice()
        10 -> updateDeviceSetting()
        11 -> loadDeviceTemplate()
        12 -> showFamilyShareDialog()
        13 -> generateInvitationCode()
        14 -> collectWhileStarted()
        15 -> saveQrCode()
        16 -> sendMessage()
        17 -> fetchRemote()
        18 -> submitRequest()
        19 -> preparePreview()
        else -> executeRequest(param as CoroutineScope)
    }

    /** Gives every album a stored color index in `0 until count`, picking a random one if missing or out of range. */
    fun assignAlbumColors(preferences: MutablePreferences) {
        // The colors map is filled in list order, so a repeated album name overwrites the same
        // entry with the same stored index.
        val albumNames = input as List<String>
        val colorCount = count
        val colors = argument as LinkedHashMap<String, Int>
        for (albumName in albumNames) {
            val key = intPreferencesKey("album_color_$albumName")
            // A stored value outside the range counts as missing. With colorCount 5, a stored 7 is
            // discarded and a fresh index such as 2 is written back, while a stored 3 is kept and
            // not rewritten.
            val stored = preferences[key]?.takeIf { it in 0 until colorCount }
            // With colorCount 0 the range is empty, so every stored value is rejected and
            // Random.nextInt(0) throws IllegalArgumentException.
            val colorIndex = stored ?: Random.nextInt(colorCount).also { preferences[key] = it }
            colors[albumName] = colorIndex
        }
    }

    suspend fun deleteSelectedPhotos() {
        val photoIds = argument as List<String>
        val state = input as AlbumDetailUiState
        val type = state.albumType
        val vm = receiver as PouchManagerViewModel
        val uiState = vm.uiState
        // The flag is raised before the try, so the finally block below clears it on success, on
        // the early return, on an exception and on cancellation.
        uiState.value = uiState.value.copy(isDeleting = true)
        try {
            val success = when (type) {
                AlbumType.DEFAULT, AlbumType.ALL -> vm.deletePouches(photoIds)
                // These album types cannot have photos removed, so they take the same early return
                // as a failed delete.
                AlbumType.SYSTEM_RECOMMENDATION, AlbumType.RECENT -> false
                AlbumType.USER_CREATED -> vm.removeMembers(state.albumId, photoIds)
                else -> throw NoWhenBranchMatchedException()
            }
            // When the delete fails, the local list is left as it is and no event is sent.
            if (!success) return
            // Items are removed from local state before the event is sent, so anything reacting to
            // PhotosRemoved sees the shortened list.
            vm.removeItems(photoIds)
            vm._events.send(AlbumDetailEvent.PhotosRemoved(type))
        } finally {
            uiState.value = uiState.value.copy(isDeleting = false)
        }
    }

    suspend fun loadPhotos() {
        val vm = input as PouchManagerViewModel
        // The album type chooses the loader, and argument is read only for user-created albums,
        // where it is passed to loadProfile.
        when (receiver as AlbumType) {
            AlbumType.DEFAULT, AlbumType.ALL -> vm.loadAllPages()
            AlbumType.SYSTEM_RECOMMENDATION, AlbumType.RECENT -> vm.loadAllAlbums()
            AlbumType.USER_CREATED -> vm.loadProfile(argument as String)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun renameAlbum() {
        val vm = receiver as PouchManagerViewModel
        val uiState = vm.uiState
        uiState.value = uiState.value.copy(isRenaming = true)
        try {
            // The album is renamed by its id.
            val albumId = (input as AlbumDetailUiState).albumId
            val newName = argument as String
            // A failure changes nothing but the isRenaming flag. The new name reaches the UI and
            // the rename dialog closes only after success.
            when (vm.albumRepository.renameAlbum(albumId, newName)) {
                is Result.Success -> {
                    uiState.value = uiState.value.copy(albumName = newName)
                    vm._events.send(AlbumDetailEvent.ShowRenameDialog(false))
                }
                is Result.Failure -> Unit
            }
        } finally {
            uiState.value = uiState.value.copy(isRenaming = false)
        }
    }

    suspend fun renameUserAlbum() {
        val albumId = input as String
        val vm = receiver as AlbumViewModel
        val newName = argument as String
        // Only the in-memory album list is updated on success, and a failure is only logged.
        when (val result = vm.albumRepository.renameAlbum(albumId, newName)) {
            is Result.Success -> {
                val current = vm._uiState.value
                val albums = current.albums.map { album ->
                    // The caller passes the album's id.
                    if (album.id == albumId && album.type == AlbumType.USER_CREATED) {
                        album.copy(name = newName)
                    } else {
                        album
                    }
                }
                vm._uiState.value = current.copy(albums = albums)
            }
            is Result.Failure -> {
                Log.e("MISS", result.message)
            }
        }
    }

    /**
     * produceImpl is internal coroutine API and needs the opt-in. It starts the channel flow's
     * producer in the given scope, and emitAll drains that channel into the collector.
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun collectChannelFlow(scope: CoroutineScope) {
        val collector = input as FlowCollector<Any?>
        val channelFlow = argument as ChannelFlow<Any?>
        collector.emitAll(channelFlow.produceImpl(scope))
    }

    suspend fun emitStoreData(collector: FlowCollector<Any?>) {
        val store = argument as FileDataStore
        // The start state is read in the store's own coroutine context before the cache is
        // subscribed to, so the collector first gets the current value. Closed ends the flow with
        // no emission, and ReadError rethrows the stored error.
        val startState = withContext(store.scope.coroutineContext) { store.readState() }
        when (startState) {
            is StoreState.Data -> collector.emit(startState.value)
            is StoreState.Uninitialized -> error(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            is StoreState.ReadError -> throw startState.error
            is StoreState.Closed -> return
            is StoreState.Stale -> error(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
        }
        // Past the when, startState can only be Data, since every other branch returns or throws.
        // Example: at start version 3, a cached Data v3 is dropped as already emitted and v4 is
        // emitted. dropWhile stops dropping at the first element that does not match. takeWhile
        // ends collection at Closed, and onStart and onCompletion bracket each collector.
        collector.emitAll(
            store.stateCache.flow
                .onStart { store.onCollectorStarted() }
                .takeWhile { it !is StoreState.Closed }
                .dropWhile { it is StoreState.Data && it.version <= startState.version }
                .map { (it as StoreState.Data).value }
                .onCompletion { store.onCollectorStopped() }
        )
    }

    suspend fun updateStoreData(scope: CoroutineScope): Any? {
        val store = input as FileDataStore
        val transform = argument as suspend (Any?) -> Any?
        val ack = CompletableDeferred<Any?>()
        val currentState = store.stateCache.currentState
        // Data is passed to the update message as Stale with the same version, so Data v5 becomes
        // Stale(5). Other states are passed unchanged.
        val lastState = if (currentState is StoreState.Data) StoreState.Stale(currentState.version) else currentState
        val message = StoreMessage.Update(transform, ack, lastState, scope.coroutineContext)
        val actor = store.writeActor
        // trySend does not suspend. A closed queue rethrows its close cause or a
        // ClosedSendChannelException, and check raises IllegalStateException for any other failed
        // send.
        val sendResult = actor.messageQueue.trySend(message)
        if (sendResult.isClosed) {
            throw sendResult.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        check(sendResult.isSuccess)
        // Start draining the queue when this is the first pending message.
        if (actor.remainingMessages.getAndIncrement() == 0) {
            actor.scope.launch { actor.processQueue() }
        }
        // Suspends until the actor completes ack with the transformed data or an exception, which
        // await rethrows here.
        return ack.await()
    }

    suspend fun fetchPouch() {
        val vm = receiver as DeviceDetailViewModel
        // Delegates to the repository with the identifier from input and the match mode from
        // argument.
        vm.pouchRepository.fetch(input as String, argument as MatchMode)
    }

    suspend fun renameDevice() {
        val vm = receiver as DeviceDetailViewModel
        vm.deviceRepository.renameDevice(input as String, argument as String)
    }

    suspend fun updateDeviceSetting() {
        val vm = receiver as DeviceDetailViewModel
        // The device is identified by its deviceId and the new limit comes from argument.
        vm.deviceRepository.updateLimit((input as DeviceInfo).deviceId, argument as Int)
    }

    /**
     * Case 11, launched by the device search screen once a typed code passed its checks: the code
     * is kept and the view model connects to the requested device.
     */
    suspend fun loadDeviceTemplate() {
        val code = argument as String
        val request = input as ConnectRequest
        val vm = receiver as DeviceBindViewModel
        // The code is stored on the view model before bind runs.
        vm.code = code
        try {
            vm.bind(request)
        } catch (e: CancellationException) {
            // Rethrown first so cancellation is not handled as a failed connect by the catch
            // below.
            throw e
        } catch (e: Throwable) {
            // A failed connect leaves the bind state as the scan left it.
            vm.updateBindState()
        }
    }

    suspend fun showFamilyShareDialog() {
        val fragment = receiver as DeviceShareFragment
        // Theme colors are resolved from the fragment's context before the work moves to
        // Dispatchers.Default, where only the QR bitmap is built.
        val foreground = resolveThemeColor(fragment.requireContext(), R.attr.colorOnSurface)
        val background = resolveThemeColor(fragment.requireContext(), R.attr.colorOnPrimary)
        val shareLink = input as String
        val bitmap = try {
            withContext(Dispatchers.Default) { createQrBitmap(shareLink, foreground, background) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A failed generation is logged, and the resulting null bitmap means no dialog is
            // shown.
            Log.e("DeviceShareFragment", "QR code generation failed", e)
            null
        }
        if (bitmap != null) {
            val fragmentManager = fragment.childFragmentManager
            // Showing after state is saved would throw, and the tag lookup keeps a second dialog
            // from stacking on an open one.
            if (!fragmentManager.isStateSaved && fragmentManager.findFragmentByTag("FamilyShareDialog") == null) {
                val dialog = FamilyShareDialogFragment()
                dialog.posterBitmap = bitmap
                // A new dialog normally has no view yet, so posterBitmap carries the bitmap until
                // the view is created.
                if (dialog.view != null) {
                    dialog.requireBinding().imageQrCode.setImageBitmap(bitmap)
                }
                dialog.show(fragmentManager, "FamilyShareDialog")
            }
        }
    }

    suspend fun generateInvitationCode() {
        val vm = receiver as DeviceShareState
        val resolver = vm.errorMapper
        val events = vm.events
        try {
            // The member's userId is trimmed and parsed, so a blank or non-numeric id is sent as
            // null.
            val result = vm.deviceRepository.fetchInvitationCode(
                input as String,
                "PERMANENT",
                (argument as ShareMember).userId.trim().toLongOrNull()
            )
            when (result) {
                is Result.Success -> {
                    // A null or blank code in a successful result is reported with the
                    // missing-code message, not as a share link.
                    val code = result.data as String?
                    if (code != null && !code.isBlank()) {
                        events.send(ShareLinkEvent(code))
                    } else {
                        events.send(ShareErrorEvent(resolver.getString(R.string.error_invitation_code_missing)))
                    }
                }
                is Result.Failure -> {
                    val message = result.message
                    // A blank failure message is replaced by the generic operation-failed string.
                    val text = if (message.isBlank()) resolver.getString(R.string.error_operation_failed) else message
                    events.send(ShareErrorEvent(text))
                }
            }
        } finally {
            // Cleared in finally, so submitting is reset even when sending an event fails or the
            // coroutine is cancelled.
            vm.submitting = false
        }
    }

    suspend fun collectWhileStarted() {
        val owner = receiver as LifecycleOwner
        val flow = input as Flow<Any?>
        val action = argument as suspend (Any?) -> Unit
        // Collection starts each time the owner reaches STARTED and is cancelled when it drops
        // below. This call suspends until the lifecycle is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }

    suspend fun saveQrCode() {
        val bitmap = input as Bitmap
        val dialog = receiver as FamilyShareDialogFragment
        try {
            val context = argument as Context
            // ImageActionCoroutine state 3 writes the bitmap to the gallery.
            withContext(Dispatchers.IO, ImageActionCoroutine(dialog, context, bitmap, null) as suspend CoroutineScope.() -> Any?)
            dialog.showToast(R.string.device_share_download_success)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            dialog.showToast(R.string.device_share_download_failed)
        } finally {
            // The bitmap is recycled whether saving succeeded or not, and the isRecycled check
            // keeps a second recycle from running.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            dialog.saveInProgress = false
            // The button is re-enabled only while the dialog is attached and has a view, because
            // requireBinding needs a view.
            if (dialog.isAdded && dialog.view != null) {
                dialog.requireBinding().buttonDownload.isEnabled = true
            }
        }
    }

    suspend fun sendMessage() {
        val vm = receiver as LoginViewModel
        vm.stateFlow.update { it.copy(isSendingCode = true) }

        val sendCode = input as suspend (String) -> Result<*>
        val result = sendCode(argument as String)
        // A cancelled coroutine stops here, before any state update from a late result.
        coroutineContext.ensureActive()
        when (result) {
            is Result.Success -> {
                vm.stateFlow.update { current ->
                    current.copy(
                        errorMessage = null, isSendingCode = false,
                        step = LoginStep.VERIFY_CODE, countdown = 59, code = ""
                    )
                }
                // The loop re-reads countdown on every pass, so it runs for about 59 seconds from
                // 59 down to 0. It stops early if other code sets countdown to 0 or below.
                while (vm.stateFlow.value.countdown > 0) {
                    delay(1000)
                    vm.stateFlow.update { it.copy(countdown = it.countdown - 1) }
                }
            }
            is Result.Failure -> {
                // On failure only the sending flag and error text change, and the step stays where
                // it was.
                vm.stateFlow.update { it.copy(isSendingCode = false, errorMessage = vm.sessionStore.getErrorMessage(result)) }
            }
        }
    }

    suspend fun fetchRemote() {
        val vm = receiver as DeviceDetailViewModel
        vm.pouchRepository.fetch((input as DeviceInfo).deviceId, argument as MatchMode)
    }

    suspend fun submitRequest() {
        // The local name shadows the receiver field, and from here it means the progress view
        // model taken from input.
        val receiver = input as PhotoSendProgressViewModel
        val repository = receiver.deviceRepository
        val resolver = receiver.errorMessageResolver

        try {
            // Without a signed-in session the task returns and leaves the send state untouched.
            val session = receiver.getUserSession() ?: return
            coroutineContext.ensureActive()
            val templateRequest = receiver.buildTemplateRequest()
            val result = coroutineScope { repository.submit(templateRequest) }
            when (result) {
                is Result.Success -> {
                    coroutineContext.ensureActive()
                    // A null result or templateId becomes an empty string, which the blank check
                    // turns into the generic error.
                    val id = result.data?.templateId?.trim().orEmpty()
                    if (id.isBlank()) {
                        receiver.setError(resolver.getString(R.string.error_operation_failed))
                        return
                    }
                    val form = argument as SendState
                    // tenantId, userId, sn, templateId, mode, fileType.
                    val req = VisionTemplateIotRequest(
                        repository.tenantOf(form.taskId),
                        session.userId,
                        form.taskId,
                        id,
                        form.gjcs,
                        form.jdwz
                    )
                    // The device request is sent only after the template was created with a
                    // non-blank id.
                    when (val sendResult = coroutineScope { repository.send(req) }) {
                        is Result.Success -> receiver.onTemplateBound()
                        is Result.Failure -> receiver.setError(resolver.getErrorMessage(sendResult))
                    }
                }
                is Result.Failure -> {
                    receiver.setError(resolver.getErrorMessage(result))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // An exception with a null or blank message falls back to the generic operation-failed
            // string.
            val msg = e.message?.takeIf { it.isNotBlank() }
                ?: resolver.getString(R.string.error_operation_failed)
            receiver.setError(msg)
        }
    }

    suspend fun preparePreview() {
        val s = input as PhotoSendUiState
        val vm = argument as PhotoSendViewModel
        try {
            var imagePath = s.processedImagePath
            // 只在需要时触发处理
            if (imagePath.isBlank()) {
                vm.setStatus(PrepareStage.PROCESSING_IMAGE)
                imagePath = vm.imageProcessor.process(s.originUrl, s.targetWidth, s.targetHeight).path
                vm._uiState.update { it.copy(processedImagePath = imagePath) }
            }
            vm.startPreview(imagePath)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("PhotoSendViewModel", "preparePreview error", e)
            val msg = e.message?.takeIf { it.isNotBlank() }
                ?: vm.resources.getString(R.string.error_image_processing_failed)
            vm.showError(msg)
        }
    }

    suspend fun executeRequest(scope: CoroutineScope): Any? {
        val request = input as LoadRequest
        // Main.immediate starts the request without redispatching when the caller is already on
        // the main thread. Because it is a child of the given scope, a failure also cancels that
        // scope.
        val deferred = scope.async(Dispatchers.Main.immediate) {
            (argument as RequestExecutor).executeOnMain(request)
        }
        // The registry entry for the request is reset after the async is started and before its
        // result is awaited.
        RequestRegistry.of(request).reset()
        return deferred.await()
    }
}

/** The signed-in session, or null when nobody is signed in. */
private suspend fun PhotoSendProgressViewModel.getUserSession(): SessionInfo? =
    loginChecker.session.sessionStore.session.first().takeIf { !it.userId.isNullOrBlank() }

/** The template for the photo in [PhotoSendProgressViewModel.state]. */
private fun PhotoSendProgressViewModel.buildTemplateRequest(): VisionTemplateCreateRequest = (state.value as SendState).let { photo ->
    VisionTemplateCreateRequest(
        photo.width, photo.height, photo.filePath, "photo_" + System.currentTimeMillis(),
        photo.fileName, photo.title, System.currentTimeMillis().toString()
    )
}

/**
 * submit and send are the two network steps of submitRequest, each wrapping its API call in
 * runSuspendForResult.
 */
private suspend fun SyncRepository.submit(request: VisionTemplateCreateRequest) =
    runSuspendForResult { api.createVisionTemplate(request) }

private suspend fun SyncRepository.send(request: VisionTemplateIotRequest) =
    runSuspendForResult { api.getIotVisionTemplates(request) }

/** The tenant of the stored device with this serial ("" when unknown). */
private suspend fun SyncRepository.tenantOf(sn: String): String =
    getDevicesFlow().first().firstOrNull { it.deviceId == sn }?.tenantId.orEmpty()

/**
 * Marks the send as FAILED with the message, and the cast requires state to hold a SendState.
 */
private fun PhotoSendProgressViewModel.setError(message: String?) =
    state.update { (it as SendState).copy(status = SendStatus.FAILED, errorMessage = message) }

/**
 * Success sets progress to 100 and takes the matching stage from stageFor(100).
 */
private fun PhotoSendProgressViewModel.onTemplateBound() =
    state.update { (it as SendState).copy(status = SendStatus.SUCCESS, progress = 100, stage = PhotoSendProgressViewModel.stageFor(100)) }

/** Scales the picture to the frame and saves it as a PNG in the cache; the file is the processed image. */
private fun ImageProcessor.process(source: String, width: Int, height: Int): File {
    val bitmap = decodeCover(source, width, height)
    // The directory is created when missing, and the millisecond timestamp in the name gives each
    // call its own file.
    val file = File(File(context.cacheDir, "photo/processed").apply { mkdirs() }, "processed_${System.currentTimeMillis()}.png")
    // PNG is lossless, so the quality of 100 has no effect, and use closes the stream even if
    // compress throws.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** The preview of the processed image: layout, upload of the original, then dithering. */
private suspend fun PhotoSendViewModel.startPreview(imagePath: String) = processImage(imagePath)

private val PouchManagerViewModel.albumRepository get() = repository

private val AlbumViewModel.albumRepository get() = repository

/**
 * Replaces only the name and keeps every other field of the album.
 */
private fun AlbumUiModel.copy(name: String) = AlbumUiModel(id, name, photoCount, coverUrls, type, colorIndex)

/** Renames the frame with this serial, on the server (with the frame's tenant) and then locally. */
private suspend fun SyncRepository.renameDevice(name: String, sn: String) = renameDevice(name, sn, tenantOf(sn))
