/*
 * Runs the camera-permission flow of the album detail screen as a hand-built suspend lambda with
 * two variants chosen by kind. Variant 0 reads the first app settings from the fragment's store
 * and picks one of three confirm dialogs. The first-ask dialog appears when no request is
 * recorded. The same dialog appears when the platform says a rationale should be shown. Otherwise
 * a dialog opens the app's system settings. Variant 1 records in the store that the camera request
 * was made, then opens the camera if the permission is granted or launches the permission request.
 * That record is the flag variant 0 reads, so once variant 1 has run, variant 0 no longer takes
 * the first-ask branch. Each run goes invoke, create, resumeBody, and a suspension re-enters
 * resumeBody with label set to 1.
 */
package unnamed

import com.inkco.timepouch.R
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * Only fragment and kind are copied into each new instance made by create, and label starts at 0
 * in each.
 */
class CameraPermissionCheck(
    val fragment: AlbumDetailFragment,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * Both kinds take the same path: create builds a fresh instance of the same kind and ignores
     * value, then its body runs with Unit as the first resumed value, so each invoke starts from
     * label 0.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> (create(completion as Continuation<*>, value) as CameraPermissionCheck).resumeBody(
                Unit
            )
            else -> (create(completion as Continuation<*>, value) as CameraPermissionCheck).resumeBody(
                Unit
            )
        }
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (kind) {
            0 -> CameraPermissionCheck(fragment, completion, 0)
            else -> CameraPermissionCheck(fragment, completion, 1)
        }
    }

    // Kotlin sees the library's invokeSuspend(Result), so it is overridden here and hands the raw
    // resumed value to the body.
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = resumeBody(result.getOrElse { ResultChecks.failure(it) })

    /**
     * Returns COROUTINE_SUSPENDED when the store call suspends and Unit once the branch has
     * finished; the dialogs and the permission launcher are only started here, never awaited.
     */
    override fun resumeBody(resumed: Any?): Any? {
        return when (kind) {
            0 -> {
                val self = fragment
                when {
                    label == 0 -> {
                        ResultChecks.throwOnFailure(resumed); val store = self.appSettingsStore
                        // The read starts with this instance as its continuation: a value returned
                        // at once goes straight to the settings check, while a suspension returns
                        // COROUTINE_SUSPENDED and the later resume re-enters with label 1.
                        label = 1; val r = suspend { store.settings.first() }.startCoroutineUninterceptedOrReturn(this); if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED; r
                    }

                    label != 1 -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }

                    else -> {
                        // On resume, a failed read is rethrown here; otherwise resumed is the
                        // AppSettings the read produced.
                        ResultChecks.throwOnFailure(resumed); resumed
                    }
                }.let { (it as AppSettings).hasRequestedCameraPermission }.let { camerasPriv ->
                    if (!camerasPriv) {
                        // First-ask case, with no request recorded yet: app_name is filled into
                        // the message, and confirm calls requestCameraPermission.
                        self.getString(R.string.common_prompt).let { title ->
                            self.getString(
                                R.string.camera_permission_message,
                                self.getString(R.string.app_name)
                            ).let { message ->
                                self.getString(R.string.common_cancel).let { cancel ->
                                    self.getString(R.string.common_confirm)
                                        .let { confirm ->
                                            ConfirmDialogs.show(
                                                fragment = self,
                                                title = title,
                                                message = message,
                                                leftButton = cancel,
                                                rightButton = confirm,
                                                rightListener = { self.requestCameraPermission() }
                                            )
                                        }
                                }
                            }
                        }
                    } else {
                        // A request was recorded before; the platform reports true after an
                        // earlier denial that still lets the system ask again, so the same request
                        // dialog is offered.
                        val cameraPerm =
                            self.shouldShowRequestPermissionRationale("android.permission.CAMERA")
                        if (cameraPerm) {
                            self.getString(R.string.common_prompt).let { title ->
                                self.getString(
                                    R.string.camera_permission_message,
                                    self.getString(R.string.app_name)
                                ).let { message ->
                                    self.getString(R.string.common_cancel).let { cancel ->
                                        self.getString(R.string.common_confirm)
                                            .let { confirm ->
                                                ConfirmDialogs.show(
                                                    fragment = self,
                                                    title = title,
                                                    message = message,
                                                    leftButton = cancel,
                                                    rightButton = confirm,
                                                    rightListener = { self.requestCameraPermission() },
                                                )
                                            }
                                    }
                                }
                            }
                        } else {
                            // Otherwise the message is the settings variant, the right button
                            // reads common_setting, and confirm opens the app's
                            // system settings.
                            self.getString(R.string.common_prompt).let { title ->
                                self.getString(
                                    R.string.camera_permission_settings_message,
                                    self.getString(R.string.app_name)
                                ).let { message ->
                                    self.getString(R.string.common_cancel).let { cancel ->
                                        self.getString(R.string.common_setting)
                                            .let { confirm ->
                                                ConfirmDialogs.show(
                                                    fragment = self,
                                                    title = title,
                                                    message = message,
                                                    leftButton = cancel,
                                                    rightButton = confirm,
                                                    rightListener = { self.openAppSettings() },
                                                )
                                            }
                                    }
                                }
                            }
                        }
                    }
                }
                return kotlin.Unit
            }

            else -> {
                val self = fragment
                when {
                    label == 0 -> {
                        ResultChecks.throwOnFailure(resumed); val store = self.appSettingsStore
                        // The request is recorded before the grant check, so it is stored even
                        // when the permission is already granted, and later runs of kind 0 skip
                        // the first-ask dialog.
                        label = 1; val r = suspend { store.markCameraPermissionRequested() }.startCoroutineUninterceptedOrReturn(this); if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED; r
                    }

                    label != 1 -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }

                    else -> {
                        ResultChecks.throwOnFailure(resumed); resumed
                    }
                }.let {
                    // The check uses the fragment's context; requireContext throws when the
                    // fragment is not attached.
                    val cameraGranted = ContextCompat.checkSelfPermission(
                        self.requireContext(),
                        "android.permission.CAMERA"
                    ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                    if (cameraGranted) {
                        self.openCamera()
                    } else {
                        // Set only on the path that launches a system request; the path that opens
                        // the camera leaves the flag as it was.
                        self.pendingRefresh = true
                        self.`permissionLauncher$delegate`.launch("android.permission.CAMERA")
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
