package unnamed;

import java.util.ArrayDeque;

/**
 * A shared pool of char buffers for writing JSON text, so encoding does not allocate a new buffer
 * each time. Callers lock the pool while taking or returning a buffer; charsTotal counts the
 * chars held.
 */
public final class CharArrayPool {
    public static final CharArrayPool INSTANCE = new CharArrayPool();
    public final ArrayDeque arrays = new ArrayDeque();
    public int charsTotal;
}
