package unnamed;

import java.util.Arrays;

/** A growable byte[] being filled: a is the buffer, b the count filled so far. */
public final class lp {
    public byte[] a = new byte[0];
    public int b;

    /** Grows the buffer to hold at least requiredCapacity bytes. */
    public final void b(int requiredCapacity) {
        if (a.length < requiredCapacity) {
            a = Arrays.copyOf(a, Math.max(requiredCapacity, a.length * 2));
        }
    }

    /** A copy of the filled part. */
    public final byte[] build() {
        return Arrays.copyOf(a, b);
    }
}
