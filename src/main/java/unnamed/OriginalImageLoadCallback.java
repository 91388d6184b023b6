package unnamed;

import com.talvirio.inkco.component.AspectRatioImageView;
import com.talvirio.inkco.feature.album.preview.AlbumPhotoPreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the original photo is shown: its size sets the preview's ratio, unless another photo
 * was asked for meanwhile.
 */
public final class OriginalImageLoadCallback implements Function0<Unit> {
    public final AlbumPhotoPreviewFragment fragment;
    public final String url;
    public final AspectRatioImageView imageView;

    public OriginalImageLoadCallback(AlbumPhotoPreviewFragment fragment, String url, AspectRatioImageView imageView) {
        this.fragment = fragment;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public final Unit invoke() {
        if (Intrinsics.areEqual(this.fragment.loadedOriginalUrl, this.url)) {
            this.fragment.captureOriginalSize(this.imageView);
        }
        return Unit.INSTANCE;
    }
}
