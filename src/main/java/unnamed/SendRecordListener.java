package unnamed;

import com.talvirio.inkco.feature.photo.history.SendRecordFragment;

/**
 * Runs once the send-record list has been updated: kind 0 swaps the loading skeleton for the
 * list, fading the list in.
 */
public final class SendRecordListener implements Runnable {
    public final SendRecordFragment fragment;
    public final int kind;

    public SendRecordListener(SendRecordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The view may be gone by the time the list update is committed.
        if (fragment.getView() == null) {
            return;
        }
        SendRecordBinding binding = (SendRecordBinding) fragment.getBinding();
        if (binding.shimmerRecordSkeleton.getVisibility() != 0) {
            return;
        }
        binding.shimmerRecordSkeleton.stopShimmer();
        binding.shimmerRecordSkeleton.setVisibility(8);
        binding.recyclerRecords.setAlpha(0.0f);
        binding.recyclerRecords.setVisibility(0);
        binding.recyclerRecords.animate().alpha(1.0f).setDuration(200L).start();
    }
}
