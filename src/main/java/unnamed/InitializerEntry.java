package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A view-model class with the initializer that builds it from creation extras (AndroidX's
 * ViewModelInitializer).
 */
public final class InitializerEntry {
    public final Class type;
    public final Initializer initializer;

    public InitializerEntry(Class type, Initializer initializer) {
        this.type = type;
        this.initializer = initializer;
    }

    /** Builds the view model from the extras it is created with. */
    public interface Initializer {
        Object create(CreationExtras extras);
    }
}
