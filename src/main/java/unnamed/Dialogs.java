package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The app's two-button confirm dialog (see ConfirmDialogs); defaults is the mask of the arguments
 * left at their defaults.
 */
public final class Dialogs {
    private Dialogs() {
    }

    public static void showConfirm(Fragment fragment, String title, String message, String cancelText, String confirmText,
            Function0 onConfirm, Function0 onCancel, int defaults) {
        ConfirmDialogs.show(fragment, title, message, cancelText, confirmText, onConfirm, onCancel, defaults);
    }
}
