package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Supplies bytes: read moves up to byteCount bytes into sink and returns how many, or -1 at the
 * end.
 */
public interface ByteSource extends Closeable {
    long read(ByteQueue sink, long byteCount) throws IOException;

    IoTimeout timeout();

    @Override
    void close() throws IOException;
}
