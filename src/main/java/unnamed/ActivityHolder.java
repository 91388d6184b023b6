package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.talvirio.inkco.MainActivity;

/**
 * Keeps the activity-retained component of MainActivity: it lives in the activity's
 * ViewModelStore (as a RetainedComponentHolder), so it survives configuration changes.
 */
public final class ActivityHolder {
    /** The activity as the owner of the ViewModelStore. */
    public final ComponentActivity context;
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.context = activity;
        this.activity = activity;
    }

    /** The retained component, built by ViewModelFactory2 on the activity's first creation. */
    public final RetainedComponent retainedComponent() {
        ViewModelProvider provider = new ViewModelProvider(this.context.getViewModelStore(), new ViewModelFactory2(0, this.activity), this.context.getDefaultViewModelCreationExtras());
        return ((RetainedComponentHolder) provider.get(RetainedComponentHolder.class)).component;
    }

    /** The creation extras of the activity, kept for the retained component's saved state. */
    public final androidx.lifecycle.viewmodel.CreationExtras createExtras() {
        return this.context.getDefaultViewModelCreationExtras();
    }
}
