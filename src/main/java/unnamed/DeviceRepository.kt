/*
 * Wraps a remote DeviceApi and a LocalDatabase of stored devices for phone-side device work:
 * binding, sharing, renaming, unbinding and pushing photos to frames. Most calls run the request
 * through runSuspendForResult, reshape a Result.Success into the value the caller needs and return
 * a Result.Failure unchanged. Text inputs are trimmed, and blank ones usually end in a failure
 * before any request is made. Every write to the stored device list happens while holding one
 * Mutex, so read-modify-write steps on db.devices do not interleave.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Methods returning Any? and taking a Continuation expose the suspend operations to callers that
 * pass their own continuation.
 */
class SyncRepository(
    val api: DeviceApi,
    private val db: LocalDatabase,
    @JvmField val context: Context,
) {
    /**
     * A kotlinx Mutex is not reentrant, so code already holding it must not call another method
     * here that locks it.
     */
    private val mutex = Mutex()

    /**
     * Sends the phone, the current time in milliseconds and the code to bindDevice; only the
     * server message is kept on success.
     */
    suspend fun sendCode(phone: String, code: String): Result<Unit> {
        val result = runSuspendForResult { api.bindDevice(phone, System.currentTimeMillis(), code) }
        return when (result) {
            is Result.Success -> Result.Success(result.message, Unit)
            is Result.Failure -> result
        }
    }
    /** The devices the server knows under the serial sn (GET device/device/{sn}/devices). */
    suspend fun fetchDevicesBySn(sn: String): Result<List<DeviceItem>?> =
        runSuspendForResult { api.getDevicesBySn(sn) }

    /** The broker the frame deviceId is to use (GET device/mqtt/connect/info/{deviceId}). */
    suspend fun fetchMqttConnectInfo(deviceId: String): Result<MqttConnectInfo?> =
        runSuspendForResult { api.getMqttConnectInfo(deviceId) }

    /**
     * On success the token is the content of data when data is a JSON primitive; any other shape,
     * or a JSON null, gives an empty string rather than a failure.
     */
    suspend fun lookupUser(phone: String): Result<String> {
        val result = runSuspendForResult { api.shareDevice(phone) }
        return when (result) {
            is Result.Success -> {
                val token = (result.data as? JsonPrimitive)?.contentOrNull.orEmpty()
                val m = result.message
                Result.Success(m, token)
            }
            is Result.Failure -> result
        }
    }

    /**
     * The whole refresh runs under the mutex, so the local labels and pictures read here cannot
     * change before the save. The returned data is the server's raw list, including devices of
     * unsupported types that were not stored.
     */
    suspend fun refreshItems(phone: String) = mutex.withLock {
        when (val result = runSuspendForResult { api.getUserDevices(phone) }) {
            is Result.Success -> {
                val local = db.devices.first()
                // Keys are trimmed device ids; if two stored devices share a trimmed id, the later
                // one's value wins.
                val localLabelBySerial = local.associate {
                    it.deviceId.trim() to it.address.trim()
                }
                // A frame's picture resolved on the phone stays while the server names none.
                val localPictureBySerial = local.associate { it.deviceId.trim() to it.pictureUrl }
                val list = result.data.orEmpty()
                val supported = list.filter { DeviceTypes.isSupported(it.typeId) }
                // The stored label always comes from the phone and becomes empty for a device not
                // stored before. The server's picture is used only when non-blank, so a picture of
                // " " falls back to the stored one.
                val devices = DeviceInfoMapper
                    .toDeviceModels(supported)
                    .map { it.copy(address = localLabelBySerial[it.deviceId.trim()].orEmpty(),
                        pictureUrl = it.pictureUrl?.takeIf { url -> url.isNotBlank() } ?: localPictureBySerial[it.deviceId.trim()]) }
                db.saveDevices(devices)
                Result.Success(result.message, result.data)
            }
            is Result.Failure -> result
        }
    }

    /**
     * ts is passed through as is; a success with null data is reported as OPERATION_FAILED.
     */
    suspend fun fetchDetails(phone: String, ts: Long?): Result<DeviceMembers> {
        val clean = phone.trim()
        if (clean.isBlank()) return Result.Failure(errorCode = ErrorCode.INVALID_INPUT)
        val result = runSuspendForResult { api.getShareMembers(clean, ts) }
        return when (result) {
            is Result.Success -> {
                val member = result.data ?: return Result.Failure(errorCode = ErrorCode.OPERATION_FAILED)
                Result.Success(result.message, DeviceInfoMapper.toCompositeDevice(member))
            }
            is Result.Failure -> result
        }
    }

    /**
     * A successful response whose trimmed invitation code is empty or missing still ends as
     * INVITATION_CODE_MISSING.
     */
    suspend fun fetchInvitationCode(
        phone: String,
        description: String,
        ts: Long?,
    ): Result<String> {
        val cleanPhone = phone.trim()
        val cleanDesc = description.trim()
        if (cleanPhone.isBlank() || cleanDesc.isBlank()) {
            return Result.Failure(errorCode = ErrorCode.INVALID_INPUT)
        }
        val result = runSuspendForResult { api.getInvitationCode(cleanPhone, cleanDesc, ts) }
        return when (result) {
            is Result.Success -> {
                val code = result.data?.invitationCode?.trim().orEmpty()
                if (code.isBlank()) return Result.Failure(errorCode = ErrorCode.INVITATION_CODE_MISSING)
                Result.Success(result.message, code)
            }
            is Result.Failure -> result
        }
    }

    /** The devices stored on the phone, as they change. */
    fun getDevicesFlow(): kotlinx.coroutines.flow.Flow<List<DeviceInfo>> = db.devices

    // The names the device tasks of MultiTaskSuspendLambda use.
    fun observeDevices() = getDevicesFlow()
    /**
     * Passes sn as the phone argument and tenantId as the ts argument of fetchDetails, through
     * callSuspend with the caller's continuation.
     */
    fun fetchDeviceDetail(sn: String, tenantId: Long?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { fetchDetails(sn, tenantId) }
    /** Stores the online state a status message reported for the device [sn]. */
    fun updateDeviceState(sn: String, status: Int, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { updateQuality(sn, status) }

    /**
     * Each call builds a new PendingSession over the stored-device flow.
     */
    fun newSession(): PendingSession<List<DeviceInfo>> {
        return PendingSession(db.devices, 1)
    }

    /**
     * Calls the API directly, not through runSuspendForResult, so it catches errors itself. Any
     * throw, including one from TemplateLayouts.build, becomes IMAGE_PROCESSING_FAILED, and so do
     * a non-successful HTTP response or an empty body.
     */
    suspend fun saveImageToFile(request: PreviewDither): Result<SavedImage> {
        return try {
            val req = TemplateLayouts.build(
                TemplateRequest(
                    request.url, request.width, request.height, request.imageWidth,
                    request.imageHeight, request.left, request.top
                )
            )
            val img = api.previewVisionTemplate(request)
            if (!img.isSuccessful) return Result.Failure(errorCode = ErrorCode.IMAGE_PROCESSING_FAILED)
            val preview = img.body() ?: return Result.Failure(errorCode = ErrorCode.IMAGE_PROCESSING_FAILED)

            // The image is written on the IO dispatcher so file writes do not block the caller's
            // thread.
            val file = withContext(Dispatchers.IO) {
                FsUtils.writeImageFile(context, preview)
            }
            Result.Success(SavedImage(file.absolutePath, req.content, req.config))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.Failure(
                errorCode = ErrorCode.IMAGE_PROCESSING_FAILED,
                message = e.message?.takeIf { it.isNotBlank() }.orEmpty(),
            )
        }
    }

    /**
     * Pushes one photo to a frame: the photo's template (made with its dithered preview) is saved
     * on the server, then the server is asked to push it to the frame [SendState.taskId] (its sn).
     */
    suspend fun sendPhoto(photo: SendState, userId: String): Result<IotTemplateResult?> {
        // The tenant comes from the stored device whose id equals the task id exactly, untrimmed;
        // an unknown frame gives an empty tenant id that is still sent.
        val tenantId = db.devices.first().firstOrNull { it.deviceId == photo.taskId }?.tenantId.orEmpty()
        // The two currentTimeMillis calls are separate, so the name suffix and the last field may
        // differ by a few milliseconds.
        val created = runSuspendForResult {
            api.createVisionTemplate(
                VisionTemplateCreateRequest(
                    photo.width, photo.height, photo.filePath, "photo_" + System.currentTimeMillis(),
                    photo.fileName, photo.title, System.currentTimeMillis().toString()
                )
            )
        }
        // Data of another type gives an empty template id, which the next check turns into
        // OPERATION_FAILED.
        val templateId = when (created) {
            is Result.Success -> (created.data as? VisionTemplateCreateResponse)?.templateId.orEmpty()
            is Result.Failure -> return created
        }
        if (templateId.isBlank()) return Result.Failure(errorCode = ErrorCode.OPERATION_FAILED)
        val request = VisionTemplateIotRequest(tenantId, userId, photo.taskId, templateId, photo.gjcs, photo.jdwz)
        // A success whose data is not an IotTemplateResult is returned as a success carrying null.
        return when (val pushed = runSuspendForResult { api.getIotVisionTemplates(request) }) {
            is Result.Success -> Result.Success(pushed.message, pushed.data as? IotTemplateResult)
            is Result.Failure -> pushed
        }
    }

    /**
     * Sends the trimmed phone and code to removeShare; a blank value after trimming fails with
     * INVALID_INPUT before any request.
     */
    suspend fun validateToken(
        phone: String,
        code: String,
        ts: Long?,
    ): Result<Unit> {
        val cleanPhone = phone.trim()
        val cleanCode = code.trim()
        if (cleanPhone.isBlank() || cleanCode.isBlank()) {
            return Result.Failure(errorCode = ErrorCode.INVALID_INPUT)
        }
        val result = runSuspendForResult { api.removeShare(cleanPhone, cleanCode, ts) }
        return when (result) {
            is Result.Success -> Result.Success(result.message, Unit)
            is Result.Failure -> result
        }
    }

    /**
     * The stored name changes only after the server accepts the rename, and renameItems gets the
     * trimmed sn it needs for matching.
     */
    suspend fun renameDevice(
        name: String,
        sn: String,
        tenantId: String,
    ): Result<Unit> {
        val cleanName = name.trim()
        val cleanSn = sn.trim()
        if (cleanName.isBlank() || cleanSn.isBlank()) {
            return Result.Failure(errorCode = ErrorCode.INVALID_INPUT)
        }
        // The tenant id is sent untrimmed.
        val result = runSuspendForResult { api.renameDevice(cleanName, cleanSn, tenantId) }
        return when (result) {
            is Result.Success -> {
                renameItems(cleanSn, cleanName)
                Result.Success(result.message, Unit)
            }
            is Result.Failure -> result
        }
    }

    /**
     * Uses the same shareDevice call as lookupUser but drops the returned data; a blank phone
     * fails as INVITATION_CODE_MISSING, not INVALID_INPUT.
     */
    suspend fun confirmCode(phone: String): Result<Unit> {
        val clean = phone.trim()
        if (clean.isBlank()) return Result.Failure(errorCode = ErrorCode.INVITATION_CODE_MISSING)
        val result = runSuspendForResult { api.shareDevice(clean) }
        return when (result) {
            is Result.Success -> Result.Success(result.message, Unit)
            is Result.Failure -> result
        }
    }

    /**
     * The sn is not checked before the request, so a blank sn is still sent; the local entry is
     * cleared only on success and only for a non-blank sn.
     */
    suspend fun unbindDevice(sn: String, tenantId: String): Result<Unit> {
        val cleanSn = sn.trim()
        val result = runSuspendForResult { api.unbindDevice(cleanSn, tenantId) }
        return when (result) {
            is Result.Success -> {
                val store = db
                val id = cleanSn.trim()
                if (id.isNotBlank()) mutex.withLock { store.update { LocalDatabase.clearEntry(it, id) } }
                Result.Success(result.message, Unit)
            }
            is Result.Failure -> result
        }
    }

    /**
     * A blank phone returns without any change; the limit is clamped, so 150 is stored as 100 and
     * -5 as 0.
     */
    suspend fun updateLimit(phone: String, limit: Int) {
        val clean = phone.trim()
        if (clean.isBlank()) return
        mutex.withLock {
            val serial = clean.trim()
            if (!serial.isBlank()) {
                val value = limit.coerceIn(0, 100)
                db.update { LocalDatabase.COL_DATA(it, serial, value) }
            }
        }
    }

    /**
     * Unlike updateLimit, the quality value is stored without clamping.
     */
    suspend fun updateQuality(phone: String, quality: Int) {
        val clean = phone.trim()
        if (clean.isBlank()) return
        mutex.withLock {
            val serial = clean.trim()
            if (!serial.isBlank()) {
                db.update { dao ->
                    LocalDatabase.setQuality(dao, serial, quality)
                }
            }
        }
    }

    /**
     * Every stored device whose trimmed id equals the trimmed key gets the new label.
     */
    suspend fun updateLabels(phone: String, labels: String) {
        val memberKey = phone.trim()
        if (memberKey.isBlank()) return
        val nextLabels = labels.trim()
        mutex.withLock {
            val current = db.devices.first()
            val updated = current.map {
                if (it.deviceId.trim() == memberKey) {
                    it.copy(
                        address = nextLabels,
                    )
                } else {
                    it
                }
            }
            // When no device matched, each element is the same object, so the lists are equal and
            // nothing is written.
            if (updated == current) return@withLock
            db.saveDevices(updated)
        }
    }

    /**
     * The key is not trimmed here while stored ids are, so a caller passing " A1" would match
     * nothing; renameDevice passes an already trimmed sn.
     */
    suspend fun renameItems(sn: String, name: String) {
        val memberKey = sn
        val nextName = name
        mutex.withLock {
            val current = db.devices.first()
            val updated = current.map {
                if (it.deviceId.trim() == memberKey) {
                    it.copy(
                        name = nextName,
                    )
                } else {
                    it
                }
            }
            if (updated == current) return@withLock
            db.saveDevices(updated)
        }
    }

}

/** A copy of the device with another name, local label (the Bluetooth address) or picture. */
private fun DeviceInfo.copy(name: String = this.name, address: String = this.address, pictureUrl: String? = this.pictureUrl) = DeviceInfo(
    id, deviceId, name, typeId, typeName, battery, onlineState, pictureUrl, permission, typeDescription,
    typeConfig, protocolTypes, tenantId, photoResolution, address, members,
)
