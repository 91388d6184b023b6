package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Shows the two-button blur alert as a child of a fragment and runs the action of the button the
 * user chose. The application component keeps two instances of it; other holders keep one of a
 * given kind.
 */
class ConfirmDialogs @JvmOverloads constructor(val kind: Int = 0) {
    companion object {
        /** Confirm runs [onConfirm]; cancel, or dismissing the dialog, runs [onCancel]. */
        @JvmStatic
        fun show(
            fragment: Fragment,
            title: String,
            message: String,
            cancelText: String,
            confirmText: String,
            onConfirm: Function0<Unit>?,
            onCancel: Function0<Unit>? = null,
            requestKey: String = "confirm_dialog",
        ) {
            val manager = fragment.childFragmentManager
            manager.setFragmentResultListener(requestKey, fragment) { _, result ->
                when (result.getString("blur_alert_key_action")) {
                    "blur_alert_action_positive" -> onConfirm?.invoke()
                    else -> onCancel?.invoke()
                }
            }
            val dialog = BlurAlertDialog()
            dialog.arguments = bundleOf(
                "blur_alert_arg_title" to title,
                "blur_alert_arg_message" to message,
                "blur_alert_arg_negative_text" to cancelText,
                "blur_alert_arg_positive_text" to confirmText,
                "blur_alert_arg_request_key" to requestKey,
            )
            dialog.show(manager, requestKey)
        }

        /** The form with the buttons named by side: the right one confirms. */
        @JvmStatic
        fun show(fragment: Fragment, title: String, message: String, leftButton: String, rightButton: String, rightListener: Function0<Unit>) =
            show(fragment, title, message, leftButton, rightButton, rightListener, null)

        /** Java callers pass the mask of the arguments they leave at their defaults. */
        @JvmStatic
        fun show(fragment: Fragment, title: String, message: String, cancelText: String, confirmText: String, onConfirm: Function0<Unit>?, onCancel: Function0<Unit>?, defaults: Int) =
            show(fragment, title, message, cancelText, confirmText, onConfirm, if (defaults and 64 != 0) null else onCancel)

        @JvmStatic
        fun showConfirmDialog(fragment: Fragment, title: String, message: String, cancelText: String, confirmText: String, onConfirm: Function0<Unit>?, onCancel: Function0<Unit>?, defaults: Int) =
            show(fragment, title, message, cancelText, confirmText, onConfirm, onCancel, defaults)

        /** Asks before the system permission request (or before opening the settings). */
        @JvmStatic
        fun showSystemPermissionDialog(fragment: Fragment, title: String, message: String, cancelText: String, confirmText: String, onConfirm: Function0<Unit>) =
            show(fragment, title, message, cancelText, confirmText, onConfirm, null)
    }
}
