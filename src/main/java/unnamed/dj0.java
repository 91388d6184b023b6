package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

/**
 * Kotlin's sequence.map(transformer): each element of source handed through transformer, lazily.
 * kind is the variant of the Kotlin call site.
 */
public final class dj0 implements Sequence {
    public final Sequence source;
    public final Function1 transformer;
    public final int kind;
    public final Sequence delegate;

    public dj0(Sequence source, Function1 transformer, int kind) {
        this.source = source;
        this.transformer = transformer;
        this.kind = kind;
        this.delegate = new TransformingSequence(source, transformer);
    }

    @Override
    public final Iterator iterator() {
        return delegate.iterator();
    }
}
