package unnamed;

import java.io.EOFException;
import java.util.Arrays;

/**
 * A growable queue of bytes: written at the end, read from the front; size is the number of
 * bytes held.
 */
public class ByteQueue implements Owner {
    public byte[] bytes = new byte[64];
    public int readPos;
    public long size;

    private void ensureRoom(int count) {
        int end = this.readPos + (int) this.size;
        if (end + count > this.bytes.length) {
            byte[] grown = new byte[Math.max(this.bytes.length * 2, (int) this.size + count)];
            System.arraycopy(this.bytes, this.readPos, grown, 0, (int) this.size);
            this.bytes = grown;
            this.readPos = 0;
        }
    }

    public ByteQueue writeByte(int b) {
        ensureRoom(1);
        this.bytes[this.readPos + (int) this.size] = (byte) b;
        this.size++;
        return this;
    }

    public ByteQueue write(ByteSequence sequence) {
        return write(sequence.data, 0, sequence.size());
    }

    public ByteQueue write(byte[] source, int offset, int byteCount) {
        ensureRoom(byteCount);
        System.arraycopy(source, offset, this.bytes, this.readPos + (int) this.size, byteCount);
        this.size += byteCount;
        return this;
    }

    public byte readByte() {
        if (this.size == 0) {
            throw sneakyThrow(new EOFException());
        }
        byte b = this.bytes[this.readPos++];
        this.size--;
        return b;
    }

    /** Removes byteCount bytes from the front and returns them. */
    public ByteSequence readByteString(long byteCount) {
        if (byteCount < 0 || byteCount > this.size) {
            throw sneakyThrow(new EOFException());
        }
        int count = (int) byteCount;
        byte[] out = Arrays.copyOfRange(this.bytes, this.readPos, this.readPos + count);
        this.readPos += count;
        this.size -= count;
        return new ByteSequence(out);
    }

    /** Throws a checked exception (EOFException) without declaring it, as okio's buffer does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
