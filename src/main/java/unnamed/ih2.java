package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A live data a saved-state handle hands out for one key (AndroidX's SavingStateLiveData): l is
 * the handle its values are written back to, cleared when the key is removed.
 */
public final class ih2 extends MutableLiveData<Object> {
    public Object l;

    public ih2(Object handle) {
        this.l = handle;
    }
}
