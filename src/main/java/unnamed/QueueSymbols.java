package unnamed;

/** The cell size and reply markers of a BufferedQueue's receive path. */
public final class QueueSymbols {
    /** Receive positions per segment. */
    public static final int SEGMENT_SIZE = 32;
    /** The waiter is parked in the cell. */
    public static final Object SUSPEND = new Symbol("SUSPEND");
    /** The cell is empty and no waiter was given. */
    public static final Object SUSPEND_NO_WAITER = new Symbol("SUSPEND_NO_WAITER");
    /** The position holds nothing to receive (the queue is closed). */
    public static final Object FAILED = new Symbol("FAILED");

    private QueueSymbols() {
    }

    private static final class Symbol {
        private final String name;

        Symbol(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
