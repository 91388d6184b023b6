package unnamed;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The lazily built preferences data store of one file name: the store once built, the lock that
 * guards its creation, the migrations to run and the scope its work runs in.
 */
public final class PreferenceCache {
    /** Absolute paths of the files that have an active data store; guarded by ACTIVE_FILES_LOCK. */
    public static final java.util.Set ACTIVE_FILES = new java.util.LinkedHashSet();
    public static final Object ACTIVE_FILES_LOCK = new Object();
    public final String name;
    public final Object lock = new Object();
    /** No migrations: maps the application context to an empty list. */
    public final Callback2 produceMigrations = context -> Collections.emptyList();
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    public volatile CachedDataStore instance;
    /** Gives the store's file. */
    public kotlin.jvm.functions.Function0 fileProducer;
    /** Builds the coordinator of the store's file. */
    public FileCoordinator.Factory coordinatorFactory = FileCoordinator::new;

    public PreferenceCache(String name) {
        this.name = name;
    }
}
