package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The download button of the family share poster (kind 6): saves the poster to the gallery, first
 * asking for the storage permission where the system still needs it (before Android 10). The
 * permission result goes to the dialog's saveLauncher callback, which saves once granted.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final FamilyShareDialogFragment fragment;

    public DownloadClickListener(int kind, FamilyShareDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FamilyShareDialogFragment dialog = this.fragment;
        if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(dialog.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            dialog.saveInProgress = true;
            dialog.saveLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }
        dialog.capturePoster();
    }
}
