package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation helpers of the album pages: a fragment's nav controller, and the album colours in
 * their index order.
 */
public final class NavHelper {
    public static final int[] colors = AlbumPalette.albumColors;

    private NavHelper() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
