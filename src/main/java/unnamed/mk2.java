package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin sequence helpers, handed on to the standard library.
 */
public final class mk2 {
    private mk2() {
    }

    /** sequence.distinct(): each element once, in first-seen order. */
    public static Sequence n(Sequence sequence) {
        return SequencesKt.distinct(sequence);
    }

    /** sequence.toList(). */
    public static List s(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /** generateSequence(seed, next): seed, then next of each element until next gives null. */
    public static Sequence o(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
