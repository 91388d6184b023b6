package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Click listeners told apart by kind: 0 goes back from a screen, 1 opens the create-album dialog
 * over it, 7 runs the action listener of an action view.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickHandler(Fragment fragment, int kind) {
        this.target = fragment;
        this.kind = kind;
    }

    public ViewClickHandler(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController((Fragment) target).navigateUp();
                return;
            case 1: {
                Fragment fragment = (Fragment) target;
                FragmentManager manager = fragment.getChildFragmentManager();
                DialogFragment dialog = (DialogFragment) manager.getFragmentFactory().instantiate(
                        fragment.requireContext().getClassLoader(), "unnamed.AddAlbumDialogFragment");
                Bundle arguments = new Bundle();
                // The new album's name starts empty.
                arguments.putString("album_create_arg_name", "");
                dialog.setArguments(arguments);
                // The named album is created and joins the list of targets to pick from.
                manager.setFragmentResultListener("album_create_result", fragment.getViewLifecycleOwner(), (key, result) -> {
                    String name = result.getString("album_create_arg_name");
                    if (name != null && !name.trim().isEmpty()) {
                        ((com.talvirio.inkco.feature.album.destination.AlbumDestinationFragment) fragment).getUiState().createAlbum(name, 4);
                    }
                });
                dialog.show(manager, "AddAlbumDialogFragment");
                return;
            }
            default: {
                fw0 listener = ((ActionFrameLayout) target).actionListener;
                if (listener != null) {
                    listener.invoke();
                }
            }
        }
    }
}
