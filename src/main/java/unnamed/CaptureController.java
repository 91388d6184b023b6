package unnamed;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Drives a scan in a capture activity and hands the result back to the caller of that activity;
 * returnImagePath asks for the scanned frame to be saved and its path returned too.
 */
public final class CaptureController {
    public final CaptureActivity activity;
    public boolean returnImagePath;

    public CaptureController(CaptureActivity activity) {
        this.activity = activity;
    }

    /** Ends the scan: the activity finishes with the result it was given. */
    public final void closeAndFinish() {
        activity.finish();
    }
}
