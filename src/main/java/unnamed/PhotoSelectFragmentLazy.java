package unnamed;

import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * The variant picks the value: 0 the activity's view-model store, 1 its creation extras, 2 its
 * default factory (the album view model is shared with the activity), and any other variant
 * returns the fragment itself.
 */
public final class PhotoSelectFragmentLazy extends Lambda
        implements Function0 {
    public final int variant;
    public final PhotoSelectFragment fragment;

    public PhotoSelectFragmentLazy(PhotoSelectFragment photoSelectFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = photoSelectFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PhotoSelectFragment photoSelectFragment = this.fragment;
        switch (i) {
            case 0:
                return photoSelectFragment.requireActivity().getViewModelStore();
            case 1:
                return photoSelectFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return photoSelectFragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return photoSelectFragment;
        }
    }
}
