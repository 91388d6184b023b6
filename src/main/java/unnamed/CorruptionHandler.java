package unnamed;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;

import kotlin.coroutines.Continuation;

/** Replaces a data store file that can't be read; id 5 starts again from empty preferences. */
public final class CorruptionHandler implements androidx.datastore.core.CorruptionHandler<Preferences> {
    public final int id;

    public CorruptionHandler(int id) {
        this.id = id;
    }

    @Override
    public Object handleCorruption(CorruptionException ex, Continuation<? super Preferences> continuation) {
        switch (this.id) {
            case 5:
                return PreferencesFactory.createEmpty();
            default:
                throw new IllegalArgumentException(String.valueOf(this.id));
        }
    }
}
