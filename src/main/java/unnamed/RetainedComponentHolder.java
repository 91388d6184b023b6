package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the activity-retained component and the saved-state holder in the activity's
 * ViewModelStore, so both survive configuration changes; clearing it ends the component.
 */
public final class RetainedComponentHolder extends ViewModel {
    public final RetainedComponent component;
    public final SavedStateHolder holder;

    public RetainedComponentHolder(RetainedComponent component, SavedStateHolder holder) {
        this.component = component;
        this.holder = holder;
    }

    @Override
    protected void onCleared() {
        component.lifecycle.clear();
        holder.clear();
    }
}
