package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * A sink of stream bytes: f writes byteCount bytes from source, d is its timeout.
 */
public interface vm2 extends Closeable, Flushable {
    void f(wo source, long byteCount) throws IOException;

    ys2 d();

    @Override
    void flush() throws IOException;

    @Override
    void close() throws IOException;
}
