package unnamed;

import com.talvirio.inkco.feature.album.preview.AlbumPhotoPreviewFragment;

public final class AlbumPhotoPreviewAction implements fw0 {
    public final int kind;
    public final AlbumPhotoPreviewFragment fragment;
    public final String url;

    public AlbumPhotoPreviewAction(AlbumPhotoPreviewFragment albumPhotoPreviewFragment, String str, int i) {
        this.kind = i;
        this.fragment = albumPhotoPreviewFragment;
        this.url = str;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        qv2 unit = qv2.a;
        String str = this.url;
        AlbumPhotoPreviewFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // A callback for a URL that is no longer j0 is dropped, so a late result cannot
                // touch the current image. Kind 0 also skips while n0 is set.
                if (Objects2.b(fragment.j0, str) && !fragment.n0) {
                    fragment.k0(((AlbumPreviewBinding) fragment.Z()).e);
                }
                return unit;
            default:
                if (Objects2.b(fragment.j0, str)) {
                    ((AlbumPreviewBinding) fragment.Z()).e.animate().alpha(1.0f).setDuration(120L).start();
                }
                return unit;
        }
    }
}
