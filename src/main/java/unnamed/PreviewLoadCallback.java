package unnamed;

import com.talvirio.inkco.feature.photo.PhotoSelectFragment;
import com.talvirio.inkco.feature.photo.send.PhotoSendFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when a preview image load ends. On the photo select screen (given the preview key) it is
 * the success of loading that preview: the placeholder shimmer and background go once the loaded
 * preview is still the current one. On the photo send screen (kind 0) it is the failure of
 * loading the dithered preview: the error row shows in place of the progress row.
 */
public final class PreviewLoadCallback implements Function1<Object, Object> {
    public final Object fragment;
    public final int kind;
    public final String previewKey;
    public final boolean firstPreview;
    public final boolean noDrawable;

    public PreviewLoadCallback(PhotoSendFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.previewKey = null;
        this.firstPreview = false;
        this.noDrawable = false;
    }

    public PreviewLoadCallback(PhotoSelectFragment fragment, String previewKey, boolean firstPreview, boolean noDrawable) {
        this.fragment = fragment;
        this.kind = 1;
        this.previewKey = previewKey;
        this.firstPreview = firstPreview;
        this.noDrawable = noDrawable;
    }

    @Override
    public final Object invoke(Object result) {
        if (kind == 0) {
            PhotoSendFragment send = (PhotoSendFragment) fragment;
            if (send.getView() != null) {
                ((PhotoSendBinding) send.getBinding()).layoutPreparing.setVisibility(8);
                ((PhotoSendBinding) send.getBinding()).layoutPrepareError.setVisibility(0);
            }
            return Unit.INSTANCE;
        }
        PhotoSelectFragment select = (PhotoSelectFragment) fragment;
        // An older load that ends after a newer one started leaves the newer one's placeholder.
        if (select.getView() == null || !Intrinsics.areEqual(select.currentPreviewKey, previewKey)) {
            return Unit.INSTANCE;
        }
        select.lastPreviewSource = null;
        PhotoSelectBinding binding = (PhotoSelectBinding) select.getBinding();
        binding.viewPreviewShimmer.hide(!firstPreview && !noDrawable);
        binding.imagePreview.setBackgroundResource(0);
        return Unit.INSTANCE;
    }
}
