package unnamed

import com.inkco.timepouch.R
import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment
import androidx.core.content.ContextCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Two suspend lambdas for AlbumDetailFragment. Kind 0 reads the settings and picks which dialog to
 * show. Kind 1 records that the prompt was shown, then opens the camera or requests the
 * permission.
 */
class CameraPermissionCheck(
    val fragment: AlbumDetailFragment,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> (create(completion as Continuation<*>, value as ComponentProvider) as CameraPermissionCheck).invokeSuspend(
                Unit
            )
            else -> (create(completion as Continuation<*>, value as ComponentProvider) as CameraPermissionCheck).invokeSuspend(
                Unit
            )
        }
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (kind) {
            // The argument is dropped; only the fragment carries over to the new instance.
            0 -> CameraPermissionCheck(fragment, completion, 0)
            else -> CameraPermissionCheck(fragment, completion, 1)
        }
    }

    override fun invokeSuspend(resumed: Any?): Any? {
        return when (kind) {
            0 -> {
                val self = fragment
                when {
                    label == 0 -> {
                        throwOnFailure(resumed); val store = self.appSettingsStore
                        // Waits for the first settings value. If it suspends, the value returns as
                        // resumed in the label 1 branch.
                        label = 1; val r = FlowOps.first(store.settings, this); if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED; r
                    }

                    label != 1 -> {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine"); return null
                    }

                    else -> {
                        throwOnFailure(resumed); resumed
                    }
                }.let { (it as TagStorageFlag).cameraPromptShown }.let { camerasPriv ->
                    if (!camerasPriv) {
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
                                                rightListener = AlbumDetailAction(self, 1)
                                            )
                                        }
                                }
                            }
                        }
                    } else {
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
                            // reads common_setting, and confirm goes through
                            // AlbumDetailAction(self, 2).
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
                                                    rightListener = AlbumDetailAction(self, 2),
                                                )
                                            }
                                    }
                                }
                            }
                        }
                    }
                }
                // Returns as soon as a dialog is shown. It does not wait for the user's choice.
                return kotlin.Unit
            }

            else -> {
                val self = fragment
                when {
                    label == 0 -> {
                        throwOnFailure(resumed); val store = self.appSettingsStore
                        // The flag is written, or the write suspends and resumes at label 1,
                        // before the permission check below. Later runs of kind 0 then skip the
                        // first-time dialog whatever the user answers.
                        label = 1; val r = store.markCameraPromptShown(this); if (r === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED; r
                    }

                    label != 1 -> {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine"); return null
                    }

                    else -> {
                        throwOnFailure(resumed); resumed
                    }
                }.let {
                    val cameraGranted = ContextCompat.checkSelfPermission(
                        self.requireContext(),
                        "android.permission.CAMERA"
                    ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                    // If the permission is already granted, the camera opens without going through
                    // the launcher.
                    if (cameraGranted) {
                        self.openCamera2()
                    } else {
                        // Set before the launch, so it is already true when the launcher's result
                        // comes back.
                        self.pendingRefresh = true
                        self.permissionLauncher.launch("android.permission.CAMERA")
                    }
                }
                return kotlin.Unit
            }
        }
    }
}
