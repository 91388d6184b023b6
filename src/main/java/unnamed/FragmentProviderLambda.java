package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a screen's view-model lazy: the first of a pair returns the fragment,
 * the second runs the first.
 */
public final class FragmentProviderLambda implements Function0<Object> {
    public final int index;
    public final Object captured;

    public FragmentProviderLambda(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        return captured instanceof Function0 ? ((Function0) captured).invoke() : captured;
    }
}
