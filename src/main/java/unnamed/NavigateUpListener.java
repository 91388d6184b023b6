package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A toolbar's navigation button: goes up from the fragment's screen (kind 12: the send record
 * screen).
 */
public final class NavigateUpListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public NavigateUpListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
