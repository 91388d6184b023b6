/*
 * Runs one of two callbacks bound to a preview fragment and an image URL. Kind 0 captures the
 * original size of imagePreview, and any other kind fades imagePreview to full opacity over 120
 * ms. Both act only while the fragment's pendingOriginalUrl still equals the bound URL.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.talvirio.inkco.feature.album.preview.AlbumPhotoPreviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumPhotoPreviewAction implements Function0<Unit> {
    public final int kind;
    public final AlbumPhotoPreviewFragment fragment;
    public final String url;

    public AlbumPhotoPreviewAction(AlbumPhotoPreviewFragment albumPhotoPreviewFragment, String str, int i) {
        this.kind = i;
        this.fragment = albumPhotoPreviewFragment;
        this.url = str;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.url;
        AlbumPhotoPreviewFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // A callback for a URL that is no longer pendingOriginalUrl is dropped, so a late
                // result cannot touch the current image. Kind 0 also skips in device preview mode.
                if (Intrinsics.areEqual(fragment.pendingOriginalUrl, str) && !fragment.devicePreviewMode) {
                    fragment.captureOriginalSize(((AlbumPreviewBinding) fragment.getBinding()).imagePreview);
                }
                return unit;
            default:
                // Unlike kind 0, the fade also runs in device preview mode; only a URL that is no
                // longer pending stops it.
                if (Intrinsics.areEqual(fragment.pendingOriginalUrl, str)) {
                    ((AlbumPreviewBinding) fragment.getBinding()).imagePreview.animate().alpha(1.0f).setDuration(120L).start();
                }
                return unit;
        }
    }
}
