package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a screen's view-model lazy: the first of a pair returns the fragment,
 * the second runs the first (the store owner is the fragment itself).
 */
public final class OwnerLambda implements Function0<Object> {
    public final int index;
    public final Object captured;

    public OwnerLambda(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        if (captured instanceof Function0) {
            return ((Function0) captured).invoke();
        }
        return captured;
    }
}
