package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * Buffers a ByteSource so it can be read byte by byte; reading past its end throws EOFException.
 */
public final class StringSource implements Owner {
    public final ByteSource source;
    public final ByteQueue buffer = new ByteQueue();

    public StringSource(ByteSource source) {
        this.source = source;
    }

    private void require(long byteCount) {
        try {
            while (this.buffer.size < byteCount) {
                if (this.source.read(this.buffer, 8192L) == -1L) {
                    throw new EOFException();
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final byte readByte() {
        require(1L);
        return this.buffer.readByte();
    }

    @Override
    public final ByteSequence readByteString(long byteCount) {
        require(byteCount);
        return this.buffer.readByteString(byteCount);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
