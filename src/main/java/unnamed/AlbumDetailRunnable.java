package unnamed;

import com.talvirio.inkco.feature.album.detail.AlbumDetailFragment;

/**
 * Posted steps of the album detail page: 0 shows the grid once the adapter applied its rows, 1
 * attaches the adapter after the skeleton delay.
 */
public final class AlbumDetailRunnable implements Runnable {
    public final AlbumDetailFragment fragment;
    public final int kind;

    public AlbumDetailRunnable(AlbumDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            this.fragment.attachPhotoAdapter();
            return;
        }
        if (!this.fragment.isAdded() || this.fragment.getView() == null) {
            return;
        }
        AlbumDetailBinding binding = this.fragment.getBinding();
        binding.shimmerSkeleton.stopShimmer();
        binding.shimmerSkeleton.setVisibility(8);
        binding.recyclerPhotos.setVisibility(0);
    }
}
