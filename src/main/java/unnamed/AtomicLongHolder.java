package unnamed;

public abstract class AtomicLongHolder extends AtomicLongBase {
    public static final long VALUE_OFFSET;
    // Looked up by name for the Unsafe field offset.
    public volatile long h;

    @Override
    public final long getValue() {
        return this.h;
    }

    static {
        try {
            VALUE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(AtomicLongHolder.class.getDeclaredField("h"));
        } catch (Throwable e) {
            // A failed lookup fails class initialization with the original throwable.
            throw sneakyThrow(e);
        }
    }

    public AtomicLongHolder(int i) {
        super(i);
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
