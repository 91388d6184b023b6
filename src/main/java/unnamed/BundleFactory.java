package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/**
 * Small builders the screens use: bundles of arguments, a view model's scope and the row lists of
 * adapters.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    /** A bundle of these key and value pairs (bundleOf). */
    public static Bundle create(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static RowList newRowList() {
        return new RowList();
    }

    /** A copy of the rows, so the adapter never sees later changes to the builder list. */
    public static RowList toRowList(RowList rows) {
        return new RowList(rows);
    }
}
