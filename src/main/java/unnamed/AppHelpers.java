package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Helpers of the screens: launching work and the rename dialog.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** Starts block in scope (the library's launch; a null context is the empty one). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return ImageLoader.launch(scope, context, block, defaults);
    }

    /**
     * Shows the album name sheet filled with the current name; the name the user confirms goes to
     * onRenamed.
     */
    public static void showRenameDialog(Fragment fragment, String currentName, Function1 onRenamed) {
        FragmentManager manager = fragment.getChildFragmentManager();
        if (manager.isStateSaved() || manager.findFragmentByTag("RenameAlbumDialog") != null) {
            return;
        }
        manager.setFragmentResultListener("album_create_result", fragment.getViewLifecycleOwner(), (key, result) -> {
            String name = result.getString("album_create_arg_name");
            if (name != null) {
                onRenamed.invoke(name);
            }
        });
        AddAlbumDialogFragment dialog = new AddAlbumDialogFragment();
        Bundle args = new Bundle();
        args.putString("album_create_arg_name", currentName);
        dialog.setArguments(args);
        dialog.show(manager, "RenameAlbumDialog");
    }
}
