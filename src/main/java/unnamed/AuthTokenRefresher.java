package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The state of the sign-in token as the main screen sees it: refreshState turns true when the
 * token could not be refreshed and the user has to sign in again.
 */
public final class AuthTokenRefresher {
    public final MutableStateFlow<Boolean> refreshState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
