package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The view-model factory a screen or activity offers by default. Creation with extras goes to
 * createWithExtras, which by default ignores the extras.
 */
public interface ViewModelProviderFactory extends ModelFactory {
    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) createWithExtras(modelClass, extras);
    }

    default ViewModel createWithExtras(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
