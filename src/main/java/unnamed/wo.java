package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A byte buffer: d is the number of bytes held; f moves bytes in from another buffer.
 */
public final class wo {
    public byte[] bytes = new byte[256];
    public int start;
    public long d;

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    public final void f(wo source, long byteCount) {
        if (byteCount < 0 || byteCount > source.d) {
            throw new IllegalArgumentException("byteCount " + byteCount + " of " + source.d);
        }
        int count = (int) byteCount;
        int end = this.start + (int) this.d;
        if (end + count > this.bytes.length) {
            byte[] grown = new byte[Math.max(this.bytes.length * 2, (int) this.d + count)];
            System.arraycopy(this.bytes, this.start, grown, 0, (int) this.d);
            this.bytes = grown;
            this.start = 0;
            end = (int) this.d;
        }
        System.arraycopy(source.bytes, source.start, this.bytes, end, count);
        this.d += count;
        source.start += count;
        source.d -= count;
    }

    /** Appends bytes to the end. */
    public final void write(byte[] data, int offset, int count) {
        wo chunk = new wo();
        chunk.bytes = data;
        chunk.start = offset;
        chunk.d = count;
        f(chunk, count);
    }

    /** Writes byteCount bytes from the front to out and drops them. */
    public final void writeTo(OutputStream out, long byteCount) throws IOException {
        int count = (int) byteCount;
        out.write(this.bytes, this.start, count);
        this.start += count;
        this.d -= count;
    }
}
