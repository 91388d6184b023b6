/*
 * Reads a response body of known length, never past the declared byte count. Each read is capped
 * at the bytes still expected, and the counter is decremented; reaching zero finishes the exchange
 * through finishClose. A truncated stream, or a close whose drain of leftover bytes does not
 * succeed, bars the connection from new exchanges.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends AbstractBufferedSource {
    public final StreamCodec source;
    /**
     * Bytes still expected. It starts at the declared length and is 0 exactly when the body has
     * been fully read.
     */
    public long bytesRemaining;

    public FixedLengthSource(StreamCodec delegate, long j) {
        super(delegate);
        this.source = delegate;
        this.bytesRemaining = j;
        // An empty body is complete at construction, so it is finished at once and the first read
        // returns -1.
        if (j == 0) {
            finishClose();
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Nothing is drained when the body was fully read.
        if (this.bytesRemaining != 0) {
            byte[] bArr = Util.EMPTY_BYTES;
            boolean discarded = false;
            try {
                // Keeps the IOException catch legal when the callee declares no checked exceptions
                if (false) {
                    throw (IOException) null;
                }
                discarded = Util.discard(this, 100);
            } catch (IOException e) {
            }
            // Draining failed or threw, so the connection is barred from further exchanges and the
            // exchange is finished.
            if (!discarded) {
                this.source.connection.prohibitNewExchanges();
                finishClose();
            }
        }
        // closed is set even when draining failed, so a second close returns at once.
        this.closed = true;
    }

    @Override
    public final long read(ByteQueue buffer, long j) {
        try {
            if (j < 0) {
                ExceptionThrower.throwIllegalArgumentFor(TextFormat.format("byteCount < 0: ", j));
                return 0L;
            }
            if (this.closed) {
                ExceptionThrower.throwIllegalState("closed");
                return 0L;
            }
            long j2 = this.bytesRemaining;
            if (j2 == 0) {
                // -1 signals end of body once the declared length has been read.
                return -1L;
            }
            // Example: with 10 bytes remaining and a request for 8192, at most 10 are read, so
            // bytes after the body are never consumed.
            long read = super.read(
                    buffer,
                    Math.min(
                            j2,
                            j));
            // End of stream before the declared length means a truncated body: the connection is
            // retired, the exchange finished and a ProtocolException thrown.
            if (read == -1) {
                this.source.connection.prohibitNewExchanges();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                finishClose();
                throw protocolException;
            }
            long j3 = this.bytesRemaining - read;
            this.bytesRemaining = j3;
            // Finishing as soon as the count reaches zero releases the exchange without waiting
            // for close.
            if (j3 == 0) {
                finishClose();
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
