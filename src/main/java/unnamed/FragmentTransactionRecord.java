package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction being put together (hands the work to the FragmentManager's
 * transaction). reorderingAllowed is applied when it is committed.
 */
public final class FragmentTransactionRecord {
    public final FragmentTransaction transaction;
    public boolean reorderingAllowed;

    public FragmentTransactionRecord(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public final void hide(Fragment fragment) {
        this.transaction.hide(fragment);
    }

    public final void show(Fragment fragment) {
        this.transaction.show(fragment);
    }

    /** Operation 1 is an add of fragment into the container, under tag. */
    public final void addOperation(int containerViewId, Fragment fragment, String tag, int operation) {
        this.transaction.add(containerViewId, fragment, tag);
    }

    public final int commit() {
        this.transaction.setReorderingAllowed(this.reorderingAllowed);
        return this.transaction.commit();
    }
}
