package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Produces a fragment's arguments for its navigation-arguments lazy. index tells the screens
 * apart; all read the arguments the same way.
 */
public final class ViewModelFactory implements Function0 {
    public final Fragment fragment;
    public final int index;

    public ViewModelFactory(Fragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
