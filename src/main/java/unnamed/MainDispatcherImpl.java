package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher: tasks go to kotlinx.coroutines' main dispatcher. */
public final class MainDispatcherImpl extends TaskDispatcher {

    public final MainCoroutineDispatcher main;

    /** Runs tasks at once when already on the main thread. */
    public final MainDispatcherImpl immediate;

    public MainDispatcherImpl(MainCoroutineDispatcher main) {
        this(main, false);
    }

    private MainDispatcherImpl(MainCoroutineDispatcher main, boolean isImmediate) {
        this.main = main;
        this.immediate = isImmediate ? this : new MainDispatcherImpl(main.getImmediate(), true);
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        main.dispatch(context, block);
    }
}
