package unnamed;

import android.view.View;

import com.talvirio.inkco.feature.album.preview.AlbumPhotoPreviewFragment;

/**
 * Waits for the preview container's first layout, then fits the device frame again with its
 * sizes known.
 */
public final class AlbumPreviewLayoutChangeListener implements View.OnLayoutChangeListener {
    public final AlbumPhotoPreviewFragment fragment;
    public final int frameWidth;
    public final int frameHeight;

    public AlbumPreviewLayoutChangeListener(AlbumPhotoPreviewFragment fragment, int frameWidth, int frameHeight) {
        this.fragment = fragment;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        AlbumPhotoPreviewUiState state = this.fragment.currentState;
        if (this.fragment.getView() != null && state != null && this.fragment.devicePreviewMode) {
            this.fragment.renderState(state);
        }
    }
}
