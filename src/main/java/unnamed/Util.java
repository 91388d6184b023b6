package unnamed;

import java.io.IOException;

/**
 * Shared HTTP helpers.
 */
public final class Util {
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Reads and drops the rest of source, for at most timeoutMillis; true when its end was reached
     * in that time.
     */
    public static boolean discard(ByteSource source, int timeoutMillis) throws IOException {
        long deadline = System.nanoTime() + timeoutMillis * 1_000_000L;
        ByteQueue skipBuffer = new ByteQueue();
        while (System.nanoTime() < deadline) {
            if (source.read(skipBuffer, 8192L) == -1L) {
                return true;
            }
            skipBuffer.readByteString(skipBuffer.size);
        }
        return false;
    }

    private Util() {
    }
}
