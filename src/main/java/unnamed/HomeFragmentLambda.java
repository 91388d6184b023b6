package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Producers of the home tab's view models. The shared state lives in the parent (the main page):
 * 0 gives its store, 1 its default extras, 2 its default factory; 3 gives the home fragment itself,
 * the owner of the home view model.
 */
public final class HomeFragmentLambda implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public HomeFragmentLambda(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireParentFragment().getViewModelStore();
            case 1:
                return this.fragment.requireParentFragment().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireParentFragment().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
