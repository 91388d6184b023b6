package unnamed;

import android.view.View;

import com.talvirio.inkco.component.OverseasAlbumCoverView;

/**
 * A colour swatch of the album-create sheet: picks that colour for the preview and re-marks the
 * grid.
 */
public final class ColorSwatchClickListener implements View.OnClickListener {
    public final AlbumCreateDialog dialog;
    public final int index;

    public ColorSwatchClickListener(AlbumCreateDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        AlbumCreateDialog dialog = this.dialog;
        dialog.colorIndex = this.index;
        ((OverseasAlbumCoverView) dialog.getBinding().albumPreview).setTrayColor(dialog.requireContext().getColor(AlbumPalette.albumColors[this.index]));
        dialog.populateColorGrid();
    }
}
