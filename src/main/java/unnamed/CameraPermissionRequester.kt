/*
 * Drives the camera entry point's permission flow for a PhotoSelectFragment. The object is
 * launched as a suspend block in a scope, and mode picks either the dialog-first path or the
 * direct request. The dialog path reads the app settings store to choose a prompt. Confirming it
 * leads into requestCameraPermission, the fragment's permission launcher, or this app's system
 * settings page. Before the launcher is started, the callback is stored on the fragment as
 * pendingCameraSource.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.inkco.timepouch.R
import com.talvirio.inkco.feature.photo.PhotoSelectFragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** 负责拍照入口的权限检查和请求流程。 */
class CameraPermissionRequester(
    private val fragment: PhotoSelectFragment,
    private val callback: CameraSource,
) : suspend (CoroutineScope) -> Unit {
    /** 0 runs [requestOpenCamera] when launched, any other value [requestCameraPermission]. */
    private var mode = 0

    /** The form the Java callers launch in a scope; the completion is not used. */
    constructor(fragment: PhotoSelectFragment, callback: CameraSource, completion: Continuation<*>?, mode: Int) : this(fragment, callback) {
        this.mode = mode
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) requestOpenCamera() else requestCameraPermission()
    }

    /**
     * 按是否已请求过相机权限、是否需要展示权限说明，弹出对应的提示框。
     */
    suspend fun requestOpenCamera() {
        // Only the first emitted settings value is read, so this is a one-time snapshot rather
        // than an ongoing observation.
        val settings = fragment.appSettingsStore.settings.first()
        // Never requested before: on confirm, requestCameraPermission runs in the fragment's
        // lifecycleScope, which also records the request.
        if (!settings.hasRequestedCameraPermission) {
            ConfirmDialogs.showSystemPermissionDialog(
                fragment = fragment,
                title = fragment.getString(R.string.common_prompt),
                message = fragment.getString(R.string.camera_permission_message, fragment.getString(R.string.app_name)),
                cancelText = fragment.getString(R.string.common_cancel),
                confirmText = fragment.getString(R.string.common_confirm),
                onConfirm = { fragment.lifecycleScope.launch { requestCameraPermission() } },
            )
        } else if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // Already requested and the system asks for a rationale: confirming launches the
            // permission request directly, without marking it requested again.
            ConfirmDialogs.showSystemPermissionDialog(
                fragment = fragment,
                title = fragment.getString(R.string.common_prompt),
                message = fragment.getString(R.string.camera_permission_message, fragment.getString(R.string.app_name)),
                cancelText = fragment.getString(R.string.common_cancel),
                confirmText = fragment.getString(R.string.common_confirm),
                onConfirm = {
                    fragment.pendingCameraSource = callback
                    fragment.previewLauncher.launch(Manifest.permission.CAMERA)
                },
            )
        } else {
            // Already requested and no rationale to show: this branch offers the settings page
            // instead of starting another request.
            ConfirmDialogs.showSystemPermissionDialog(
                fragment = fragment,
                title = fragment.getString(R.string.common_prompt),
                message = fragment.getString(R.string.camera_permission_settings_message, fragment.getString(R.string.app_name)),
                cancelText = fragment.getString(R.string.common_cancel),
                confirmText = fragment.getString(R.string.common_setting),
                onConfirm = { openSystemSettings(fragment.requireContext()) },
            )
        }
    }

    /** 记录已请求过相机权限；已授权则直接打开相机，否则发起系统权限请求。 */
    suspend fun requestCameraPermission() {
        // Marking happens before the grant check, so even when permission is already granted,
        // later requestOpenCamera calls skip the first-time dialog.
        fragment.appSettingsStore.markCameraPermissionRequested()
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            fragment.launchCamera(callback)
        } else {
            // The callback is stored before launching because the permission result arrives later
            // through the launcher, not through this call.
            fragment.pendingCameraSource = callback
            fragment.previewLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}

/** Opens the system settings page of this app, where the user can grant the permission. */
private fun openSystemSettings(context: Context) {
    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity, and the
    // package URI targets this app's details page.
    context.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
