package unnamed;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Requests of the system photo picker.
 */
public final class MediaRequests {
    private MediaRequests() {
    }

    /** Pick one image. */
    public static PickVisualMediaRequest create() {
        return new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
    }
}
