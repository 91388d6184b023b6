package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each non-null value of a live data to action.
 */
public final class AlbumChangeObserver implements Observer<Object> {
    public final Function1 action;
    public final int kind;

    public AlbumChangeObserver(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (value != null) {
            this.action.invoke(value);
        }
    }
}
