package unnamed;

import java.io.IOException;

/**
 * Timeout of a stream operation: h enters it, k exits it and throws if it ran out.
 */
public class ys2 extends AsyncTimeout {
    public final void h() {
        enter();
    }

    public final void k() throws IOException {
        if (exit()) {
            throw newTimeoutException(null);
        }
    }
}
