package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collector of the album changes the album pages keep in the activity's AlbumSharedViewModel
 * (kind 1): they are applied to the album list, which is then shown again.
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
        Object applied = new AppSuspendLambda(this.fragment, null, 1).invoke(value, continuation);
        this.fragment.refreshAlbums();
        return applied;
    }
}
