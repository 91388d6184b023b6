package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Holds the creation extras of an activity (null once it is destroyed) and the saved-state
 * handle made from them. owner is true when the holder was made with extras, that is for an
 * activity that extends ComponentActivity.
 */
public final class SavedStateHolder {
    public CreationExtras extras;
    public final boolean owner;
    public SavedStateHandle handle;

    public SavedStateHolder(CreationExtras extras) {
        this.extras = extras;
        this.owner = extras != null;
    }

    /** The saved-state handle, made from the extras on first use. */
    public final SavedStateHandle getSavedStateHandle() {
        if (handle == null) {
            if (extras == null) {
                throw new IllegalStateException("The saved-state handle can only be made while the extras are set");
            }
            handle = SavedStateHandleSupport.createSavedStateHandle(extras);
            extras = null;
        }
        return handle;
    }

    /** Drops the extras and the handle. */
    public final void clear() {
        extras = null;
        handle = null;
    }
}
