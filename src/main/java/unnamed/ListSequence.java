package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/**
 * A list seen as a sequence (Kotlin's asSequence), iterated in list order.
 */
public final class ListSequence implements Sequence<Object> {
    public final int kind;
    public final List list;

    public ListSequence(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.list.iterator();
    }
}
