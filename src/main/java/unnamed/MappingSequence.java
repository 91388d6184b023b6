package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The elements of a sequence passed through transform (Kotlin's map).
 */
public final class MappingSequence implements Sequence<Object> {
    public final Sequence source;
    public final Function1 transform;
    public final int kind;

    public MappingSequence(Sequence source, Function1 transform, int kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public final Iterator<Object> iterator() {
        return SequencesKt.map(this.source, this.transform).iterator();
    }
}
