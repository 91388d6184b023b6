package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collector of the album tab's guest flag: shows the guest layout for a guest, otherwise the list,
 * and loads the albums once the tab is ready.
 */
public final class debouncedObserver implements Function2<Object, Continuation<? super Unit>, Object> {
    public final AlbumFragment fragment;
    public final View guestLayout;
    public final int kind;

    public debouncedObserver(AlbumFragment fragment, View guestLayout, Continuation continuation, int kind) {
        this.fragment = fragment;
        this.guestLayout = guestLayout;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Continuation<? super Unit> continuation) {
        // null means the login state is not known yet.
        if (value == null) {
            return Unit.INSTANCE;
        }
        boolean isGuest = (Boolean) value;
        this.fragment.setGuestLayoutVisible(this.guestLayout, isGuest);
        if (!isGuest) {
            this.fragment.getViewModel().refresh();
            this.fragment.refreshAlbums();
        }
        return Unit.INSTANCE;
    }
}
