package unnamed;

import com.talvirio.inkco.feature.photo.PhotoSelectFragment;

/**
 * The variant picks the value: 0 selected albums, 1 albums, 2 current, and any other variant
 * returns the fragment itself.
 */
public final class PhotoSelectFragmentLazy extends LambdaBase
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
                return photoSelectFragment.getViewModel().selectedAlbums();
            case 1:
                return photoSelectFragment.getViewModel().albums();
            case 2:
                return photoSelectFragment.getViewModel().current();
            default:
                return photoSelectFragment;
        }
    }
}
