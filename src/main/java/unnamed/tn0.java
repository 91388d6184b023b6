package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The stream handed to the EXIF reader. available() reports at most what the wrapped stream
 * can give without blocking, never a negative count.
 */
public final class tn0 extends FilterInputStream {
    public tn0(InputStream in) {
        super(in);
    }

    @Override
    public final int available() throws java.io.IOException {
        return Math.max(0, super.available());
    }
}
