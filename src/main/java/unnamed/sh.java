package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * A lazy sequence over a source: kind 3 goes through the lines of a text, other kinds through
 * the elements of an Iterable.
 */
public final class sh implements Sequence {
    public final int kind;
    public final Object source;

    public sh(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (kind == 3) {
            return StringsKt.lineSequence((CharSequence) source).iterator();
        }
        return ((Iterable) source).iterator();
    }
}
