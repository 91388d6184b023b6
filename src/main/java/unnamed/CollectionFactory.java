package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builders the code shares: bundles from key-value pairs, lists, a view model's scope, and the
 * animation resource of a window attribute.
 */
public final class CollectionFactory {
    private CollectionFactory() {
    }

    /** The view model's coroutine scope, cancelled when it is cleared. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope r(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** A Bundle holding each pair's value under its key. */
    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle create(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** A one-element read-only list. */
    public static <T> List<T> of(T element) {
        return Collections.singletonList(element);
    }

    /** A new list to add to, finished with buildList. */
    public static List newListBuilder() {
        return new ArrayList();
    }

    public static List newMutableList() {
        return new ArrayList();
    }

    /** The finished, read-only form of a list built with newListBuilder. */
    public static List buildList(List builder) {
        return Collections.unmodifiableList(builder);
    }

    public static List toImmutable(List list) {
        return Collections.unmodifiableList(list);
    }

    public static List toReadOnly(List list) {
        return Collections.unmodifiableList(list);
    }

    /** Lets the owner's view models get a SavedStateHandle (call once its registry is attached). */
    public static void register(Object owner) {
        SavedStateHandleSupport.enableSavedStateHandles((SavedStateRegistryOwner & ViewModelStoreOwner) owner);
    }

    /** The animation resource the activity animation style gives for attr, or -1. */
    public static int resolveAttribute(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resource = array.getResourceId(0, -1);
        array.recycle();
        return resource;
    }
}
