package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * A buffered source over a plain okio source (Okio.buffer); close closes the source under it.
 */
public final class sa2 implements Closeable {
    public final BufferedSource source;

    public sa2(Source source) {
        this.source = Okio.buffer(source);
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }
}
