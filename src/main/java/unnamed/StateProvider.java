/*
 * Supplies a Bundle when saved state is written, in one of two modes chosen by the constructor.
 * For a MainActivity it tells the activity that its state is being saved and returns an empty
 * bundle; in the restarter mode it keeps an ordered set of class names and saves them under
 * "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import com.talvirio.inkco.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.Pair;

public final class StateProvider implements SavedStateSource {
    public final int kind;
    public final Object owner;

    public StateProvider(MainActivity mainActivity) {
        this.kind = 0;
        this.owner = mainActivity;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Mode 0: the bundle stays empty, and the call only marks the activity's state as
                // saved.
                Bundle bundle = new Bundle();
                ((MainActivity) obj).markStateSaved();
                return bundle;
            default:
                Bundle bundleK2 = CollectionFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
                // Names are saved in insertion order; an empty set saves an empty list.
                bundleK2.putStringArrayList("classes_to_restore", new ArrayList<String>((LinkedHashSet<String>) obj));
                return bundleK2;
        }
    }

    public StateProvider(FormattedMessage formattedMessage) {
        this.kind = 1;
        this.owner = new LinkedHashSet();
        // Registers under "androidx.savedstate.Restarter" during construction, so this provider
        // takes part in every later save.
        formattedMessage.registerProvider("androidx.savedstate.Restarter", this);
    }
}
