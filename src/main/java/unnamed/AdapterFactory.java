package unnamed;

import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;

import kotlin.jvm.functions.Function0;

/**
 * Builds the photo grid adapter of the album detail page, wired to the page's actions.
 */
public final class AdapterFactory implements Function0<Object> {
    public final AlbumDetailFragment fragment;
    public final int kind;

    public AdapterFactory(AlbumDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AlbumDetailFragment fragment = this.fragment;
        return new PhotoGridAdapter(new AlbumDetailAction(fragment, 0), new AlbumDetailAction(fragment, 1),
                new PopupAction(0, fragment, AlbumDetailFragment.class, "openPhotoSelectSheet", "openPhotoSelectSheet()V", 0, 2),
                new ContinuationLambda(0, fragment));
    }
}
