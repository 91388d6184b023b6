package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies an album change posted by an album page ("album_data_changed" on the main page's
 * back-stack entry) to the album list, then removes it so it is applied once: sync data patches the
 * album, a plain flag reloads the list.
 */
public final class AlbumChangeHandler implements Function1<Object, Object> {
    public final SavedStateHandle bus;
    public final AlbumFragment fragment;

    public AlbumChangeHandler(SavedStateHandle bus, AlbumFragment fragment) {
        this.bus = bus;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        if (value instanceof AlbumSyncData) {
            this.fragment.getViewModel().applySync((AlbumSyncData) value);
        } else if (Boolean.TRUE.equals(value)) {
            this.fragment.getViewModel().reload();
        }
        this.bus.remove("album_data_changed");
        this.bus.remove("album_changed_type");
        return Unit.INSTANCE;
    }
}
