package unnamed;

/**
 * A state value shared between screens that is swapped atomically (compareAndSet).
 */
public final class StateStore extends MutableState {
    public StateStore(Object initialValue) {
        super(initialValue);
    }
}
