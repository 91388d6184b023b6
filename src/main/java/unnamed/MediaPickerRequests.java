package unnamed;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The request the photo pickers are launched with: images only.
 */
public final class MediaPickerRequests {
    private MediaPickerRequests() {
    }

    public static PickVisualMediaRequest buildRequest() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
    }
}
