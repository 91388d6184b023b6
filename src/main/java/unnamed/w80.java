package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's DelimitedRangesSequence: the ranges of input between delimiter matches, at most limit
 * ranges (0 = no limit). getNextMatch(input, startIndex) returns a Pair(index, length) or null.
 */
public final class w80 implements Iterable<p51> {
    public final CharSequence input;
    public final int limit;
    public final Function2 getNextMatch;

    public w80(CharSequence input, int limit, Function2 getNextMatch) {
        this.input = input;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public final Iterator<p51> iterator() {
        return new v80(this);
    }
}
