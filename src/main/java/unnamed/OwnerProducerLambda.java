package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a view-model lazy: kind 1 gives the fragment itself, kind 2 the
 * view-model store owner its producer gives.
 */
public final class OwnerProducerLambda implements Function0<Object> {
    public final int kind;
    public final Object captured;

    public OwnerProducerLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            return ((Function0) this.captured).invoke();
        }
        return this.captured;
    }
}
