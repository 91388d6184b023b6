/*
 * Handles the QR scanner screen's buttons using the action number fixed at construction. Action 0
 * pops the navigation back stack; any other action opens the fragment's image picker for any image
 * type.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.talvirio.inkco.feature.mine.scan.QrScannerFragment;

// Click handler for the QR scanner screen; action 0 goes back, any other picks an image.
public final class QrScannerClickListener implements View.OnClickListener {
    public final int action;
    public final QrScannerFragment fragment;

    public QrScannerClickListener(QrScannerFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        QrScannerFragment fragment = this.fragment;
        switch (action) {
            case 0:
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            default:
                fragment.pickImageLauncher.launch("image/*");
                return;
        }
    }
}
