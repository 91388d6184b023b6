package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * Receives the album-create sheet's result and creates the album with that name and colour.
 */
public final class AlbumCreatedCallback implements FragmentResultListener {
    public final AlbumFragment fragment;
    public final int kind;

    public AlbumCreatedCallback(AlbumFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        String name = result.getString("overseas_album_create_name");
        if (name == null || name.trim().isEmpty()) {
            return;
        }
        int colorIndex = result.getInt("overseas_album_create_color_index", 4);
        this.fragment.getViewModel().createAlbum(name.trim(), colorIndex);
    }
}
