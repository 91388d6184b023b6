package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;

/**
 * Iterator of w80: walks the input from match to match, as Kotlin's split does.
 */
public final class v80 implements Iterator<p51> {
    public final w80 sequence;
    public int nextSearchIndex;
    public int currentStartIndex;
    public int counter;
    public p51 nextItem;
    public int nextState = -1;

    public v80(w80 sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        int length = this.sequence.input.length();
        if (this.nextSearchIndex < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }
        if (this.sequence.limit > 0 && ++this.counter >= this.sequence.limit || this.nextSearchIndex > length) {
            this.nextItem = new p51(this.currentStartIndex, length - 1);
            this.nextSearchIndex = -1;
        } else {
            Pair match = (Pair) this.sequence.getNextMatch.invoke(this.sequence.input, this.nextSearchIndex);
            if (match == null) {
                this.nextItem = new p51(this.currentStartIndex, length - 1);
                this.nextSearchIndex = -1;
            } else {
                int index = ((Number) match.getFirst()).intValue();
                int matchLength = ((Number) match.getSecond()).intValue();
                this.nextItem = new p51(this.currentStartIndex, index - 1);
                this.currentStartIndex = index + matchLength;
                this.nextSearchIndex = this.currentStartIndex + (matchLength == 0 ? 1 : 0);
            }
        }
        this.nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final p51 next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        p51 result = this.nextItem;
        this.nextItem = null;
        this.nextState = -1;
        return result;
    }
}
