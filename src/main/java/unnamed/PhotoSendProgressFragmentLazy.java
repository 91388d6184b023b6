/*
 * Supplies lazily evaluated values for the send-progress fragment, one per variant. Each value is
 * read from the fragment's resources or binding when invoke runs, not at construction. The boolean
 * variants return boxed resource flags, while the last branch changes view visibility and returns
 * Unit, so it depends on the fragment's binding being available.
 */
package unnamed;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.photo.progress.PhotoSendProgressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variants 0 to 2 read boolean resources of the fragment. Any other variant (the preview has
 * loaded) hides the loading view and shows the preview.
 */
public final class PhotoSendProgressFragmentLazy
        implements Function0 {
    /**
     * Fixed at construction; it selects the branch in invoke.
     */
    public final int variant;
    public final PhotoSendProgressFragment fragment;

    public PhotoSendProgressFragmentLazy(PhotoSendProgressFragment photoSendProgressFragment, int i) {
        this.variant = i;
        this.fragment = photoSendProgressFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Resources are read on each call; nothing is cached here.
                return Boolean.valueOf(this.fragment.getResources().getBoolean(R.bool.photo_send_show_preview_on_result));
            case 1:
                return Boolean.valueOf(this.fragment.getResources().getBoolean(R.bool.photo_send_show_device_name_on_success));
            case 2:
                return Boolean.valueOf(this.fragment.getResources().getBoolean(R.bool.photo_send_retry_directly));
            // 8 is View.GONE and 0 is View.VISIBLE, so the progress layout is hidden and the
            // success layout shown.
            default:
                ((PhotoSendProgressBinding) this.fragment.getBinding()).layoutProgress.setVisibility(8);
                ((PhotoSendProgressBinding) this.fragment.getBinding()).layoutSuccess.setVisibility(0);
                return Unit.INSTANCE;
        }
    }
}
