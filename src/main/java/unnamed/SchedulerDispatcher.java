package unnamed;

import java.io.Closeable;

/** A dispatcher backed by a scheduler of worker threads; closing it stops the workers. */
public abstract class SchedulerDispatcher extends TaskDispatcher implements Closeable {

    @Override
    public abstract void close();
}
