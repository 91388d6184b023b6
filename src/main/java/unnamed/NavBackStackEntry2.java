/*
 * Holds the lifecycle and saved-state helpers for a NavBackStackEntry, copying the entry's
 * destination, arguments, host state, registry, id and saved state when constructed. updateState
 * performs one-time setup, then drives viewModelStore's state from hostState capped by maxState;
 * getSavedState hands out a copy of the arguments.
 */
package unnamed;

import kotlin.Pair;

import android.os.Bundle;

import java.util.Arrays;
import kotlin.jvm.internal.Reflection;

public final class NavBackStackEntry2 {

    public boolean initialized;

    public final NavBackStackEntry owner;

    public final NavDestination destination;

    public final Bundle arguments;

    public LifecycleState hostState;

    public final NavControllerViewModel savedStateRegistry;

    public final String id;

    public final Bundle savedState;

    public final FormattedMessage lifecycleRegistry;

    public final LifecycleRegistry viewModelStore;

    public LifecycleState maxState;

    public final SavedStateHandles savedStateHandle;

    public final LazyValueHolder defaultViewModel;

    public NavBackStackEntry2(NavBackStackEntry entry) {
        owner = entry;
        destination = entry.destination;
        arguments = entry.arguments;
        hostState = entry.hostState;
        savedStateRegistry = entry.savedStateRegistry;
        id = entry.id;
        savedState = entry.savedState;
        SavedStateHandleFactory savedStateConfig = new SavedStateHandleFactory(entry, new LazyProducer(21, entry));
        lifecycleRegistry = new FormattedMessage(savedStateConfig, 28);
        PopupFactory entryId$delegate$lambda = new PopupFactory(20);
        LazyValueHolder viewModelFactory = new LazyValueHolder(entryId$delegate$lambda);
        viewModelStore = new LifecycleRegistry(entry);
        maxState = LifecycleState.INITIALIZED;
        // savedStateHandle is taken from its lazy holder right away, while defaultViewModel stays
        // lazy until it is read.
        savedStateHandle = (SavedStateHandles) viewModelFactory.getValue();
        defaultViewModel = new LazyValueHolder(new PopupFactory(21));
    }

    public final Bundle getSavedState() {
        Bundle arguments = this.arguments;
        if (arguments == null) {
            return null;
        }
        // Returns a new Bundle filled with the argument mappings, so callers can change it without
        // changing arguments; null when there are no arguments.
        Bundle bundle = CollectionFactory.create(Arrays.copyOf(new Pair[0], 0));
        bundle.putAll(arguments);
        return bundle;
    }

    public final void updateState() {
        // First call only: initializes lifecycleRegistry, registers the owner when a
        // savedStateRegistry exists, then restores savedState.
        if (!initialized) {
            FormattedMessage formattedMessage = lifecycleRegistry;
            formattedMessage.initialize();
            initialized = true;
            if (savedStateRegistry != null) {
                CollectionFactory.register(owner);
            }
            formattedMessage.restoreState(savedState);
        }
        // Applies whichever of hostState and maxState has the lower ordinal; for example, with
        // ordinals 3 and 2 the state with ordinal 2 is set.
        if (hostState.ordinal() < maxState.ordinal()) {
            viewModelStore.setCurrentState(hostState);
            return;
        }
        viewModelStore.setCurrentState(maxState);
    }

    @Override
    public final String toString() {
        // Yields the simple class name, the id in parentheses and the destination; an id of "x1"
        // gives NavBackStackEntry(x1) destination= followed by the destination's string.
        String simpleName = Reflection.getOrCreateKotlinClass(NavBackStackEntry.class).getSimpleName();
        String idPart = "(" + id + ")";
        return simpleName + idPart + " destination=" + destination;
    }
}
