package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collector of the guest album state: a guest who signs in leaves the guest layout.
 */
public final class SuspendGroupCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final AlbumFragment fragment;
    public final int kind;

    public SuspendGroupCollector(AlbumFragment fragment, Continuation continuation, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Continuation<? super Unit> continuation) {
        this.fragment.refreshAlbums();
        return Unit.INSTANCE;
    }
}
