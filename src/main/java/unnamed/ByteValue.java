/*
 * Exposes an int byte value, and isHighByte is true for 128 and above.
 */
package unnamed;

public interface ByteValue {
    int getByte();

    default boolean isHighByte() {
        return getByte() >= 128;
    }
}
