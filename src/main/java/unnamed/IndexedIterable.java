package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A sequence of values, read through a fresh iterator each time; a Kotlin Sequence. */
public interface IndexedIterable extends Sequence {

    @Override
    Iterator iterator();
}
