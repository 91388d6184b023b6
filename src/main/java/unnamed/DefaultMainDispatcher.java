package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks one after another on one daemon thread; used for delays when no main dispatcher is asked for. */
public final class DefaultMainDispatcher extends TaskDispatcher {

    public static final DefaultMainDispatcher INSTANCE = new DefaultMainDispatcher();

    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        executor.execute(block);
    }
}
