package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Producer of a view model's owner: a captured producer is run, a captured fragment is the owner
 * itself.
 */
public final class IndexedProvider implements Function0<Object> {
    public final int index;
    public final Object captured;

    public IndexedProvider(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        if (this.captured instanceof Function0) {
            return ((Function0) this.captured).invoke();
        }
        return this.captured;
    }
}
