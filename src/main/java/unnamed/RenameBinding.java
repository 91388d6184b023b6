package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of fragment_device_rename that DeviceRenameFragment uses.
 */
public final class RenameBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText editDeviceName;
    public final ProgressBar progressSaving;
    public final ConstraintLayout rootLayout;
    public final TextView textDone;
    public final Toolbar toolbar;
    /** The toolbar, under the name the insets listener reads it by. */
    public final Toolbar topBar;
    /** The same views under the names AppSuspendLambda reads them by. */
    public final ProgressBar progress;
    public final TextView buttonSave;
    public final EditText editName;

    public RenameBinding(ConstraintLayout root, EditText editDeviceName, ProgressBar progressSaving, ConstraintLayout rootLayout, TextView textDone, Toolbar toolbar) {
        this.root = root;
        this.editDeviceName = editDeviceName;
        this.progressSaving = progressSaving;
        this.rootLayout = rootLayout;
        this.textDone = textDone;
        this.toolbar = toolbar;
        this.topBar = toolbar;
        this.progress = progressSaving;
        this.buttonSave = textDone;
        this.editName = editDeviceName;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
