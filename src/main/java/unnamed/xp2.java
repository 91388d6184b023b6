package unnamed;

/**
 * A mutable state flow (kotlinx's own) with the short accessors the app calls: j reads the
 * value, k sets it, i compares and sets, l sets it when the expected value is null or current.
 */
public final class xp2 extends MutableState {
    public xp2(Object initialValue) {
        super(initialValue);
    }

    public final Object j() {
        return getValue();
    }

    public final void k(Object value) {
        setValue(value);
    }

    public final boolean i(Object expected, Object value) {
        return compareAndSet(expected, value);
    }

    /** Sets value unconditionally when expected is null, otherwise only if it is current. */
    public final boolean l(Object expected, Object value) {
        return updateState(expected, value);
    }
}
