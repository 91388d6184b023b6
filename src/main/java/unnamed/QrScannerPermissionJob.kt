/*
 * Runs one of three camera-permission steps for the QR scanner screen, chosen by variant. Variant
 * 0 leaves the screen after a short pause. Variant 1 shows a confirm dialog whose text and confirm
 * action depend on whether the permission was asked before and whether a rationale should be
 * shown. Any other variant records that the permission was asked and either starts scanning or
 * launches the system request. Variant 1 reads the flag that this last path writes, so the dialog
 * it shows changes once a request has been made. In every dialog, cancel navigates back through
 * the fragment.
 */
package unnamed

import android.Manifest
import com.inkco.timepouch.R
import com.talvirio.inkco.feature.mine.scan.QrScannerFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import androidx.navigation.fragment.NavHostFragment

internal class QrScannerPermissionJob(
    private val variant: Int,
    private val fragment: QrScannerFragment,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                // The fragment may be removed or lose its view during the 50 ms suspension, so the
                // state test has to come after the delay.
                delay(50)
                // 再次检查Fragment状态
                if (fragment.isAdded && fragment.view != null) {
                    NavHostFragment.findNavController(fragment).navigateUp()

                }
            }

            1 -> {
                // first() takes one snapshot of the settings, suspending until the store emits a
                // value.
                val settings = fragment.appSettingsStore.settings.first()
                if (!settings.hasRequestedCameraPermission) {
                    val mark = fragment.getString(R.string.qr_scan_camera_permission_message, fragment.getString(R.string.app_name))
                    ConfirmDialogs.show(
                        fragment = fragment,
                        title = fragment.getString(R.string.common_prompt),
                        message =mark,
                        cancelText = fragment.getString(R.string.common_cancel),
                        confirmText = fragment.getString(R.string.common_confirm),
                        onConfirm = { fragment.requestCameraPermission() },
                        onCancel = fragment::navigateBackAfterDialogDismissed
                    )
                } else if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    val mark = fragment.getString(R.string.qr_scan_camera_permission_message, fragment.getString(R.string.app_name))
                    ConfirmDialogs.show(
                        fragment = fragment,
                        title = fragment.getString(R.string.common_prompt),
                        message =mark,
                        cancelText = fragment.getString(R.string.common_cancel),
                        confirmText = fragment.getString(R.string.common_confirm),
                        onConfirm = fragment::requestCameraPermission,
                        onCancel = fragment::navigateBackAfterDialogDismissed
                    )
                } else {
                    // Reached when the permission was asked before and no rationale is due, which
                    // on Android typically means the system will not prompt again, so confirm
                    // opens the app settings instead.
                    val mark = fragment.getString(R.string.camera_permission_settings_message, fragment.getString(R.string.app_name))
                    ConfirmDialogs.show(
                        fragment = fragment,
                        title = fragment.getString(R.string.common_prompt),
                        message =mark,
                        cancelText = fragment.getString(R.string.common_cancel),
                        confirmText = fragment.getString(R.string.common_setting),
                        onConfirm = { fragment.openSettings() },
                        onCancel = fragment::navigateBackAfterDialogDismissed
                    )
                }
            }

            else -> {
                // Marked before the permission check, so the flag is set even when scanning starts
                // directly.
                fragment.appSettingsStore.markCameraPermissionRequested()
                // The permission launcher is used when hasCameraPermission returns false.
                fragment.hasCameraPermission().takeIf { it }?.let { fragment.startScanning() }
                    ?: run { fragment.requestPermissionLauncher.launch(Manifest.permission.CAMERA) }
            }

        }
    }
}
