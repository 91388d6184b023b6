package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * The preferences data store on its file: the library's single-process store, run in scope, with
 * the given init tasks (the migrations) and corruption handler.
 */
public final class DataStoreFactory implements DataStore<Preferences> {
    public final DataStore<Preferences> store;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public DataStoreFactory(FileStorage storage, List initializers, CorruptionHandler corruptionHandler, CoroutineScope scope) {
        this.store = new SingleProcessDataStore<Preferences>(storage, PreferencesSerializer.INSTANCE, initializers, corruptionHandler, scope);
    }

    @Override
    public Flow<Preferences> getData() {
        return this.store.getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ? extends Object> transform, Continuation<? super Preferences> continuation) {
        return this.store.updateData(transform, continuation);
    }
}
