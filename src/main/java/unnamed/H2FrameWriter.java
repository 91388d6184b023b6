package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes HTTP/2 DATA frames of a connection to its output stream.
 */
public final class H2FrameWriter {
    public final OutputStream out;

    public H2FrameWriter(OutputStream out) {
        this.out = out;
    }

    /** Writes byteCount bytes of buffer (none when it is null) as one DATA frame of the stream. */
    public final synchronized void q(int streamId, boolean outFinished, wo buffer, long byteCount) {
        try {
            int length = (int) byteCount;
            byte[] header = {
                    (byte) (length >>> 16), (byte) (length >>> 8), (byte) length,
                    0, (byte) (outFinished ? 1 : 0),
                    (byte) ((streamId >>> 24) & 0x7f), (byte) (streamId >>> 16), (byte) (streamId >>> 8), (byte) streamId};
            this.out.write(header);
            if (buffer != null && length > 0) {
                buffer.writeTo(this.out, length);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final synchronized void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
