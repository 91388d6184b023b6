package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Collection and sequence helpers of the Kotlin standard library. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A sequence that reads the iterator once (Iterator.asSequence()). */
    /** A list as a sequence, in list order. */
    public static ListSequence asSequence(List list) {
        return new ListSequence(1, list);
    }

    public static Sequence asSequence(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }

    /** The elements of the sequence in a list (Sequence.toList()). */
    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /**
     * Iterable.joinToString with its defaults: bit 0 to 5 of mask (1 separator, 2 prefix, 4 postfix,
     * 8 limit, 16 truncated, 32 transform) mark the arguments left at their defaults.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
