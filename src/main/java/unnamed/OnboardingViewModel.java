package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the onboarding screen. events holds the last state OnboardingCompletionUpdater
 * set (null until the stored completion has been read); uiState hands the set states on.
 */
public final class OnboardingViewModel extends ViewModel {
    public final OnboardingStore store;
    public final MutableStateFlow<OnboardingState> events;
    public final Flow<OnboardingState> uiState;
    /** Set by the fragment once the completion check was launched for this view model. */
    public boolean initialized;

    public OnboardingViewModel(OnboardingStore store) {
        this.store = store;
        this.events = StateFlowKt.MutableStateFlow(null);
        this.uiState = FlowKt.filterNotNull(this.events);
    }
}
