package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.inkco.timepouch.R;
import com.talvirio.inkco.feature.photo.model.PhotoSendEntrySource;

/**
 * Navigation from the album photo preview to the send page, with the send page's arguments. The
 * photo is one of the account's templates, so its source is the history: its address is reused
 * rather than uploaded again.
 */
public final class PhotoSendRequest implements NavDirections {
    public final SendRequest request;
    public final PhotoSendEntrySource entrySource;

    public PhotoSendRequest(SendRequest request, PhotoSendEntrySource entrySource) {
        this.request = request;
        this.entrySource = entrySource;
    }

    @Override
    public final int getActionId() {
        return R.id.photoSendFragment;
    }

    @Override
    public final Bundle getArguments() {
        SendRequest r = this.request;
        return new PhotoSelectToSendDirections(r.targetWidth, r.targetHeight, r.targetWidth, r.targetHeight, this.entrySource,
                r.deviceId, r.deviceSn, r.processedImagePath, PhotoSource.HISTORY.name(), r.deviceName, r.imageFormat,
                r.outputFormat, r.protocol, r.originUrl).getArguments();
    }
}
