package unnamed;

/**
 * Unsafe offsets of the bounded queue's index fields.
 */
public final class BoundedQueueOffsets {
    public static final long PRODUCER_INDEX = FieldUpdaters.newLongUpdater(TaskBase.class, "producerIndex");

    private BoundedQueueOffsets() {
    }
}
