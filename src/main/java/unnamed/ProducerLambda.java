package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a screen's view-model lazy. One index per screen pair: the first
 * returns the fragment itself, the second the view-model store owner that the first produces.
 */
public final class ProducerLambda implements Function0 {
    public final int index;
    public final Object captured;

    public ProducerLambda(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        // A captured producer is run (the owner); a captured fragment is the owner itself.
        if (captured instanceof Function0) {
            return ((Function0) captured).invoke();
        }
        return captured;
    }
}
