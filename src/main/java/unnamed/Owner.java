package unnamed;

/**
 * A source of bytes that buffers them and reads them as bytes or byte sequences.
 */
public interface Owner {
    byte readByte();

    ByteSequence readByteString(long byteCount);
}
