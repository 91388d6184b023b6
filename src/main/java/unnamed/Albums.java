package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function1;

/**
 * The add-album sheet of the album tab: asks for a name, creates the album and hands its id to
 * onCreated.
 */
public final class Albums {
    private Albums() {
    }

    public static void launchAlbumCreate(AlbumFragment fragment, String name, Function1 onCreated) {
        FragmentManager manager = fragment.getParentFragmentManager();
        if (manager.isStateSaved()) {
            return;
        }
        manager.setFragmentResultListener("album_create_result", fragment.getViewLifecycleOwner(), new CreateResult(fragment, onCreated));
        AddAlbumDialogFragment dialog = new AddAlbumDialogFragment();
        Bundle args = new Bundle();
        args.putString("album_create_arg_name", name);
        dialog.setArguments(args);
        dialog.show(manager, "AddAlbumDialog");
    }

    /** Creates the album named in the sheet's result. */
    public static final class CreateResult implements FragmentResultListener {
        public final AlbumFragment fragment;
        public final Function1 onCreated;

        public CreateResult(AlbumFragment fragment, Function1 onCreated) {
            this.fragment = fragment;
            this.onCreated = onCreated;
        }

        @Override
        public final void onFragmentResult(String requestKey, Bundle result) {
            String name = result.getString("album_create_arg_name");
            if (name != null && !name.isEmpty()) {
                this.fragment.getViewModel().createAlbum(name, 4, this.onCreated);
            }
        }
    }
}
