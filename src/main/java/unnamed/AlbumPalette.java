package unnamed;

import com.inkco.timepouch.R;

/**
 * The twelve album colours (colour resource ids), indexed by an album's colour index.
 */
public final class AlbumPalette {
    public static final int[] albumColors = {
            R.color.album_color_01, R.color.album_color_02, R.color.album_color_03, R.color.album_color_04,
            R.color.album_color_05, R.color.album_color_06, R.color.album_color_07, R.color.album_color_08,
            R.color.album_color_09, R.color.album_color_10, R.color.album_color_11, R.color.album_color_12
    };

    private AlbumPalette() {
    }
}
