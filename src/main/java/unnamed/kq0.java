package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

/**
 * Kotlin's sequence.filter(predicate) (sendWhen true) or filterNot (sendWhen false), lazily.
 */
public final class kq0 implements Sequence {
    public final Sequence delegate;

    public kq0(Sequence source, boolean sendWhen, Function1 predicate) {
        this.delegate = new FilteringSequence(source, sendWhen, predicate);
    }

    @Override
    public final Iterator iterator() {
        return delegate.iterator();
    }
}
