package unnamed;

import java.util.Arrays;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The elements of an array (kind 0) or of an iterable (kind 1) as a sequence.
 */
public final class ItemSequence implements Sequence<Object> {
    public final int kind;
    public final Object source;

    public ItemSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator<Object> iterator() {
        if (this.source instanceof Object[]) {
            return Arrays.asList((Object[]) this.source).iterator();
        }
        return ((Iterable<Object>) this.source).iterator();
    }
}
