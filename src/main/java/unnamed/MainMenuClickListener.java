/*
 * Click handler for the mine tab's menu entries, where index picks the entry and fragment supplies
 * navigation and login state. Each click reads the view model's current state, then either
 * navigates with an empty argument bundle or asks the fragment to show its login prompt. Index 1
 * is the only entry that skips the login check.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.inkco.timepouch.R;

import java.util.Arrays;

import kotlin.Pair;

public final class MainMenuClickListener implements View.OnClickListener {
    public final int index;

    public final MineFragment fragment;

    /**
     * Parameters arrive as fragment then index, the reverse of the field order.
     */
    public MainMenuClickListener(MineFragment mainFragment, int i) {
        this.index = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        // Every login check compares against LOGGED_OUT, so any other state counts as logged in.
        // Every case reads the account of the mine tab's state.
        MineAccount loginState = MineAccount.LOGGED_OUT;
        MineFragment mainFragment = this.fragment;
        // Index 0 opens the QR scanner, 1 and the default branch open device search, and 2 and 3
        // both open personal info. Every index except 1 requires an account other than LOGGED_OUT.
        // For example, index 4 while logged out shows the login prompt, and the same index while
        // logged in opens device search.
        switch (i) {
            case 0: {
                if (((MineState) mainFragment.getViewModel().state.getValue()).account != loginState) {
                    NavController navController = NavHelper.findNavController(mainFragment);
                    // Copying a zero-length Pair array yields an empty bundle, so the destination
                    // receives no arguments.
                    Bundle bundle = BundleFactory.create(Arrays.copyOf(new Pair[0], 0));
                    int destination = R.id.action_mainFragment_to_qrScannerFragment;
                    // Throws NullPointerException before navigating if the controller lookup
                    // returned null.
                    navController.getClass();
                    navController.navigate(destination, bundle);
                    return;
                }
                mainFragment.showLoginPrompt();
                return;
            }
            case 1: {
                // No account check here: this entry opens device search even for logged-out users.
                NavController navController = NavHelper.findNavController(mainFragment);
                Pair[] pairs = new Pair[0];
                Bundle bundle = BundleFactory.create(Arrays.copyOf(pairs, pairs.length));
                navController.getClass();
                navController.navigate(R.id.action_mainFragment_to_deviceSearchFragment, bundle);
                return;
            }
            case 2: {
                // The state is read at click time, not when the listener was built, so a login
                // after binding takes effect on the next click.
                if (((MineState) mainFragment.getViewModel().state.getValue()).account == loginState) {
                    mainFragment.showLoginPrompt();
                    return;
                } else {
                    NavController navController = NavHelper.findNavController(mainFragment);
                    Bundle bundle = BundleFactory.create(Arrays.copyOf(new Pair[0], 0));
                    navController.getClass();
                    navController.navigate(R.id.action_mainFragment_to_personalInfoFragment, bundle);
                    return;
                }
            }
            case 3: {
                if (((MineState) mainFragment.getViewModel().state.getValue()).account == loginState) {
                    mainFragment.showLoginPrompt();
                    return;
                } else {
                    NavController navController = NavHelper.findNavController(mainFragment);
                    Bundle bundle = BundleFactory.create(Arrays.copyOf(new Pair[0], 0));
                    navController.getClass();
                    navController.navigate(R.id.action_mainFragment_to_personalInfoFragment, bundle);
                    return;
                }
            }
            default: {
                if (((MineState) mainFragment.getViewModel().state.getValue()).account == loginState) {
                    mainFragment.showLoginPrompt();
                    return;
                }
                NavController navController = NavHelper.findNavController(mainFragment);
                Pair[] pairs = new Pair[0];
                Bundle bundle = BundleFactory.create(Arrays.copyOf(pairs, pairs.length));
                navController.getClass();
                navController.navigate(R.id.action_mainFragment_to_deviceSearchFragment, bundle);
                return;
            }
        }
    }
}
