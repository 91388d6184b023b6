package unnamed;

import com.google.zxing.Result;

/**
 * A barcode found by the scanner: the decoded result and the frame it was read from.
 */
public final class CaptureResult {
    public final Result result;
    public final FrameData frame;

    public CaptureResult(Result result, FrameData frame) {
        this.result = result;
        this.frame = frame;
    }
}
