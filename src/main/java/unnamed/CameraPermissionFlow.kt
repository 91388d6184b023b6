/*
 * Picks which camera-permission dialog the personal info page shows, then either opens the camera
 * or asks the system for the permission. showCameraPermissionPrompt reads the stored settings once
 * and chooses between three dialogs, each confirming through a PersonalInfoAction with its own
 * code (5, 6 or 4). requestCameraPermission sets the stored flag, so later prompts skip the
 * first-time dialog and use the rationale or settings dialog.
 */
package unnamed

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.inkco.timepouch.R
import com.talvirio.inkco.feature.mine.personal.PersonalInfoFragment
import kotlinx.coroutines.flow.first

/**
 * 个人信息页中相机权限的提示弹窗与申请流程。
 */
class CameraPermissionFlow(
    private val fragment: PersonalInfoFragment,
) {

    suspend fun showCameraPermissionPrompt() {
        // first() takes the current settings and stops collecting.
        val settings = fragment.appSettingsStore.settings.first()
        // Before any request has been made, this dialog always comes first, whatever the system's
        // rationale state.
        if (!settings.hasRequestedCameraPermission) {
            ConfirmDialogs.show(
                fragment = fragment,
                title = fragment.getString(R.string.common_prompt),
                message = fragment.getString(R.string.camera_permission_message, fragment.getString(R.string.app_name)),
                cancelText = fragment.getString(R.string.common_cancel),
                confirmText = fragment.getString(R.string.common_confirm),
                onConfirm = PersonalInfoAction(fragment, 5),
            )
            return
        }
        // Once a request has been made, a false result here is taken to mean the system dialog
        // will not appear again, so the user is sent to settings.
        if (fragment.shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
            ConfirmDialogs.show(
                fragment = fragment,
                title = fragment.getString(R.string.common_prompt),
                message = fragment.getString(R.string.camera_permission_message, fragment.getString(R.string.app_name)),
                cancelText = fragment.getString(R.string.common_cancel),
                confirmText = fragment.getString(R.string.common_confirm),
                onConfirm = PersonalInfoAction(fragment, 6),
            )
        } else {
            ConfirmDialogs.show(
                fragment = fragment,
                title = fragment.getString(R.string.common_prompt),
                message = fragment.getString(
                    R.string.camera_permission_settings_message,
                    fragment.getString(R.string.app_name),
                ),
                cancelText = fragment.getString(R.string.common_cancel),
                confirmText = fragment.getString(R.string.common_setting),
                onConfirm = PersonalInfoAction(fragment, 4),
            )
        }
    }

    suspend fun requestCameraPermission() {
        // The flag is set before the grant check, so a request that was already granted also
        // counts as made.
        fragment.appSettingsStore.markCameraPermissionRequested()
        if (
            ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.launchCamera()
            return
        }
        // The flag is set before the launch, so it is already true when the permission result
        // comes back.
        fragment.hasPendingRequest = true
        fragment.requestPermissionLauncher.launch(
            android.Manifest.permission.CAMERA
        )
    }
}
