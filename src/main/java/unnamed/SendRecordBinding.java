package unnamed;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of fragment_send_record that SendRecordFragment uses.
 */
public final class SendRecordBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerRecords;
    public final ShimmerFrameLayout shimmerRecordSkeleton;
    public final Toolbar toolbar;
    /** The toolbar, under the name the insets listener reads it by. */
    public final Toolbar topBar;

    public SendRecordBinding(ConstraintLayout root, RecyclerView recyclerRecords, ShimmerFrameLayout shimmerRecordSkeleton, Toolbar toolbar) {
        this.root = root;
        this.recyclerRecords = recyclerRecords;
        this.shimmerRecordSkeleton = shimmerRecordSkeleton;
        this.toolbar = toolbar;
        this.topBar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
