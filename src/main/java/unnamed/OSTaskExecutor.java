package unnamed;

import androidx.lifecycle.ViewModel;

/** View model 25: keeps nothing of its own; building it installs the diagnostics listener. */
public final class OSTaskExecutor extends ViewModel {
}
