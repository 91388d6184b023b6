/*
 * Handles results from the avatar flows of PersonalInfoFragment, with mode choosing the case. A
 * gallery Uri is copied into a new image file. A camera-permission answer may launch the camera. A
 * capture result checks fragment.cameraFile. A usable image becomes fragment.avatarFile, and its
 * path goes to the view model's loadOriginalImage. The same object also works as a window-insets
 * listener that moves the toolbar below the status bar.
 */
package unnamed

import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.activity.result.ActivityResultCallback
import com.inkco.timepouch.R
import com.talvirio.inkco.feature.mine.personal.PersonalInfoFragment

/**
 * mode: 0=Gallery, 1=CameraPermission, other=Camera
 */
class AvatarResultHandler(
    val fragment: PersonalInfoFragment,
    val mode: Int,
) : ActivityResultCallback<Any?>, OnApplyWindowInsetsListener {

    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                // A null result means nothing was picked, so the gallery case ends with no change.
                val uri = result as Uri? ?: return
                // Copy the picked image into a local file; any failure leaves no avatar
                val validFile = runCatching {
                    val ext = fragment.getImageExtension(uri)
                    val file = fragment.createImageFile(ext)
                    val copied = fragment.requireContext().contentResolver.openInputStream(uri)
                        ?.use { inputStream ->
                            file.outputStream().use { outputStream ->
                                inputStream.copyTo(outputStream)
                            }
                        }
                    // When openInputStream gives no stream, copied is null and no file is used.
                    if (copied == null) {
                        null
                    } else if (file.exists() && file.length() > 0) {
                        file
                    } else {
                        // A missing or empty copy is deleted so it can never become the avatar.
                        file.delete()
                        null
                    }
                }.getOrNull()
                // Only a non-empty copy reaches this point, because exceptions inside runCatching
                // also turn into null here.
                validFile?.let {
                    fragment.avatarFile = it
                    fragment.getViewModel().loadOriginalImage(it.absolutePath)
                }
            }

            1 -> {
                val granted = result as Boolean
                // The pending flag is read and cleared before acting, so one permission answer
                // serves at most one queued request. With no pending request, the answer is
                // ignored.
                val shouldContinue = fragment.hasPendingRequest
                fragment.hasPendingRequest = false
                if (granted && shouldContinue) {
                    fragment.launchCamera()
                } else if (!granted && shouldContinue) {
                    fragment.showSnackbar(fragment.getString(R.string.camera_permission_denied))
                }
            }

            else -> {
                val success = result as Boolean
                val file = fragment.cameraFile
                // A false capture result deletes the prepared file and clears cameraFile.
                if (!success) {
                    file?.delete()
                    fragment.cameraFile = null
                } else if (file != null && file.exists() && file.length() > 0) {
                    fragment.avatarFile = file
                    fragment.getViewModel().loadOriginalImage(file.absolutePath)
                } else {
                    fragment.cameraFile = null
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        // This cast throws if the toolbar does not sit in a ConstraintLayout.
        val params = fragment.getBinding().toolbar.layoutParams as ConstraintLayout.LayoutParams
        // The status-bar top inset, for example 24 px, becomes the toolbar's top margin. Assigning
        // layoutParams again on the next line applies it, and the insets are returned unconsumed.
        params.topMargin = statusBars.top
        fragment.getBinding().toolbar.layoutParams = params
        return insets
    }
}
