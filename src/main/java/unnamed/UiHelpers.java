package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** UI helpers of the dialogs: theme colours and the fragment's view-model factory. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The colour a theme attribute of the context resolves to. */
    public static int resolveColor(Context context, int attr) {
        return CoroutineBuildersKt.resolveColor(context, attr);
    }

    /** The factory that makes the app's view models for the fragment. */
    public static InjectingViewModelFactory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return InjectingViewModelFactory.forFragment(fragment, delegate);
    }
}
