package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models: an AndroidX ViewModel kept across configuration changes.
 */
public abstract class ViewModel2 extends ViewModel {
}
