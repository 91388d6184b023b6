package unnamed;

import java.util.Arrays;

/** A growable int[] being filled. */
public final class IntArrayBuilder extends ArrayBuilder {
    public int[] buffer = new int[0];

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, position);
    }
}
