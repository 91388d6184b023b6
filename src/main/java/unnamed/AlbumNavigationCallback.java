/*
 * Runs one of two album actions chosen by kind. Kind 0 treats the argument as an album id and asks
 * the fragment's view model to open it. Any other kind treats it as an AlbumUiModel and navigates
 * to the album detail screen, passing its fields in a Bundle.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import android.os.Bundle;

import com.inkco.timepouch.R;

public final class AlbumNavigationCallback implements Callback2 {
    public final int kind;
    public final AlbumFragment fragment;

    public AlbumNavigationCallback(AlbumFragment albumFragment, int i) {
        this.kind = i;
        this.fragment = albumFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // getClass throws NullPointerException on a null id, so openAlbum never receives
                // null.
                str.getClass();
                this.fragment.getViewModel().openAlbum(str, null);
                return Unit.INSTANCE;
            default:
                AlbumUiModel album = (AlbumUiModel) obj;
                album.getClass();
                NavController navRouter = NavHostFragment.findNavController(this.fragment);
                String albumId = album.id;
                String name = album.name;
                // The type travels as its enum constant name, so the receiver must map the string
                // back by name.
                String typeName = album.type.name();
                int colorIndex = album.colorIndex;
                albumId.getClass();
                name.getClass();
                typeName.getClass();
                // These getClass calls fail fast on a null field or controller before any Bundle
                // is built.
                navRouter.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("albumId", albumId);
                bundle.putString("albumName", name);
                bundle.putString("albumType", typeName);
                bundle.putInt("albumColorIndex", colorIndex);
                navRouter.navigate(R.id.action_mainFragment_to_albumDetailFragment, bundle);
                return Unit.INSTANCE;
        }
    }
}
