package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class AbstractSequencedTask extends TaskBase {
    /**
     * The field is looked up by name "g". Renaming or removing it makes newUpdater fail at class
     * load.
     */
    public static final AtomicLongFieldUpdater updater = AtomicLongFieldUpdater.newUpdater(AbstractSequencedTask.class, "g");

    // Looked up by name through the updater above
    public volatile long g;
    public AbstractSequencedTask(int priority) {
        super(priority);
    }
}
