package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * A source that records the exception a read throws (e), so the decoder can report it after
 * BitmapFactory has swallowed it.
 */
public final class dm extends ForwardingSource {
    public Exception e;

    public dm(Source delegate) {
        super(delegate);
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception exception) {
            this.e = exception;
            throw exception;
        }
    }
}
