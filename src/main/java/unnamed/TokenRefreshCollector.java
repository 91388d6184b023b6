package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.main.MainFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collects the token refresh state on the main screen: when the token could not be refreshed it
 * opens the sign-in screen.
 */
public final class TokenRefreshCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MainFragment fragment;

    public TokenRefreshCollector(MainFragment fragment, Continuation continuation) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object needsSignIn, Continuation<? super Unit> continuation) {
        if (Boolean.TRUE.equals(needsSignIn)) {
            NavController navController = NavHostFragment.findNavController(this.fragment);
            NavDestination current = navController.getCurrentDestination();
            if (current != null && current.getId() == R.id.mainFragment) {
                navController.navigate(R.id.action_mainFragment_to_loginFragment);
            }
        }
        return Unit.INSTANCE;
    }
}
