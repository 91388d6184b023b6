package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

/**
 * Store, extras and factory producers of the album tab's view models. Both view models live in
 * the activity, so the album pages opened from the tab share them: kinds 0 and 3 give the
 * activity's store, 1 and 4 its default extras, 2 and 5 its default factory.
 */
public final class AlbumFragmentProducer implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public AlbumFragmentProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activity = this.fragment.requireActivity();
        switch (this.kind % 3) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            default:
                return activity.getDefaultViewModelProviderFactory();
        }
    }
}
