/*
 * Supplies the fixed maximum buffer size, 512, through a static method.
 */
package unnamed;

public abstract class BufferLimits {
    public static int maxBufferSize() {
        return 512;
    }
}
